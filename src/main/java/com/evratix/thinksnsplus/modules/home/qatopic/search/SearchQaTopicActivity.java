package com.evratix.thinksnsplus.modules.home.qatopic.search;

import com.evratix.baseproject.base.TSActivity;

/**
 * Searches the Q&A topics (schools are Q&A topics) by keyword and hands the chosen or typed name
 * back to the caller: {@link SchoolSearchFragment} sets RESULT_OK with
 * {@link SchoolSearchFragment#SCHOOL_NAME_KEY} and closes the screen. Opened by the topic list's
 * search tile and, for a result, by the school certification and the knowledge order screens.
 */
public class SearchQaTopicActivity extends TSActivity<SearchQaTopicContract.Presenter, SchoolSearchFragment> {

    @Override
    protected SchoolSearchFragment getFragment() {
        return SchoolSearchFragment.newInstance();
    }

    /**
     * The fragment builds its own component in onCreate (DaggerSearchQaTopicComponent).
     */
    @Override
    protected void componentInject() {
    }
}
