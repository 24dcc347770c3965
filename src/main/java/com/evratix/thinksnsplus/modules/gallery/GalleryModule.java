/*
 * Dagger module that holds one GalleryConstract.View given at construction and supplies it
 * wherever that view is injected.
 */
package com.evratix.thinksnsplus.modules.gallery;

import dagger.Module;
import dagger.Provides;

@Module
public class GalleryModule {

	private GalleryConstract.View view;

	public GalleryModule(GalleryConstract.View view) {
		this.view = view;
	}

	@Provides
	GalleryConstract.View provideView() {
		return view;
	}


}
