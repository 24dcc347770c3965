/*
 * Sets thirteen dependency fields on an AuthRepository that already exists. The constructor or
 * create only stores one Provider per field. injectMembers then asks each provider for a value and
 * passes it to a static inject method, which writes the matching field directly. The static inject
 * methods also work alone, so one field can be set without building this injector. Each
 * injectMembers call queries every provider again, so whether two repositories share an object
 * depends on how each provider is scoped. If a get() call throws, the fields set before it keep
 * their new values and the rest keep their old ones.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ApiProvider;
import com.evratix.thinksnsplus.db.local.dao.AppConfigDao;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.db.local.dao.AuthManager;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.db.local.dao.ChatGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ContactProvider;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelper;
import com.evratix.thinksnsplus.db.local.dao.DraftDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AuthRepositoryMembersInjector implements MembersInjector<AuthRepository> {
  /**
   * There is one provider per injected field. Which field each one feeds is fixed by injectMembers() and the
   * inject methods, not by the provider's name.
   */
  private final Provider<Application> contextProvider;

  /**
   * injectMembers routes this provider's value to injectUserInfoBeanGreenDao, which fills
   * mUserInfoBeanGreenDao.
   */
  private final Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;

  /**
   * Fills mDynamicDetailBeanV2GreenDao through injectDynamicDetailBeanV2GreenDao.
   */
  private final Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanV2GreenDaoProvider;

  /**
   * Supplies an ApiProvider that ends up in mTopDynamicBeanGreenDao through
   * injectTopDynamicBeanGreenDao, so that field's declared type must accept an ApiProvider for
   * this class to compile.
   */
  private final Provider<ApiProvider> topDynamicBeanGreenDaoProvider;

  /**
   * Supplies an AdvertGreenDao for mDynamicToolBeanGreenDao.
   */
  private final Provider<AdvertGreenDao> dynamicToolBeanGreenDaoProvider;

  /**
   * Supplies a DraftDao for mDynamicCommentBeanGreenDao.
   */
  private final Provider<DraftDao> dynamicCommentBeanGreenDaoProvider;

  /**
   * Supplies a DatabaseHelper for mHotExcluedIdGreenDao.
   */
  private final Provider<DatabaseHelper> hotExcluedIdGreenDaoProvider;

  /**
   * Supplies a CacheDao for mFeedTypeGreenDao.
   */
  private final Provider<CacheDao> feedTypeGreenDaoProvider;

  /**
   * Supplies an AuthManager for mDigedBeanGreenDao.
   */
  private final Provider<AuthManager> digedBeanGreenDaoProvider;

  /**
   * Supplies an AppConfigDao for mCommentedBeanGreenDao.
   */
  private final Provider<AppConfigDao> commentedBeanGreenDaoProvider;

  /**
   * Supplies a ChatGreenDao for mSystemConversationBeanGreenDao.
   */
  private final Provider<ChatGreenDao> systemConversationBeanGreenDaoProvider;

  /**
   * Supplies a ContactProvider for mRechargeSuccessBeanGreenDao.
   */
  private final Provider<ContactProvider> rechargeSuccessBeanGreenDaoProvider;

  /**
   * Supplies an AppDataModule for mTopicListBeanGreenDao, and it is the last provider queried by
   * injectMembers.
   */
  private final Provider<AppDataModule> topicListBeanGreenDaoProvider;

  /**
   * Only stores the thirteen providers; none is called until injectMembers() runs. Every provider has a
   * distinct type, so passing the arguments in the wrong order fails to compile.
   */
  public AuthRepositoryMembersInjector(Provider<Application> mContextProvider, Provider<UserInfoBeanGreenDao> mUserInfoBeanGreenDaoProvider, Provider<DynamicDetailBeanGreenDao> mDynamicDetailBeanV2GreenDaoProvider, Provider<ApiProvider> mTopDynamicBeanGreenDaoProvider, Provider<AdvertGreenDao> mDynamicToolBeanGreenDaoProvider, Provider<DraftDao> mDynamicCommentBeanGreenDaoProvider, Provider<DatabaseHelper> mHotExcluedIdGreenDaoProvider, Provider<CacheDao> mFeedTypeGreenDaoProvider, Provider<AuthManager> mDigedBeanGreenDaoProvider, Provider<AppConfigDao> mCommentedBeanGreenDaoProvider, Provider<ChatGreenDao> mSystemConversationBeanGreenDaoProvider, Provider<ContactProvider> mRechargeSuccessBeanGreenDaoProvider, Provider<AppDataModule> mTopicListBeanGreenDaoProvider) {
    // No null checks are made here. A null provider fails with a NullPointerException only when
    // injectMembers calls get() on it, and by then the earlier fields are already set.
    this.contextProvider = mContextProvider;
    this.userInfoBeanGreenDaoProvider = mUserInfoBeanGreenDaoProvider;
    this.dynamicDetailBeanV2GreenDaoProvider = mDynamicDetailBeanV2GreenDaoProvider;
    this.topDynamicBeanGreenDaoProvider = mTopDynamicBeanGreenDaoProvider;
    this.dynamicToolBeanGreenDaoProvider = mDynamicToolBeanGreenDaoProvider;
    this.dynamicCommentBeanGreenDaoProvider = mDynamicCommentBeanGreenDaoProvider;
    this.hotExcluedIdGreenDaoProvider = mHotExcluedIdGreenDaoProvider;
    this.feedTypeGreenDaoProvider = mFeedTypeGreenDaoProvider;
    this.digedBeanGreenDaoProvider = mDigedBeanGreenDaoProvider;
    this.commentedBeanGreenDaoProvider = mCommentedBeanGreenDaoProvider;
    this.systemConversationBeanGreenDaoProvider = mSystemConversationBeanGreenDaoProvider;
    this.rechargeSuccessBeanGreenDaoProvider = mRechargeSuccessBeanGreenDaoProvider;
    this.topicListBeanGreenDaoProvider = mTopicListBeanGreenDaoProvider;
  }

  /**
   * Static entry point equal to the constructor, typed as MembersInjector so callers need not name this class.
   */
  public static MembersInjector<AuthRepository> create(Provider<Application> mContextProvider, Provider<UserInfoBeanGreenDao> mUserInfoBeanGreenDaoProvider, Provider<DynamicDetailBeanGreenDao> mDynamicDetailBeanV2GreenDaoProvider, Provider<ApiProvider> mTopDynamicBeanGreenDaoProvider, Provider<AdvertGreenDao> mDynamicToolBeanGreenDaoProvider, Provider<DraftDao> mDynamicCommentBeanGreenDaoProvider, Provider<DatabaseHelper> mHotExcluedIdGreenDaoProvider, Provider<CacheDao> mFeedTypeGreenDaoProvider, Provider<AuthManager> mDigedBeanGreenDaoProvider, Provider<AppConfigDao> mCommentedBeanGreenDaoProvider, Provider<ChatGreenDao> mSystemConversationBeanGreenDaoProvider, Provider<ContactProvider> mRechargeSuccessBeanGreenDaoProvider, Provider<AppDataModule> mTopicListBeanGreenDaoProvider) {
    // Returns a new injector on every call and caches nothing, so two calls with the same
    // providers give two separate injectors.
    return new AuthRepositoryMembersInjector(mContextProvider, mUserInfoBeanGreenDaoProvider, mDynamicDetailBeanV2GreenDaoProvider, mTopDynamicBeanGreenDaoProvider, mDynamicToolBeanGreenDaoProvider, mDynamicCommentBeanGreenDaoProvider, mHotExcluedIdGreenDaoProvider, mFeedTypeGreenDaoProvider, mDigedBeanGreenDaoProvider, mCommentedBeanGreenDaoProvider, mSystemConversationBeanGreenDaoProvider, mRechargeSuccessBeanGreenDaoProvider, mTopicListBeanGreenDaoProvider);
  }

  /**
   * The thirteen inject methods are ordered by name, not in the order injectMembers calls them.
   * Each writes its field from outside AuthRepository, so that field cannot be private. The value
   * is stored without a null check and replaces what the field held, so calling one of these after
   * injectMembers changes only that field.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mCommentedBeanGreenDao")
  public static void injectCommentedBeanGreenDao(AuthRepository instance,
      AppConfigDao mCommentedBeanGreenDao) {
    instance.mCommentedBeanGreenDao = mCommentedBeanGreenDao;
  }

  /**
   * injectMembers calls this first, so the Application is set before any of the other twelve
   * fields.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mContext")
  public static void injectContext(AuthRepository instance, Application mContext) {
    instance.mContext = mContext;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mDigedBeanGreenDao")
  public static void injectDigedBeanGreenDao(AuthRepository instance,
      AuthManager mDigedBeanGreenDao) {
    instance.mDigedBeanGreenDao = mDigedBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mDynamicCommentBeanGreenDao")
  public static void injectDynamicCommentBeanGreenDao(AuthRepository instance,
      DraftDao mDynamicCommentBeanGreenDao) {
    instance.mDynamicCommentBeanGreenDao = mDynamicCommentBeanGreenDao;
  }

  /**
   * Third in the injectMembers order.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mDynamicDetailBeanV2GreenDao")
  public static void injectDynamicDetailBeanV2GreenDao(AuthRepository instance,
      DynamicDetailBeanGreenDao mDynamicDetailBeanV2GreenDao) {
    instance.mDynamicDetailBeanV2GreenDao = mDynamicDetailBeanV2GreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mDynamicToolBeanGreenDao")
  public static void injectDynamicToolBeanGreenDao(AuthRepository instance,
      AdvertGreenDao mDynamicToolBeanGreenDao) {
    instance.mDynamicToolBeanGreenDao = mDynamicToolBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mFeedTypeGreenDao")
  public static void injectFeedTypeGreenDao(AuthRepository instance,
      CacheDao mFeedTypeGreenDao) {
    instance.mFeedTypeGreenDao = mFeedTypeGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mHotExcluedIdGreenDao")
  public static void injectHotExcluedIdGreenDao(AuthRepository instance,
      DatabaseHelper mHotExcluedIdGreenDao) {
    instance.mHotExcluedIdGreenDao = mHotExcluedIdGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mRechargeSuccessBeanGreenDao")
  public static void injectRechargeSuccessBeanGreenDao(AuthRepository instance,
      ContactProvider mRechargeSuccessBeanGreenDao) {
    instance.mRechargeSuccessBeanGreenDao = mRechargeSuccessBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mSystemConversationBeanGreenDao")
  public static void injectSystemConversationBeanGreenDao(AuthRepository instance,
      ChatGreenDao mSystemConversationBeanGreenDao) {
    instance.mSystemConversationBeanGreenDao = mSystemConversationBeanGreenDao;
  }

  /**
   * Fourth in the injectMembers order, right after the DynamicDetailBeanGreenDao field.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mTopDynamicBeanGreenDao")
  public static void injectTopDynamicBeanGreenDao(AuthRepository instance,
      ApiProvider mTopDynamicBeanGreenDao) {
    instance.mTopDynamicBeanGreenDao = mTopDynamicBeanGreenDao;
  }

  /**
   * Last in the injectMembers order, so it is set only if every earlier provider returned without
   * throwing.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mTopicListBeanGreenDao")
  public static void injectTopicListBeanGreenDao(AuthRepository instance,
      AppDataModule mTopicListBeanGreenDao) {
    instance.mTopicListBeanGreenDao = mTopicListBeanGreenDao;
  }

  /**
   * Second in the injectMembers order, right after injectContext.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mUserInfoBeanGreenDao")
  public static void injectUserInfoBeanGreenDao(AuthRepository instance,
      UserInfoBeanGreenDao mUserInfoBeanGreenDao) {
    instance.mUserInfoBeanGreenDao = mUserInfoBeanGreenDao;
  }

    @Override
    public void injectMembers(AuthRepository authRepository) {
        // Each provider's get() runs exactly once per call, just before its inject method, in this
        // fixed order. The order matters only when a provider has side effects or throws, since a
        // failure here leaves every later field untouched.
        injectContext(authRepository, this.contextProvider.get());
        injectUserInfoBeanGreenDao(authRepository, this.userInfoBeanGreenDaoProvider.get());
        injectDynamicDetailBeanV2GreenDao(authRepository, this.dynamicDetailBeanV2GreenDaoProvider.get());
        injectTopDynamicBeanGreenDao(authRepository, this.topDynamicBeanGreenDaoProvider.get());
        injectDynamicToolBeanGreenDao(authRepository, this.dynamicToolBeanGreenDaoProvider.get());
        injectDynamicCommentBeanGreenDao(authRepository, this.dynamicCommentBeanGreenDaoProvider.get());
        injectHotExcluedIdGreenDao(authRepository, this.hotExcluedIdGreenDaoProvider.get());
        injectFeedTypeGreenDao(authRepository, this.feedTypeGreenDaoProvider.get());
        injectDigedBeanGreenDao(authRepository, this.digedBeanGreenDaoProvider.get());
        injectCommentedBeanGreenDao(authRepository, this.commentedBeanGreenDaoProvider.get());
        injectSystemConversationBeanGreenDao(authRepository, this.systemConversationBeanGreenDaoProvider.get());
        injectRechargeSuccessBeanGreenDao(authRepository, this.rechargeSuccessBeanGreenDaoProvider.get());
        injectTopicListBeanGreenDao(authRepository, this.topicListBeanGreenDaoProvider.get());
  }
}
