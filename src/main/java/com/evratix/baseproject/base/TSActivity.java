package com.evratix.baseproject.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.evratix.common.base.BaseActivity;
import com.evratix.thinksnsplus.R;

/**
 * An activity that shows one fragment, the screen's view, in the FrameLayout of its layout.
 * Subclasses say which fragment ({@link #getFragment()}) and build their component
 * ({@link #componentInject()}), which writes {@link #mPresenter}. The fragment is created before
 * componentInject() runs, so a component may hand {@link #mContanierFragment} to its module.
 *
 * @param <P> the presenter type
 * @param <F> the fragment type
 */
public abstract class TSActivity<P, F extends Fragment> extends BaseActivity<P> {

    /**
     * The fragment this activity shows: the one restored by the fragment manager, or else the one
     * getFragment() made.
     */
    protected F mContanierFragment;

    /**
     * @return a new fragment to show; called once, when no fragment was restored
     */
    protected abstract F getFragment();

    /**
     * Builds the screen's component and injects this activity. Screens without a presenter leave
     * it empty.
     */
    protected abstract void componentInject();

    /**
     * @return true to hide the status bar (the window goes full screen)
     */
    public boolean useWindowFullScreen() {
        return false;
    }

    /**
     * @return true to draw the content under a transparent status bar
     */
    public boolean useViewFullScreen() {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screens draw their own toolbar, so the window's title bar goes.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        if (useWindowFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (useViewFullScreen()) {
            drawUnderStatusBar();
        }
        setContentView(R.layout.ts_base_activity);

        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.ts_base_fragment_container);
        if (restored != null) {
            mContanierFragment = (F) restored;
        } else {
            mContanierFragment = getFragment();
            if (mContanierFragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.ts_base_fragment_container, mContanierFragment)
                        .commit();
            }
        }
        componentInject();
    }

    /**
     * Lays the content out under a transparent status bar.
     */
    private void drawUnderStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * The back key goes to a TSFragment first; it decides whether the activity closes.
     */
    @Override
    public void onBackPressed() {
        if (mContanierFragment instanceof TSFragment) {
            ((TSFragment) mContanierFragment).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A touch outside the focused text field hides the soft keyboard, unless the shown TSFragment
     * turns this off.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && hidesKeyboardOnOutsideTouch()) {
            View focused = getCurrentFocus();
            if (focused instanceof EditText && !isTouchInside(focused, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean hidesKeyboardOnOutsideTouch() {
        return mContanierFragment instanceof TSFragment
                && ((TSFragment) mContanierFragment).userActivityDispatchTouchEvent();
    }

    private static boolean isTouchInside(View view, MotionEvent ev) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }
}
