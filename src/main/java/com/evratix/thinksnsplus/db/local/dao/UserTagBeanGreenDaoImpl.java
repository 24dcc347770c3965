package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Local store of the tags each user has chosen (UserTagBean), kept per user id in the order the
 * server gave them, so the profile shows them before the server answers.
 */
public class UserTagBeanGreenDaoImpl {

    private static final String PREFS = "user_tags";

    private final SharedPreferences mPreferences;
    private final Gson mGson = new Gson();

    @Inject
    public UserTagBeanGreenDaoImpl(Application context) {
        mPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Replaces the kept tags of the user; null or empty forgets them.
     */
    public void saveUserTags(long userId, List<UserTagBean> tags) {
        if (tags == null || tags.isEmpty()) {
            mPreferences.edit().remove(String.valueOf(userId)).apply();
        } else {
            mPreferences.edit().putString(String.valueOf(userId), mGson.toJson(tags)).apply();
        }
    }

    /**
     * @return the kept tags of the user, in order; never null
     */
    public List<UserTagBean> getUserTags(long userId) {
        String json = mPreferences.getString(String.valueOf(userId), null);
        if (json == null) {
            return new ArrayList<>();
        }
        List<UserTagBean> tags = mGson.fromJson(json, new TypeToken<List<UserTagBean>>() {
        }.getType());
        return tags == null ? new ArrayList<>() : tags;
    }
}
