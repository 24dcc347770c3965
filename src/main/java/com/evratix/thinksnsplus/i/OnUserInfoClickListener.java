package com.evratix.thinksnsplus.i;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Told when the user taps a user (an avatar or a name) in a row.
 */
public interface OnUserInfoClickListener {
    void onUserInfoClick(UserInfoBean userInfoBean);
}
