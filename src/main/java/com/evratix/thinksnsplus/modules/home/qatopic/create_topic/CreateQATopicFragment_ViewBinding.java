/*
 * Binds the fragment's view fields to views found by id in its layout, and clears them again. Each
 * lookup throws if the id is missing or the view has the wrong type, naming the field in the
 * message.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

public class CreateQATopicFragment_ViewBinding implements Unbinder {
  private CreateQATopicFragment target;

  @UiThread
  public CreateQATopicFragment_ViewBinding(CreateQATopicFragment target, View source) {
    this.target = target;

    target.mEtTopicTitle = Utils.findRequiredViewAsType(source, R.id.et_circle_title, "field 'mEtTopicTitle'", UserInfoInroduceInputView.class);
    target.mEtTopicDesc = Utils.findRequiredViewAsType(source, R.id.et_circle_desc, "field 'mEtTopicDesc'", UserInfoInroduceInputView.class);
    target.mChooseTopicCover = Utils.findRequiredViewAsType(source, R.id.tv_choose_topic_cover, "field 'mChooseTopicCover'", ImageView.class);
    target.mViewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'mViewTitleLine'");
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    CreateQATopicFragment target = this.target;
    // unbind works only once: it drops the target first, so a second call throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds references to these views.
    target.mEtTopicTitle = null;
    target.mEtTopicDesc = null;
    target.mChooseTopicCover = null;
    target.mViewTitleLine = null;
  }
}
