package com.evratix.thinksnsplus.widget.coordinatorlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The behaviour of the chapter detail header (the AppBarLayout of fragment_chapter_detail): the
 * circle detail's one, whose toolbar follows the collapse and whose header is pulled to refresh.
 */
public class ChapterDetailBehavior extends CircleDetailBehavior {

    public ChapterDetailBehavior() {
        super();
    }

    public ChapterDetailBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** What the chapter screen does with the header's state. */
    public interface onRefreshChangeListener extends CircleDetailBehavior.onRefreshChangeListener {
    }
}
