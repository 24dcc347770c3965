/*
 * Rx combiner for three CircleConfigBean values: call hands all three to
 * SystemRepository.mergeCircleConfigs, then emits the first bean object itself as the combined
 * result.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.CircleConfigBean;

import rx.functions.Func3;

public final class CircleConfigMerger implements Func3<CircleConfigBean, CircleConfigBean, CircleConfigBean, CircleConfigBean> {
    /**
     * Has no fields, so this single shared instance can serve every call.
     */
    public static final CircleConfigMerger INSTANCE = new CircleConfigMerger();

    private CircleConfigMerger() {
    }

    @Override
    public final CircleConfigBean call(CircleConfigBean circleConfigBean, CircleConfigBean circleConfigBean2, CircleConfigBean circleConfigBean3) {
        SystemRepository.mergeCircleConfigs(circleConfigBean, circleConfigBean2, circleConfigBean3);
        return circleConfigBean;
    }

}
