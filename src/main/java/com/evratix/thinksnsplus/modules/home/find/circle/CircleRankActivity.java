/*
 * Hosts a CircleRankFragment as its content, and its componentInject does nothing, so nothing is
 * injected here.
 */
package com.evratix.thinksnsplus.modules.home.find.circle;

import com.evratix.baseproject.base.TSActivity;

public class CircleRankActivity extends TSActivity {
    @Override
    protected void componentInject() {

    }

    @Override
    protected CircleRankFragment getFragment() {
        return CircleRankFragment.newInstance();
    }
}
