/*
 * Builds ChatGroupBeanGreenDao for Dagger: create stores the Application provider, get() reads it
 * and passes the Application to newInstance, which calls the DAO's constructor.
 */
package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new ChatGroupBeanGreenDao per get(); the wrapper is cheap, the session is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatGroupBeanGreenDaoFactory implements Factory<ChatGroupBeanGreenDao> {
  /**
   * Asked once per get(); the DAO keeps that Application and opens or reuses the shared session
   * only when it first reaches the database.
   */
  private final Provider<Application> contextProvider;

  public ChatGroupBeanGreenDaoFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatGroupBeanGreenDao get() {
    return newInstance(contextProvider.get());
  }

  public static ChatGroupBeanGreenDaoFactory create(Provider<Application> contextProvider) {
    return new ChatGroupBeanGreenDaoFactory(contextProvider);
  }

  public static ChatGroupBeanGreenDao newInstance(Application context) {
    return new ChatGroupBeanGreenDao(context);
  }
}
