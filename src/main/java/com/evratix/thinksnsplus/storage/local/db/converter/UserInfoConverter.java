package com.evratix.thinksnsplus.storage.local.db.converter;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * The feed's author, a UserInfoBean, stored as JSON text.
 */
public class UserInfoConverter extends GsonPropertyConverter<UserInfoBean> {

    public UserInfoConverter() {
        super(UserInfoBean.class);
    }
}
