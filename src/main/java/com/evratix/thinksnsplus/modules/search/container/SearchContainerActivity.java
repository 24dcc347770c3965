/*
 * Opens a screen that hosts the search container fragment, passing the launching intent's extras
 * to it and handing back presses to it.
 */
package com.evratix.thinksnsplus.modules.search.container;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;

public class SearchContainerActivity extends TSActivity {

    /**
     * Stores the position under the SELECT_POSITION extra, which reaches the fragment through
     * getFragment.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, SearchContainerActivity.class);
        intent.putExtra("SELECT_POSITION", position);
        context.startActivity(intent);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void componentInject() {

    }

    @Override
    protected SearchContainerFragment getFragment() {
        return SearchContainerFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void onBackPressed() {
        ((SearchContainerFragment) mContanierFragment).onBackPressed();
    }
}
