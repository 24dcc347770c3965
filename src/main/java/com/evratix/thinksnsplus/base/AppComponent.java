package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.common.di.module.AppModule;
import com.evratix.common.di.module.HttpClientModule;
import com.evratix.common.di.module.ImageLoaderModule;
import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.home.find.FindFragment;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The application's component: what the screens' components take from it, and the classes it
 * injects itself.
 */
@Singleton
@Component(modules = {AppModule.class, HttpClientModule.class, NetworkClientModule.class, ImageLoaderModule.class})
public interface AppComponent {
    Application Application();

    ServiceManager serviceManager();

    ImageLoader imageLoader();

    SystemRepository getSystemRepository();

    /**
     * The local tables (the login state's repository, which holds them all).
     */
    AuthRepository getDataManager();

    /**
     * The local tables, as the screens that read the feed categories name them.
     */
    default AuthRepository getDaoProvider() {
        return getDataManager();
    }

    void inject(AppApplication appApplication);

    void inject(BackgroundTaskHandler backgroundTaskHandler);

    void inject(GoodsDetailFragment goodsDetailFragment);

    void inject(FindFragment findFragment);

    void inject(GoodsContainerViewPagerFragment goodsContainerViewPagerFragment);

    void inject(KownledgeContainerViewPagerFragment kownledgeContainerViewPagerFragment);
}
