/*
 * Base fragment that holds an input method manager and lets subclasses hide the soft keyboard. The
 * base initView hook fetches the system input method service before delegating to initViews, and
 * initData delegates to setUpView. Subclasses therefore fill in those two abstract methods rather
 * than override the hooks. hideSoftKeyboard relies on initView having already run, since it uses
 * the stored manager.
 */
package com.evratix.thinksnsplus.base;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;

public abstract class SoftKeyboardFragment<P extends IBasePresenter> extends TSFragment<P> {

    protected InputMethodManager inputMethodManager;

    protected abstract void initViews(View rootView);

    protected void hideSoftKeyboard() {
        // Skips hiding only when the whole softInputMode value equals SOFT_INPUT_STATE_HIDDEN; a
        // mode with adjust flags added will not match and still proceeds.
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // With no focused view there is no window token to pass, so nothing is hidden.
            if (getActivity().getCurrentFocus() != null) {
                // HIDE_NOT_ALWAYS leaves the keyboard up if the user explicitly forced it open.
                inputMethodManager.hideSoftInputFromWindow(getActivity()
                        .getCurrentFocus().getWindowToken(), InputMethodManager
                        .HIDE_NOT_ALWAYS);
            }
        }
    }

    protected abstract void setUpView();

    @Override
    protected void initData() {
        setUpView();
    }

    /**
     * init views
     *
     * @param rootView mRootView
     */
    @Override
    protected void initView(View rootView) {
        // Needs an attached activity; the manager is kept for later hideSoftKeyboard calls.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService
                (Context.INPUT_METHOD_SERVICE);
        initViews(rootView);
    }

}
