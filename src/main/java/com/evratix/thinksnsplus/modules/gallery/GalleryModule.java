package com.evratix.thinksnsplus.modules.gallery;

import f.h_2;
import f.i_2;

/**
 * Supplies the view it was built with, so each view needs its own module.
 */
@h_2
public class GalleryModule {

	private GalleryConstract.View view;

	public GalleryModule(GalleryConstract.View view) {
		this.view = view;
	}

	/**
	 * Returns the same view every time.
	 */
	@i_2
	GalleryConstract.View provideView() {
		return view;
	}


}
