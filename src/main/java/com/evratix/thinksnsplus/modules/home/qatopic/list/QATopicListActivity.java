/*
 * Hosts a QATopicListFragment created with the type "qa_topic_type_defaullt". Its componentInject
 * does nothing.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

public class QATopicListActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return QATopicListFragment.newInstance("qa_topic_type_defaullt");
    }

    @Override
    protected void componentInject() {
    }
}
