/*
 * Dagger factory for the request Interceptor: get() returns the interceptor the HttpClientModule
 * was built with, so a module built with a null interceptor throws a NullPointerException here.
 */
package com.evratix.common.di.module;

import okhttp3.Interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InterceptorFactory implements Factory<Interceptor> {
  private final HttpClientModule module;

  public InterceptorFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNullFromProvides(module.provideInterceptor());
  }

  public static InterceptorFactory create(HttpClientModule module) {
    return new InterceptorFactory(module);
  }
}
