/*
 * Static setters, one per field, that assign the objects supplied by a dependency-injection
 * component into a BackgroundTaskHandler. Each writes one package-private field directly, which
 * compiles only because this class sits in the handler's package. There is no null check, and
 * calling a setter again replaces the earlier value. The class holds no state and cannot be
 * instantiated, and handle relies on at least the common client and the advert DAO having been
 * set.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.db.local.dao.AdvertDatabaseModule;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ResourceProvider;
import com.evratix.thinksnsplus.db.local.dao.SendDynamicDataBeanV2GreenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Writes BackgroundTaskHandler's fields, one static setter each.
 */
@QualifierMetadata
@DaggerGenerated
public final class BackgroundTaskHandler_MembersInjector {
  /**
   * Private so the class is used only through its static setters.
   */
  private BackgroundTaskHandler_MembersInjector() {
  }

  /**
   * The annotation names the field written. Renaming or retyping that field in
   * BackgroundTaskHandler leaves this string and the setter out of step.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mContext")
  public static void injectContext(BackgroundTaskHandler instance, Application mContext) {
    // Plain assignment: a null argument leaves the field null, with no check.
    instance.mContext = mContext;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mCommonClient")
  public static void injectCommonClient(BackgroundTaskHandler instance, CommonClient mCommonClient) {
    // handle builds every request from this client, so it must be set before handle runs.
    instance.mCommonClient = mCommonClient;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mResourceProvider")
  public static void injectResourceProvider(BackgroundTaskHandler instance, ResourceProvider mResourceProvider) {
    instance.mResourceProvider = mResourceProvider;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mSystemRepository")
  public static void injectSystemRepository(BackgroundTaskHandler instance, SystemRepository mSystemRepository) {
    instance.mSystemRepository = mSystemRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mBaseDynamicRepository")
  public static void injectBaseDynamicRepository(BackgroundTaskHandler instance, BaseDynamicRepository mBaseDynamicRepository) {
    instance.mBaseDynamicRepository = mBaseDynamicRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mUpLoadRepository")
  public static void injectUpLoadRepository(BackgroundTaskHandler instance, UpLoadRepository mUpLoadRepository) {
    instance.mUpLoadRepository = mUpLoadRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mSendDynamicDataBeanV2GreenDao")
  public static void injectSendDynamicDataBeanV2GreenDao(BackgroundTaskHandler instance, SendDynamicDataBeanV2GreenDao mSendDynamicDataBeanV2GreenDao) {
    instance.mSendDynamicDataBeanV2GreenDao = mSendDynamicDataBeanV2GreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mAllAdvertListBeanGreenDao")
  public static void injectAllAdvertListBeanGreenDao(BackgroundTaskHandler instance, AllAdvertListBeanGreenDao mAllAdvertListBeanGreenDao) {
    // The advert fetch in handle saves its list through this DAO. Left null, the save throws
    // inside doOnNext and the task ends in the failure log.
    instance.mAllAdvertListBeanGreenDao = mAllAdvertListBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mAdvertDatabaseModule")
  public static void injectAdvertDatabaseModule(BackgroundTaskHandler instance, AdvertDatabaseModule mAdvertDatabaseModule) {
    instance.mAdvertDatabaseModule = mAdvertDatabaseModule;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mBaseMessageRepository")
  public static void injectBaseMessageRepository(BackgroundTaskHandler instance, BaseMessageRepository mBaseMessageRepository) {
    instance.mBaseMessageRepository = mBaseMessageRepository;
  }
}
