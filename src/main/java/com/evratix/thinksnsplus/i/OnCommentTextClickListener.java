package com.evratix.thinksnsplus.i;

/**
 * Clicks on the text of a comment row; position is the adapter position of the row.
 */
public interface OnCommentTextClickListener {

    void onCommentTextClick(int position);

    void onCommentTextLongClick(int position);
}
