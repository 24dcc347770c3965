package com.evratix.thinksnsplus.modules.home.message;

/**
 * Of the message list's swipe adapter only its row-action callback is used in this tree: the
 * order lists (goods and knowledge) take it for their swipeable rows.
 */
public final class MessageAdapterV2 {

    private MessageAdapterV2() {
    }

    /**
     * A tap on a swipeable row: on its content (left) or on the action revealed by the swipe
     * (right, e.g. delete).
     */
    public interface OnSwipeItemClickListener {
        void onLeftClick(int position);

        void onRightClick(int position);
    }
}
