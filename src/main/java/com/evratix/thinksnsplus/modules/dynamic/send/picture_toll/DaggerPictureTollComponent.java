/*
 * Supplies a PictureTollFragment with its SystemRepository, built from services that an
 * AppComponent exposes. The builder must be given an AppComponent before build is called. inject
 * then constructs a repository and passes it to the fragment's members injector.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.picture_toll;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerPictureTollComponent implements PictureTollComponent {
  private final AppComponent appComponent;

  private final DaggerPictureTollComponent self = this;

  private DaggerPictureTollComponent(AppComponent appComponentParam) {
    appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PictureTollFragment pictureTollFragment) {
    injectPictureTollFragment(pictureTollFragment);
  }

  @CanIgnoreReturnValue
  private PictureTollFragment injectPictureTollFragment(PictureTollFragment instance) {
    PictureTollFragment_MembersInjector.injectMSystemRepository(instance, newSystemRepository());
    return instance;
  }

  /**
   * Builds a new SystemRepository on every call from the AppComponent's service manager and
   * application, so each inject gets its own repository. A null from either AppComponent method
   * throws before it reaches the constructor.
   */
  private SystemRepository newSystemRepository() {
    return new SystemRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PictureTollComponent build() {
      // Throws IllegalStateException if setAppComponent was never called, so a missing dependency
      // fails here rather than at inject.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPictureTollComponent(appComponent);
    }
  }
}
