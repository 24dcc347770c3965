package com.evratix.thinksnsplus.modules.gallery;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Fragment-scoped Dagger component that injects GalleryPictureFragment, taking shared dependencies
 * from AppComponent and the view from a GalleryModule instance.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = GalleryModule.class)
public interface GalleryComponent extends InjectComponent<GalleryPictureFragment> {
}
