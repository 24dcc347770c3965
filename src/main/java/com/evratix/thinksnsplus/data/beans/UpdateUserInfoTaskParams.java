/*
 * Collects the profile fields a user changes and turns them into a request body with toMap. Any
 * field left null is not sent.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.HashMap;

/** Fields of a profile update; avatar is a local path before upload and a storage node after. */
public class UpdateUserInfoTaskParams implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String avatar;
    private String intro;
    private String location;
    /**
     * Integer rather than int, so a sex that was never set stays null and is left out of the map
     * instead of being sent as 0.
     */
    private Integer sex;
    private String cover;

    public UpdateUserInfoTaskParams() {
    }

    /**
     * Sets only name and avatar, so toMap returns at most those two keys.
     */
    public UpdateUserInfoTaskParams(String name, String avatar) {
        this.name = name;
        this.avatar = avatar;
    }

    /** The non-null fields as a request body map. */
    public HashMap<String, Object> toMap() {
        // Builds a fresh map on each call; for example, name "Ann" and sex 2 with the rest null
        // give {name=Ann, sex=2}, and an empty string is not null, so it is sent.
        HashMap<String, Object> map = new HashMap<>();
        if (name != null) {
            map.put("name", name);
        }
        if (avatar != null) {
            map.put("avatar", avatar);
        }
        if (intro != null) {
            // intro goes out under the key "bio", the same name UserInfoBean reads its intro from.
            map.put("bio", intro);
        }
        if (location != null) {
            map.put("location", location);
        }
        if (sex != null) {
            map.put("sex", sex);
        }
        if (cover != null) {
            map.put("cover", cover);
        }
        return map;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
