/*
 * Copies the request's description onto the topic that the presenter's school check looked up.
 */
package com.evratix.thinksnsplus.modules.certification.school;

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.request.QATopicCreatRequestBean;

import rx.functions.Func1;

/**
 * 将请求中的描述写入查询到的话题
 */
public final class TopicCreateMapper implements Func1 {
    public final QATopicCreatRequestBean request;

    public TopicCreateMapper(QATopicCreatRequestBean request) {
        this.request = request;
    }

    /**
     * Func1 is raw here, so the input is cast, and anything that is not a QATopicListBean throws
     * ClassCastException.
     */
    @Override
    public final Object call(Object o) {
        return CertifySchoolPresenter.applyDescription(this.request, (QATopicListBean) o);
    }
}
