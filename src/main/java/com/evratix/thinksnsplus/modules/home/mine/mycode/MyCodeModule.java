/*
 * Dagger module that keeps the view passed to its constructor and supplies it wherever
 * MyCodeContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import dagger.Module;
import dagger.Provides;

@Module
public class MyCodeModule {
    private MyCodeContract.View view;


    public MyCodeModule(MyCodeContract.View view) {
        this.view = view;
    }

    @Provides
    public MyCodeContract.View getView() {
        return view;
    }

}
