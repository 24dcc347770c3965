/*
 * Field injector for UserInfoPresenter. injectMembers sets the context, runs the base presenter
 * injection and sets the dynamic repository, then the upload repository and the tag DAO, in that
 * order. The two static setters write one field each. The presenter factory calls the same static
 * methods, so both paths set the same fields in the same order. InjectedFieldSignature records
 * which presenter field each setter writes.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.db.local.dao.UserTagBeanGreenDaoImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UserInfoPresenter_MembersInjector implements MembersInjector<UserInfoPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> uploadRepositoryProvider;

  private final Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider;

  public UserInfoPresenter_MembersInjector(Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> uploadRepositoryProvider,
      Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider) {
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.userTagBeanGreenDaoProvider = userTagBeanGreenDaoProvider;
  }

  /**
   * Equivalent to the constructor, and does not validate the providers.
   */
  public static MembersInjector<UserInfoPresenter> create(
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> uploadRepositoryProvider,
      Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider) {
    return new UserInfoPresenter_MembersInjector(contextProvider, baseDynamicRepositoryProvider, uploadRepositoryProvider, userTagBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenter instance) {
    // Each call asks every provider again, so whether instances are shared between presenters
    // depends on the providers passed in.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectUploadRepository(instance, uploadRepositoryProvider.get());
    injectUserTagBeanGreenDao(instance, userTagBeanGreenDaoProvider.get());
  }

  /**
   * Assigns the field directly, so the field has to stay visible to this package. A null value is
   * stored as given.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoPresenter.mIUploadRepository")
  public static void injectUploadRepository(UserInfoPresenter instance,
      UpLoadRepository mIUploadRepository) {
    instance.mIUploadRepository = mIUploadRepository;
  }

  /**
   * Like the upload setter, this writes the field directly and stores null unchanged.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoPresenter.mUserTagBeanGreenDao")
  public static void injectUserTagBeanGreenDao(UserInfoPresenter instance,
      UserTagBeanGreenDaoImpl mUserTagBeanGreenDao) {
    instance.mUserTagBeanGreenDao = mUserTagBeanGreenDao;
  }
}
