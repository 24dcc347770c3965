/*
 * Dagger factory for the base HttpUrl: each get() returns what HttpClientModule.provideHttpUrl
 * gives, the URL parsed in the module's constructor, and a null result throws a
 * NullPointerException.
 */
package com.evratix.common.di.module;

import okhttp3.HttpUrl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HttpUrlFactory implements Factory<HttpUrl> {
  private final HttpClientModule module;

  public HttpUrlFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return Preconditions.checkNotNullFromProvides(module.provideHttpUrl());
  }

  public static HttpUrlFactory create(HttpClientModule module) {
    return new HttpUrlFactory(module);
  }
}
