/*
 * Holds the view given by the activity, which is its fragment, and provides it to Dagger as the
 * contract's View.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.addedu;

import dagger.Module;
import dagger.Provides;

/**
 * @describe 加入同学录模块 presenter 依赖提供
 */
@Module
public class AddEduInfoPresenterModule {

	AddEduInfoContract.View view;

	public AddEduInfoPresenterModule(AddEduInfoContract.View view) {
		this.view = view;
	}

	@Provides
	AddEduInfoContract.View provideView() {
		return view;
	}


}
