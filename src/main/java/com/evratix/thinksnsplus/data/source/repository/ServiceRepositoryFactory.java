/*
 * Supplies AuthRepository instances in two forms. Both construct the repository from the provided
 * ServiceManager alone. The full create also builds an AuthRepositoryMembersInjector from the
 * application provider and twelve DAO providers, and get() runs that injector on each new instance
 * before returning it. The one-provider form leaves the injector null, so get() returns a
 * repository holding only what its constructor set.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new AuthRepository per get(); its context and tables are set afterwards by
 * AuthRepositoryMembersInjector: by the caller for the one-provider form, by get() itself for the
 * form that is given the application and the twelve tables too.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceRepositoryFactory implements Factory<AuthRepository> {
  /**
   * Asked once per get(). The ServiceManager is the only value the constructor receives.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  /** Fills the context and the tables; null for the one-provider form. */
  private final MembersInjector<AuthRepository> membersInjector;

  /**
   * The public constructor always yields the injector-less form. Only the full create can attach
   * an injector, through the private constructor below.
   */
  public ServiceRepositoryFactory(Provider<ServiceManager> serviceManagerProvider) {
    this(serviceManagerProvider, null);
  }

  private ServiceRepositoryFactory(Provider<ServiceManager> serviceManagerProvider,
      MembersInjector<AuthRepository> membersInjector) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.membersInjector = membersInjector;
  }

  @Override
  public AuthRepository get() {
    AuthRepository instance = newInstance(serviceManagerProvider.get());
    // Injection has to follow construction because the context and tables are not constructor
    // parameters. Skipping it, as the one-provider form does, leaves them unset.
    if (membersInjector != null) {
      membersInjector.injectMembers(instance);
    }
    return instance;
  }

  public static ServiceRepositoryFactory create(Provider<ServiceManager> serviceManagerProvider) {
    return new ServiceRepositoryFactory(serviceManagerProvider);
  }

  /**
   * The full form: each get() also sets the context and the twelve tables, in the order of
   * AuthRepositoryMembersInjector.
   */
  public static ServiceRepositoryFactory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> contextProvider,
      Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanV2GreenDaoProvider,
      Provider<ApiProvider> topDynamicBeanGreenDaoProvider,
      Provider<AdvertGreenDao> dynamicToolBeanGreenDaoProvider,
      Provider<DraftDao> dynamicCommentBeanGreenDaoProvider,
      Provider<DatabaseHelper> hotExcluedIdGreenDaoProvider,
      Provider<CacheDao> feedTypeGreenDaoProvider,
      Provider<AuthManager> digedBeanGreenDaoProvider,
      Provider<AppConfigDao> commentedBeanGreenDaoProvider,
      Provider<ChatGreenDao> systemConversationBeanGreenDaoProvider,
      Provider<ContactProvider> rechargeSuccessBeanGreenDaoProvider,
      Provider<AppDataModule> topicListBeanGreenDaoProvider) {
    // The injector is built once here and shared by every get() of this factory. It is handed the
    // providers rather than values, and they are passed in exactly the order of this method's
    // parameters.
    return new ServiceRepositoryFactory(serviceManagerProvider,
        AuthRepositoryMembersInjector.create(contextProvider, userInfoBeanGreenDaoProvider,
            dynamicDetailBeanV2GreenDaoProvider, topDynamicBeanGreenDaoProvider,
            dynamicToolBeanGreenDaoProvider, dynamicCommentBeanGreenDaoProvider,
            hotExcluedIdGreenDaoProvider, feedTypeGreenDaoProvider, digedBeanGreenDaoProvider,
            commentedBeanGreenDaoProvider, systemConversationBeanGreenDaoProvider,
            rechargeSuccessBeanGreenDaoProvider, topicListBeanGreenDaoProvider));
  }

  /**
   * Constructs only. Neither the context nor the tables are set here, whichever create made the
   * factory.
   */
  public static AuthRepository newInstance(ServiceManager serviceManager) {
    return new AuthRepository(serviceManager);
  }
}
