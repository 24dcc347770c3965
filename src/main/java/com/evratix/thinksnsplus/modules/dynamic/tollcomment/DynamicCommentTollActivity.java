/*
 * Hosts a DynamicCommentTollFragment built from the "toll_dynamic_comment" bundle extra and
 * injects this activity's presenter, using that fragment as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class DynamicCommentTollActivity extends TSActivity<DynamicCommentTollPresenter, DynamicCommentTollFragment> {
  @Override
  protected DynamicCommentTollFragment getFragment() {
    // getBundleExtra returns null when the extra is missing, and that null is passed on to
    // newInstance.
    return DynamicCommentTollFragment.newInstance(getIntent().getBundleExtra("toll_dynamic_comment"));
  }

  @Override
  protected void componentInject() {
    DaggerDynamicCommentTollComponent
      .builder()
      .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
      .setPresenterModule(new DynamicCommentTollPresenterModule(mContanierFragment))
      .build()
      .inject(this);
  }
}
