/*
 * Dagger members injector that fills the injected members of a MyCodePresenter that already
 * exists. It sets the base presenter's context and runs its presenter hook, then sets the dynamic
 * repository, and finally sets this class's own mSharePolicy. Each injectMembers call pulls fresh
 * values from the three providers.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MyCodePresenter_MembersInjector implements MembersInjector<MyCodePresenter> {
    private final Provider<Application> contextProvider;

    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private final Provider<SharePolicy> sharePolicyProvider;

    public MyCodePresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<SharePolicy> mSharePolicyProvider) {
        contextProvider = mContextProvider;
        baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        sharePolicyProvider = mSharePolicyProvider;
    }

    /**
     * Runs the same steps, in the same order, as MyCodePresenter_Factory.get after construction.
     * Keep the two in step.
     */
    @Override
    public void injectMembers(MyCodePresenter instance) {
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        injectMSharePolicy(instance, sharePolicyProvider.get());
    }

    public static MembersInjector<MyCodePresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<SharePolicy> mSharePolicyProvider) {
        return new MyCodePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mSharePolicyProvider);
    }

    /**
     * Assigns the field directly, so mSharePolicy can't be private. The annotation records which
     * field this method writes.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.mine.mycode.MyCodePresenter.mSharePolicy")
    public static void injectMSharePolicy(MyCodePresenter instance, SharePolicy mSharePolicy) {
        instance.mSharePolicy = mSharePolicy;
    }
}
