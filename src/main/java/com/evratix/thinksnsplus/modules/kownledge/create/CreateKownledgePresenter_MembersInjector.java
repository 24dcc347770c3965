/*
 * Dagger members injector that assigns the injected fields of an already constructed
 * CreateKownledgePresenter. injectMembers pulls one value from each of its five providers. It
 * writes the base-class context, calls BasePresenter_MembersInjector.injectPresenter, sets the
 * dynamic repository, and then sets the upload repository, category DAO and kownledge repository.
 * The static inject methods are also called directly by CreateKownledgePresenter_Factory and
 * DaggerCreateKownledgeComponent.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.KownledgeCategoriesBeanGreenDao;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CreateKownledgePresenter_MembersInjector implements MembersInjector<CreateKownledgePresenter> {
  /**
   * There is no view provider here, because the view reaches the presenter through its constructor
   * rather than a field.
   */
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  private final Provider<KownledgeCategoriesBeanGreenDao> kownledgeCategoriesBeanGreenDaoProvider;

  private final Provider<KnowledgeRepository> kownledgeRepositoryProvider;

  public CreateKownledgePresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<KownledgeCategoriesBeanGreenDao> mKownledgeCategoriesBeanGreenDaoProvider,
      Provider<KnowledgeRepository> mKownledgeRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = mUpLoadRepositoryProvider;
    this.kownledgeCategoriesBeanGreenDaoProvider = mKownledgeCategoriesBeanGreenDaoProvider;
    this.kownledgeRepositoryProvider = mKownledgeRepositoryProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<CreateKownledgePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<KownledgeCategoriesBeanGreenDao> mKownledgeCategoriesBeanGreenDaoProvider,
      Provider<KnowledgeRepository> mKownledgeRepositoryProvider) {
    return new CreateKownledgePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mUpLoadRepositoryProvider, mKownledgeCategoriesBeanGreenDaoProvider, mKownledgeRepositoryProvider);
  }

  /**
   * Writes the field directly. This works only because the presenter declares these fields
   * package-private in this same package, and making them private would break the assignment.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgePresenter.mUpLoadRepository")
  public static void injectMUpLoadRepository(CreateKownledgePresenter instance,
      UpLoadRepository mUpLoadRepository) {
    instance.mUpLoadRepository = mUpLoadRepository;
  }

  /**
   * Same direct write for the category DAO field; the annotation records the exact field being
   * written.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgePresenter.mKownledgeCategoriesBeanGreenDao")
  public static void injectMKownledgeCategoriesBeanGreenDao(CreateKownledgePresenter instance,
      KownledgeCategoriesBeanGreenDao mKownledgeCategoriesBeanGreenDao) {
    instance.mKownledgeCategoriesBeanGreenDao = mKownledgeCategoriesBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgePresenter.mKownledgeRepository")
  public static void injectMKownledgeRepository(CreateKownledgePresenter instance,
      KnowledgeRepository mKownledgeRepository) {
    instance.mKownledgeRepository = mKownledgeRepository;
  }

  /**
   * Base-class fields are set before this class's own. Each call resolves its providers anew, so
   * injecting twice replaces the fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(CreateKownledgePresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMUpLoadRepository(instance, upLoadRepositoryProvider.get());
    injectMKownledgeCategoriesBeanGreenDao(instance, kownledgeCategoriesBeanGreenDaoProvider.get());
    injectMKownledgeRepository(instance, kownledgeRepositoryProvider.get());
  }
}
