// Stand-in for daimajia's AndroidSwipeLayout Attributes: whether one row or many may be open.
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode {
        Single, Multiple
    }
}
