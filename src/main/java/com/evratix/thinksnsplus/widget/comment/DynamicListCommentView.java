/*
 * Builds the comment area under one dynamic of a list: a non-scrolling list of its first comments,
 * then a line that leads to all of them. setData keeps the dynamic and hands the inner list at
 * most the first MAX_SHOWN_COMMENTS comments. Every tap is passed on together with that kept
 * dynamic, so taps are dropped until setData has set one. The inner list turns each comment into
 * spanned text with tappable names, and marks a name tap in the shared mSpanClicked flag so the
 * base class does not also count it as a tap on the line.
 */
package com.evratix.thinksnsplus.widget.comment;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * The newest comments under a dynamic of a list: at most {@link #MAX_SHOWN_COMMENTS} lines
 * "name：text" or "name 回复 other：text" (the names can be tapped), the failed-send state of a
 * comment, and "查看全部N条评论" when the dynamic has more comments than shown. The positions
 * handed to the listeners are indexes in {@link DynamicDetailBean#getComments()}.
 */
public class DynamicListCommentView extends LinearLayout {

    /**
     * Also the threshold for the more line: it shows only when the total count is above this.
     */
    public static final int MAX_SHOWN_COMMENTS = 5;

    public interface OnCommentClickListener {
        void onCommentUserInfoClick(UserInfoBean userInfoBean);

        void onCommentContentClick(DynamicDetailBean dynamicDetailBean, int position);

        void onCommentContentLongClick(DynamicDetailBean dynamicDetailBean, int position);
    }

    public interface OnMoreCommentClickListener {
        void onMoreCommentClick(View view, DynamicDetailBean data);
    }

    private final DynamicCommentRecycleView mCommentList;
    private final TextView mTvMore;
    private DynamicDetailBean mDynamic;
    private OnCommentClickListener mOnCommentClickListener;
    private OnMoreCommentClickListener mOnMoreCommentClickListener;

    public DynamicListCommentView(Context context) {
        this(context, null);
    }

    public DynamicListCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // An inner, non-static class, so its name spans can reach this view's listeners.
        mCommentList = new DynamicCommentRecycleView(context);
        addView(mCommentList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mTvMore = new TextView(context);
        mTvMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTvMore.setTextColor(ContextCompat.getColor(context, R.color.comment_widget_light));
        int padding = getResources().getDimensionPixelSize(R.dimen.ts_base_spacing_normal) / 2;
        mTvMore.setPadding(0, padding, 0, padding);
        addView(mTvMore, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mTvMore.setOnClickListener(v -> {
            if (mOnMoreCommentClickListener != null && mDynamic != null) {
                mOnMoreCommentClickListener.onMoreCommentClick(v, mDynamic);
            }
        });
        // The base list reports its own row positions. The shown comments are a sublist starting
        // at index 0, so each position is already the index in the dynamic's comments.
        mCommentList.setOnItemClickListener(new CommentBaseRecycleView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mOnCommentClickListener != null && mDynamic != null) {
                    mOnCommentClickListener.onCommentContentClick(mDynamic, position);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (mOnCommentClickListener != null && mDynamic != null) {
                    mOnCommentClickListener.onCommentContentLongClick(mDynamic, position);
                }
            }
        });
    }

    /**
     * Shows the comments of the dynamic; the view hides itself when there are none.
     */
    public void setData(DynamicDetailBean dynamic) {
        mDynamic = dynamic;
        List<DynamicCommentBean> comments = dynamic == null ? null : dynamic.getComments();
        if (comments == null || comments.isEmpty()) {
            // Emptying the inner list keeps a reused list row from showing the comments of an
            // earlier dynamic.
            mCommentList.setData(null);
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // The base setData copies these items into its own list, so later changes to the bean's
        // list show only after setData is called again.
        mCommentList.setData(comments.subList(0, Math.min(comments.size(), MAX_SHOWN_COMMENTS)));
        // Taking the larger value covers a counter that lags the loaded list. With a count of 3
        // and 7 comments loaded, total is 7 and the more line shows 7. With a count of 12 and 5
        // loaded, 12 > 5 shows it. With 5 and 5 it stays hidden.
        int total = Math.max(dynamic.getFeed_comment_count(), comments.size());
        boolean more = total > MAX_SHOWN_COMMENTS;
        mTvMore.setVisibility(more ? VISIBLE : GONE);
        mTvMore.setText(getResources().getString(R.string.comment_widget_more, total));
    }

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        mOnCommentClickListener = onCommentClickListener;
    }

    public void setOnMoreCommentClickListener(OnMoreCommentClickListener onMoreCommentClickListener) {
        mOnMoreCommentClickListener = onMoreCommentClickListener;
    }

    public void setOnCommentStateClickListener(CommentBaseRecycleView.OnCommentStateClickListener<DynamicCommentBean> listener) {
        mCommentList.setOnCommentStateClickListener(listener);
    }

    /**
     * The comment lines of a dynamic.
     */
    private class DynamicCommentRecycleView extends CommentBaseRecycleView<DynamicCommentBean> {

        DynamicCommentRecycleView(@NonNull Context context) {
            super(context);
        }

        @Override
        protected CharSequence getCommentText(DynamicCommentBean comment) {
            SpannableStringBuilder text = new SpannableStringBuilder();
            appendUser(text, comment.getCommentUser());
            // The reply part is added only when there is a reply user and a positive target id.
            // Otherwise the line reads just "name：text".
            if (comment.getReplyUser() != null && comment.getReply_to_user_id() > 0) {
                text.append(' ').append(getResources().getString(R.string.comment_widget_reply)).append(' ');
                appendUser(text, comment.getReplyUser());
            }
            // A full-width colon joins the names to the text; a null content gives an empty text
            // after it.
            text.append('：').append(comment.getComment_content() == null ? "" : comment.getComment_content());
            return text;
        }

        private void appendUser(SpannableStringBuilder text, final UserInfoBean user) {
            String name = user == null || user.getName() == null ? "" : user.getName();
            // The span covers exactly the appended name. A missing name appends nothing and gives
            // a zero-length span, which cannot be tapped.
            int start = text.length();
            text.append(name);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // This must be set before anything else, because the content click in the base
                    // class runs after the span. There it skips the line tap and resets the flag.
                    mSpanClicked = true;
                    if (mOnCommentClickListener != null && user != null) {
                        mOnCommentClickListener.onCommentUserInfoClick(user);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Names are drawn in the name colour without the default link underline.
                    ds.setColor(ContextCompat.getColor(getContext(), R.color.comment_widget_name));
                    ds.setUnderlineText(false);
                }
            }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        @Override
        protected boolean isSendFailed(DynamicCommentBean comment) {
            // The failed state shows only for SEND_ERROR; every other state hides it.
            return comment.getState() == DynamicCommentBean.SEND_ERROR;
        }
    }
}
