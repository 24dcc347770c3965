/*
 * Offers the two ways to handle a third-party sign-in that has no account yet, and opens the
 * chosen screen. Each choice goes through goTo, which passes this fragment's own arguments on
 * unchanged, so the next screen finds the third-party info.
 */
package com.evratix.thinksnsplus.modules.third_platform.choose_bind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.third_platform.bind.BindOldAccountActivity;
import com.evratix.thinksnsplus.modules.third_platform.complete.CompleteAccountActivity;

/**
 * 选择绑定方式: a new account for the third-party sign-in (CompleteAccountActivity) or binding it to
 * an existing account (BindOldAccountActivity). Both get this screen's arguments, which hold the
 * third-party info under {@link ChooseBindActivity#THIRD_INFO_BUNDLE_KEY}.
 */
public class ChooseBindFragment extends TSFragment<ChooseBindContract.Presenter> implements ChooseBindContract.View {

    /**
     * Returns this, so the fragment can be made and given its arguments in one expression.
     */
    public ChooseBindFragment withArguments(Bundle args) {
        setArguments(args);
        return this;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_choose_bind;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.third_platform_choose_bind);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        rootView.findViewById(R.id.tv_choose_new_account).setOnClickListener(v -> goTo(CompleteAccountActivity.class));
        rootView.findViewById(R.id.tv_choose_old_account).setOnClickListener(v -> goTo(BindOldAccountActivity.class));
    }

    private void goTo(Class<?> screen) {
        Intent intent = new Intent(mActivity, screen);
        // Without arguments the screen is opened with no extras at all.
        if (getArguments() != null) {
            // Copies every argument, not only the third-party info.
            intent.putExtras(getArguments());
        }
        startActivity(intent);
    }
}
