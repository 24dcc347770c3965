/*
 * Hands Dagger the view given to the constructor, so the presenter can receive it as its rootView.
 */
package com.evratix.thinksnsplus.modules.certification.school;

import dagger.Module;
import dagger.Provides;

@Module
public class CertifySchoolModule {
    CertifySchoolContract.View view;

    public CertifySchoolModule(CertifySchoolContract.View view) {
        this.view = view;
    }

    @Provides
    CertifySchoolContract.View provideView(){
        return this.view;
    }
}
