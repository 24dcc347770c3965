package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.SendDynamicDataBeanV2GreenDao;

import dagger.Module;
import dagger.Provides;

/**
 * Carries the list view given at construction, and builds the list presenter for it.
 */
@Module
public class DynamicPresenterModule {
    private final DynamicContract.View mView;

    public DynamicPresenterModule(DynamicContract.View view) {
        this.mView = view;
    }

    @Provides
    DynamicContract.View provideView() {
        return mView;
    }

    /**
     * A new presenter for the view: built with the view, the two tables and the two repositories,
     * then given (in this order) the application, its view's presenter, the feed repository and
     * the login repository, as BaseDynamicPresenter_MembersInjector does.
     */
    @SuppressWarnings("unchecked")
    @Provides
    static DynamicPresenter providePresenter(DynamicContract.View view, AllAdvertListBeanGreenDao allAdvertListBeanGreenDao,
                                             SendDynamicDataBeanV2GreenDao sendDynamicDataBeanV2GreenDao,
                                             CircleRepository baseTopicRepository, CommentRepository commentRepository,
                                             Application application, BaseDynamicRepository baseDynamicRepository,
                                             AuthRepository authRepository) {
        DynamicPresenter presenter = new DynamicPresenter((DynamicContract.View<DynamicContract.Presenter>) view,
                allAdvertListBeanGreenDao, sendDynamicDataBeanV2GreenDao, baseTopicRepository, commentRepository);
        BasePresenter_MembersInjector.injectMContext(presenter, application);
        BasePresenter_MembersInjector.injectPresenter(presenter);
        PresenterRepositoryInjector.injectBaseDynamicRepository(presenter, baseDynamicRepository);
        BaseDynamicPresenter_MembersInjector.injectMAuthRepository(presenter, authRepository);
        return presenter;
    }
}
