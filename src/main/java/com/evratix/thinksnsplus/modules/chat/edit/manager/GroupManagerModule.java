/*
 * Supplies GroupManagerContract.View to the graph as the exact object passed to the constructor; a
 * null is stored without complaint, but provideView rejects it later.
 */
package com.evratix.thinksnsplus.modules.chat.edit.manager;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupManagerModule {
    private GroupManagerContract.View view;

    public GroupManagerModule(GroupManagerContract.View view){
        this.view = view;
    }
    @Provides
    public GroupManagerContract.View getView(){
        return this.view;
    }
}
