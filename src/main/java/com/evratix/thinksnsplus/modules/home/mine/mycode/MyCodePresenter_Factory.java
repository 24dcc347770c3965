/*
 * Dagger factory that builds a MyCodePresenter in a fixed order: it constructs the presenter with
 * the view, then fills its injected members from the other providers. Every provider is read only
 * inside get, so each call takes fresh values from them. The scope metadata names FragmentScoped,
 * but this factory keeps nothing between calls, so any reuse of one instance has to come from
 * whatever wraps it.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class MyCodePresenter_Factory implements Factory<MyCodePresenter> {
  private final Provider<MyCodeContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<SharePolicy> sharePolicyProvider;

  /**
   * Parameter names follow the presenter's own member names (rootView, mContext, and so on), while
   * the stored fields are named after the dependency types.
   */
  public MyCodePresenter_Factory(
      Provider<MyCodeContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<SharePolicy> mSharePolicyProvider) {
    viewProvider = rootViewProvider;
    applicationProvider = mContextProvider;
    baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    sharePolicyProvider = mSharePolicyProvider;
  }

  @Override
  public MyCodePresenter get() {
    // The presenter must exist before its members can be set. The steps after construction match
    // MyCodePresenter_MembersInjector.injectMembers, so the two have to change together when the
    // presenter gains or loses an injected member.
    MyCodePresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // This call takes no provider value, only the instance, and runs after mContext has been set.
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    MyCodePresenter_MembersInjector.injectMSharePolicy(instance, sharePolicyProvider.get());
    return instance;
  }

  public static MyCodePresenter_Factory create(
      Provider<MyCodeContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<SharePolicy> mSharePolicyProvider) {
    return new MyCodePresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mSharePolicyProvider);
  }

  /**
   * Passes only the view, so mContext, the repository and mSharePolicy stay unset until get has
   * run the injector calls that follow construction.
   */
  public static MyCodePresenter newInstance(MyCodeContract.View rootView) {
    return new MyCodePresenter(rootView);
  }
}
