/*
 * Dagger factory for Gson: each get() calls HttpClientModule.provideGson, which builds a new
 * null-serializing Gson, and a null result throws a NullPointerException.
 */
package com.evratix.common.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GsonFactory implements Factory<Gson> {
  private final HttpClientModule module;

  public GsonFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }

  public static GsonFactory create(HttpClientModule module) {
    return new GsonFactory(module);
  }
}
