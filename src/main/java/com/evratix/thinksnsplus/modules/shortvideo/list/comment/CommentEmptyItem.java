/*
 * Draws the comment list's placeholder row: this delegate claims every item whose comment is null
 * or has no text, and fills that row's text view with the empty-comments string from resources.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The single blank row shown when the dynamic has no comments yet.
 */
public class CommentEmptyItem implements ItemViewDelegate<DynamicCommentBean> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.shortvideo_comment_empty;
    }

    @Override
    public boolean isForViewType(DynamicCommentBean item, int position) {
        // Empty text matches as well as null, so a content-less bean, such as the bare one the
        // presenter puts into an emptied list, is drawn here instead of as a comment.
        return item == null || TextUtils.isEmpty(item.getComment_content());
    }

    @Override
    public void convert(ViewHolder holder, DynamicCommentBean dynamicCommentBean, int position) {
        holder.setText(R.id.tv_empty, holder.getConvertView().getContext().getString(R.string.shortvideo_comment_empty));
    }
}
