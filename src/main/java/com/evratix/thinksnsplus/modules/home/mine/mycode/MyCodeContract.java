package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.graphics.Bitmap;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * The logged-in user's QR code: their avatar, name and intro over a code that the scan screen
 * (ScanCodeFragment) reads back to the user's personal page.
 */
public interface MyCodeContract {

    /** What a user's code holds: this prefix and the user id. */
    String USER_CODE_PREFIX = "thinksnsplus://user/";

    /** The text of the code of this user. */
    static String codeOfUser(long userId) {
        return USER_CODE_PREFIX + userId;
    }

    /** The user id a scanned text names, or null when it is not a user's code. */
    static Long userIdOfCode(String code) {
        if (code == null || !code.startsWith(USER_CODE_PREFIX)) {
            return null;
        }
        try {
            return Long.parseLong(code.substring(USER_CODE_PREFIX.length()).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    interface View extends IBaseView<Presenter> {
        /** Shows the user, with their code. */
        void setUserInfo(UserInfoBean user);

        /** The user could not be had (not logged in, or no network and nothing stored). */
        void showLoadError(boolean networkError);
    }

    interface Presenter extends IBaseTouristPresenter {
        /** Shows the stored user at once, then the server's. */
        void getUserInfo();

        /** Offers the code picture on the share sheet, over this activity. */
        void shareMyCode(android.app.Activity activity, Bitmap code);
    }
}
