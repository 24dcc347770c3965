/*
 * Turns a UserInfoBean list into JSON text for the database and back.
 */
package com.evratix.thinksnsplus.storage.local.db.converter;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A list of UserInfoBean stored as JSON text.
 */
public class UserInfoListConverter extends GsonPropertyConverter<List<UserInfoBean>> {

    public UserInfoListConverter() {
        // The parameterized type lets Gson rebuild UserInfoBean items, not maps.
        super(TypeToken.getParameterized(List.class, UserInfoBean.class).getType());
    }
}
