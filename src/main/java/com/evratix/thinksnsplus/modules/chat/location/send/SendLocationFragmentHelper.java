package com.evratix.thinksnsplus.modules.chat.location.send;

import android.view.View;

import com.evratix.thinksnsplus.R;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Shows the check mark on a place's row while it is the picked one.
 */
final class SendLocationFragmentHelper {

    private SendLocationFragmentHelper() {
    }

    static void handleTouchEvent(ViewHolder holder, boolean hasFocus) {
        holder.setVisible(R.id.iv_check, hasFocus ? View.VISIBLE : View.GONE);
    }
}
