/*
 * Binds one comment of a dynamic into a recycled row and sends taps to the listeners set on it.
 * The adapter asks isForViewType first, so convert only sees non-null comments with text. Convert
 * then fills every view and sets fresh click handlers, because the holder may still carry the
 * previous comment's listeners. A listener may be set or left null at any time, since each handler
 * checks its field only when tapped.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.i.OnCommentTextClickListener;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A comment row of a dynamic: author, "回复 someone" when it is a reply, content, time, and a
 * resend mark while the comment failed to send. Rows with content only; blank beans are left to
 * other delegates.
 */
public class DynamicDetailCommentItem implements ItemViewDelegate<DynamicCommentBean> {

    private OnUserInfoClickListener mOnUserInfoClickListener;
    private OnCommentTextClickListener mOnCommentTextClickListener;
    private OnCommentResendListener mOnCommentResendListener;

    public void setOnUserInfoClickListener(OnUserInfoClickListener onUserInfoClickListener) {
        mOnUserInfoClickListener = onUserInfoClickListener;
    }

    public void setOnCommentTextClickListener(OnCommentTextClickListener onCommentTextClickListener) {
        mOnCommentTextClickListener = onCommentTextClickListener;
    }

    public void setOnCommentResendListener(OnCommentResendListener onCommentResendListener) {
        mOnCommentResendListener = onCommentResendListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.shortvideo_comment_item;
    }

    @Override
    public boolean isForViewType(DynamicCommentBean item, int position) {
        // False for a null bean and for null or empty content, so a comment whose content is ""
        // falls to another delegate.
        return item != null && !TextUtils.isEmpty(item.getComment_content());
    }

    @Override
    public void convert(ViewHolder holder, DynamicCommentBean comment, int position) {
        UserInfoBean author = comment.getCommentUser();
        holder.setText(R.id.tv_name, author != null ? author.getName() : "");
        String content = comment.getComment_content();
        // Adds the prefix only when the id is above 0 and the reply user is loaded. Replying to
        // "Amy" with "ok" shows the reply string formatted with Amy, then "：ok".
        if (comment.getReply_to_user_id() > 0 && comment.getReplyUser() != null) {
            content = holder.getConvertView().getContext().getString(R.string.reply, comment.getReplyUser().getName())
                    + "：" + content;
        }
        holder.setText(R.id.tv_content, content);
        holder.setText(R.id.tv_time, TextUtils.isEmpty(comment.getCreated_at()) ? ""
                : TimeUtils.getTimeFriendlyNormal(comment.getCreated_at()));
        // Set both ways because rows are recycled: a sent comment bound into a row that showed a
        // failed one must hide the mark.
        holder.setVisible(R.id.iv_resend, comment.getState() == DynamicCommentBean.SEND_ERROR ? View.VISIBLE : View.GONE);

        holder.getView(R.id.tv_name).setOnClickListener(v -> {
            if (mOnUserInfoClickListener != null && author != null) {
                mOnUserInfoClickListener.onUserInfoClick(author);
            }
        });
        TextView contentView = holder.getView(R.id.tv_content);
        contentView.setOnClickListener(v -> {
            if (mOnCommentTextClickListener != null) {
                // Asks the holder for its position at tap time rather than using the bind-time
                // position, which may be stale once rows move. It can be RecyclerView.NO_POSITION
                // while the row is being removed.
                mOnCommentTextClickListener.onCommentTextClick(holder.getAdapterPosition());
            }
        });
        contentView.setOnLongClickListener(v -> {
            if (mOnCommentTextClickListener != null) {
                mOnCommentTextClickListener.onCommentTextLongClick(holder.getAdapterPosition());
            }
            // Returning true consumes the long press, so the plain click handler does not also
            // fire.
            return true;
        });
        holder.getView(R.id.iv_resend).setOnClickListener(v -> {
            if (mOnCommentResendListener != null) {
                mOnCommentResendListener.reSendComment(comment);
            }
        });
    }

    /**
     * Tapping the failed mark of a comment.
     */
    public interface OnCommentResendListener {
        void reSendComment(DynamicCommentBean comment);
    }
}
