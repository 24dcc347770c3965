/*
 * Completes a BasePresenter after construction. injectMembers first assigns the Application from
 * its provider to mContext, then calls bindPresenter so the view receives the presenter. Because
 * of this order, mContext is already set when setPresenter runs on the view.
 */
package com.evratix.common.injection;

import android.app.Application;

import com.evratix.common.mvp.i.IBaseView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BasePresenter_MembersInjector<V extends IBaseView> implements
    MembersInjector<BasePresenter<V>> {
  private final Provider<Application> mContextProvider;

  public BasePresenter_MembersInjector(Provider<Application> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static <V extends IBaseView> MembersInjector<BasePresenter<V>> create(
      Provider<Application> mContextProvider) {
    return new BasePresenter_MembersInjector<V>(mContextProvider);
  }

  @Override
  public void injectMembers(BasePresenter<V> instance) {
    injectMContext(instance, mContextProvider.get());
    injectPresenter(instance);
  }

  @InjectedFieldSignature("com.evratix.common.mvp.BasePresenter.mContext")
  public static <V extends IBaseView> void injectMContext(BasePresenter<V> instance,
      Application mContext) {
    instance.mContext = mContext;
  }

  public static <V extends IBaseView> void injectPresenter(BasePresenter<V> instance) {
    // bindPresenter is package-private; this injector can reach it because it is in the same
    // package.
    instance.bindPresenter();
  }
}
