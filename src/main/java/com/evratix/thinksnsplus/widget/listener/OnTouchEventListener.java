package com.evratix.thinksnsplus.widget.listener;

/**
 * Told whether a view now holds the touch (focus); returns what it was given.
 */
public interface OnTouchEventListener {
    boolean onTouchEvent(boolean hasFocus);
}
