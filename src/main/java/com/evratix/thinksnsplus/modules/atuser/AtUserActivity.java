/*
 * Opens the user-picking screen for a result and injects its presenter through
 * AtUserComponentImpl, with the list fragment serving as the presenter's view. Both start helpers
 * use request code 3000, so callers match the returned result on that code.
 */
package com.evratix.thinksnsplus.modules.atuser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class AtUserActivity extends TSActivity<AtUserPresenter, AtUserListFragment> {

  public static void start(Context context) {
    Intent intent = new Intent(context, AtUserActivity.class);
    // A plain Context cannot receive a result, so when it is not an Activity nothing is launched.
    if (context instanceof Activity) {
      // 3000: request code for the selected-user result
      ((Activity)context).startActivityForResult(intent, 3000);
    }
  }

  public static void startFromFragment(Fragment context) {
    Intent intent = new Intent(context.getContext(), AtUserActivity.class);
    // Starting from the fragment sends the result to that fragment's onActivityResult instead of
    // its host activity's.
    context.startActivityForResult(intent, 3000);
  }

  @Override
  protected AtUserListFragment getFragment() {
    return AtUserListFragment.newInstance();
  }

  @Override
  protected void componentInject() {
    AtUserComponentImpl.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
        .atUserModule(new AtUserModule(mContanierFragment))
        .build()
        .inject(this);
  }

  @Override
  public void onBackPressed() {
    mContanierFragment.onBackPressed();
  }
}
