/*
 * Binds the views of the topic detail container layout to a QATopicDetailContainerFragment's
 * fields, and clears them again. The constructor looks up each view by id inside the given root
 * view and assigns it to its field. unbind() nulls every field and drops the target, so it may run
 * only once, after the constructor. The ids come from two R classes: the imported one and the
 * fully qualified com.evratix.thinksnsplus.R.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futu.courseco.R;
import com.google.android.material.appbar.AppBarLayout;
import com.evratix.baseproject.widget.UserAvatarView;

public class QATopicDetailContainerFragment_ViewBinding implements Unbinder {
  private QATopicDetailContainerFragment target;

  @UiThread
  public QATopicDetailContainerFragment_ViewBinding(QATopicDetailContainerFragment target,
      View source) {
    // The target is stored so that unbind() can reach the same fragment later.
    this.target = target;

    // findRequiredView throws IllegalStateException, naming the field in its message, if the id is
    // absent from source. A layout missing any of these ids therefore fails at binding time
    // instead of leaving a null field.
    target.mFlDeleted = Utils.findRequiredView(source, R.id.fl_deleted, "field 'mFlDeleted'");
    // Plain View fields such as this one are assigned without a cast; the AsType calls also check
    // the view's class.
    target.mShadowView = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.shadow_view, "field 'mShadowView'");
    // findRequiredViewAsType throws IllegalStateException if the found view is not a LinearLayout,
    // so changing the widget type in the layout breaks binding here.
    target.mLlTabContaner = Utils.findRequiredViewAsType(source, R.id.ll_tab_contaner, "field 'mLlTabContaner'", LinearLayout.class);
    // The view found under this id must be a UserAvatarView or a subclass of it.
    target.mIvQaTopicSenderAvatar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_qa_topic_sender_avatar, "field 'mIvQaTopicSenderAvatar'", UserAvatarView.class);
    target.mTvQaTopicSenderName = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_qa_topic_sender_name, "field 'mTvQaTopicSenderName'", TextView.class);
    target.mIvQaTopicSenderMore = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_qa_topic_sender_more, "field 'mIvQaTopicSenderMore'", ImageView.class);
    target.mIvTopicBg = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_topic_bg, "field 'mIvTopicBg'", ImageView.class);
    target.mTvLargeTitle = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_large_title, "field 'mTvLargeTitle'", TextView.class);
    target.mTvQaDes = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_qa_des, "field 'mTvQaDes'", TextView.class);
    target.mTvContentDiscuss = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_content_discuss, "field 'mTvContentDiscuss'", TextView.class);
    target.mTvQaJoinNum = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_qa_join_num, "field 'mTvQaJoinNum'", TextView.class);
    target.mTvTabStudent = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_tab_student, "field 'mTvTabStudent'", TextView.class);
    target.mTvTabNew = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_tab_new, "field 'mTvTabNew'", TextView.class);
    target.mTvTabHot = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_tab_hot, "field 'mTvTabHot'", TextView.class);
    target.mTvTabNext = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_tab_next, "field 'mTvTabNext'", TextView.class);
    target.mIvRefresh = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    // The field and the id differ here: mTvToolbarCenter is bound to tv_title.
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_title, "field 'mTvToolbarCenter'", TextView.class);
    // Bound to iv_back and checked as an ImageView.
    target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mTvToolbarLeft'", ImageView.class);
    target.mTvDiscuss = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_discuss, "field 'mTvDiscuss'", TextView.class);
    // Toolbar here is the AndroidX appcompat class, so the layout must use that widget or a
    // subclass of it.
    target.mToolbar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.al_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mVToolbarLine = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.v_toolbar_line, "field 'mVToolbarLine'");
    target.mIvAddStu = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_add_stu, "field 'mIvAddStu'", ImageView.class);
    // mRlQaDetailCoanter binds to fl_cotainer as a plain View, with no type check.
    target.mRlQaDetailCoanter = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.fl_cotainer, "field 'mRlQaDetailCoanter'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QATopicDetailContainerFragment target = this.target;
    // A second unbind() throws IllegalStateException, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so afterwards this binding holds no reference to the
    // fragment.
    this.target = null;

    // Every field the constructor sets is nulled here, so the fragment keeps no views after
    // unbind(). A field added to the constructor must also be cleared here.
    target.mFlDeleted = null;
    target.mShadowView = null;
    target.mLlTabContaner = null;
    target.mIvQaTopicSenderAvatar = null;
    target.mTvQaTopicSenderName = null;
    target.mIvQaTopicSenderMore = null;
    target.mIvTopicBg = null;
    target.mTvLargeTitle = null;
    target.mTvQaDes = null;
    target.mTvContentDiscuss = null;
    target.mTvQaJoinNum = null;
    target.mTvTabStudent = null;
    target.mTvTabNew = null;
    target.mTvTabHot = null;
    target.mTvTabNext = null;
    target.mIvRefresh = null;
    target.mTvToolbarCenter = null;
    target.mTvToolbarLeft = null;
    target.mTvDiscuss = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mVToolbarLine = null;
    target.mIvAddStu = null;
    target.mRlQaDetailCoanter = null;
  }
}
