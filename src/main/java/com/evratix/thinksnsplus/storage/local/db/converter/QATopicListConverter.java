/*
 * Turns one QATopicListBean, not a list, into JSON text and back.
 */
package com.evratix.thinksnsplus.storage.local.db.converter;

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

/**
 * A QATopicListBean stored as JSON text.
 */
public class QATopicListConverter extends GsonPropertyConverter<QATopicListBean> {

    public QATopicListConverter() {
        // A plain class is enough because the type has no generic parameter.
        super(QATopicListBean.class);
    }
}
