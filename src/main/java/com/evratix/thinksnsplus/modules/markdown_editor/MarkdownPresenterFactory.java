/*
 * Fills the dependencies of an already constructed markdown presenter from three providers; it
 * does not construct one. injectMembers asks each provider for a value at call time and hands it
 * to the presenter in this order: the application context, then the base presenter's own setup,
 * then the dynamic repository, then the upload repository. The type parameter only carries the
 * presenter's view type through and does not change what is injected.
 */
package com.evratix.thinksnsplus.modules.markdown_editor;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MarkdownPresenterFactory<View extends MarkdownContract.View> implements MembersInjector<MarkdownPresenter<View>>
{
 private final Provider<Application> contextProvider;
 private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
 private final Provider<UpLoadRepository> upLoadRepositoryProvider;
 
 /**
  * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
  */
 public MarkdownPresenterFactory(Provider<Application> mContextProvider,Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,Provider<UpLoadRepository> mUpLoadRepositoryProvider)
 {
  this.contextProvider=mContextProvider;
  this.baseDynamicRepositoryProvider=mBaseDynamicRepositoryProvider;
  this.upLoadRepositoryProvider=mUpLoadRepositoryProvider;
 }
 
 public static <View extends MarkdownContract.View> MembersInjector<MarkdownPresenter<View>> create(Provider<Application> mContextProvider,Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,Provider<UpLoadRepository> mUpLoadRepositoryProvider)
 {
  return new MarkdownPresenterFactory<>(mContextProvider,mBaseDynamicRepositoryProvider,mUpLoadRepositoryProvider);
 }
 
 /**
  * Writes the upload repository field directly and can be called without a factory instance.
  */
 @InjectedFieldSignature("com.evratix.thinksnsplus.modules.markdown_editor.MarkdownPresenter.mUpLoadRepository")
 public static <View extends MarkdownContract.View> void injectUpLoadRepository(MarkdownPresenter<View> instance,UpLoadRepository mUpLoadRepository)
 {
  instance.upLoadRepository=mUpLoadRepository;
 }
 
 @Override
 public void injectMembers(MarkdownPresenter<View> instance)
 {
  // Each get() happens here, once per injectMembers call, so injecting two presenters asks the
  // providers twice.
  BasePresenter_MembersInjector.injectMContext(instance,this.contextProvider.get());
  BasePresenter_MembersInjector.injectPresenter(instance);
  PresenterRepositoryInjector.injectBaseDynamicRepository(instance,this.baseDynamicRepositoryProvider.get());
  injectUpLoadRepository(instance,this.upLoadRepositoryProvider.get());
 }
}
