/*
 * Dagger component whose photoSelectorImpl() returns a PhotoSelectorImpl built by the
 * PhotoSeletorImplModule it is given.
 */
package com.evratix.baseproject.impl.photoselector;

import dagger.Component;

@Component(modules = PhotoSeletorImplModule.class)
public interface PhotoSelectorImplComponent {

    PhotoSelectorImpl photoSelectorImpl();
}
