package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import com.evratix.thinksnsplus.modules.dynamic.detail.adapter.DynamicDetailCommentItem;

/**
 * The comment row of the short-video comment sheet.
 */
public class CommentItem extends DynamicDetailCommentItem {
}
