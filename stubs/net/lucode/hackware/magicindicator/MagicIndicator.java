// Stand-in for hackware1993's MagicIndicator view: the app only finds it in its layout so far, so
// this is the bare container view that the real indicator's navigator would be placed in.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {
    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
