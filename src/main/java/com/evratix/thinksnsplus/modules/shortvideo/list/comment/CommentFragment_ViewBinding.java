/*
 * Binds the eight view fields of CommentFragment to views in the inflated layout by id and clears
 * them again on unbind. findRequiredViewAsType fails with the field name in its message when a
 * view is missing or has the wrong type, so the layout must contain all eight ids. After unbind
 * the fragment's fields are null, and a second unbind throws.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.evratix.thinksnsplus.R;

public class CommentFragment_ViewBinding implements Unbinder {
    private CommentFragment target;

    @UiThread
    public CommentFragment_ViewBinding(CommentFragment target, View source) {
        this.target = target;

        // Each id is looked up under the given source view and cast to the field's type; the order
        // of these lookups does not matter.
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.id_comment, "field 'mRelativeLayout'", RelativeLayout.class);
        target.mIvCancle = Utils.findRequiredViewAsType(source, R.id.iv_cancle, "field 'mIvCancle'", ImageView.class);
        target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvCommentCount'", TextView.class);
        target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
        target.mIvZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'mIvZan'", LottieAnimationView.class);
        target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        target.mIvReach = Utils.findRequiredViewAsType(source, R.id.iv_reach, "field 'mIvReach'", ImageView.class);
        target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentFragment target = this.target;
        // The target being cleared marks the binding as used up, so only the first unbind
        // succeeds.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRelativeLayout = null;
        target.mIvCancle = null;
        target.mTvCommentCount = null;
        target.mTvComment = null;
        target.mIvZan = null;
        target.mIvShare = null;
        target.mIvReach = null;
        target.mFlContainer = null;
    }
}
