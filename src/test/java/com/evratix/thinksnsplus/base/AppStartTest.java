/*
 * Checks that the application Robolectric starts is an AppApplication that has built its app
 * component, stored itself as the shared instance and had both repositories injected. The base
 * class points the server URL at the stub server before the application starts.
 */
package com.evratix.thinksnsplus.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.evratix.thinksnsplus.WithStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends WithStubServer {

    @Test
    public void applicationBuildsItsComponentAndInjectsItsRepositories() {
        AppApplication application = (AppApplication) RuntimeEnvironment.getApplication();
        AppComponent component = AppApplication.AppComponentHolder.getAppComponent();
        assertNotNull(component);
        assertSame(application, AppApplication.getInstance());
        assertNotNull(application.mSystemRepository);
        assertNotNull(application.mUserInfoRepository);
    }
}
