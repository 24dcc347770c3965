/*
 * Wraps one VerifySchoolRequestBean in a field named data, so serializers that map by field name
 * nest the request under a data key.
 */
package com.evratix.thinksnsplus.data.beans;

public class VerifySchoolRequestContainerBean {
    private VerifySchoolRequestBean data;

    public VerifySchoolRequestContainerBean(VerifySchoolRequestBean data) {
        this.data = data;
    }

    public VerifySchoolRequestBean getData() {
        return data;
    }

    public void setData(VerifySchoolRequestBean data) {
        this.data = data;
    }
}
