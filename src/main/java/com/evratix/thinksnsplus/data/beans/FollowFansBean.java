package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * One follow relation kept locally: on the list of user_id of this type (fans or followings)
 * stands target_user_id. Rows of one list keep the order the server gave (ascending id).
 */
public class FollowFansBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The list of the user's followers. */
    public static final int TYPE_FANS = 0;
    /** The list of the users the user follows. */
    public static final int TYPE_FOLLOW = 1;

    private Long id;
    private long user_id;
    private long target_user_id;
    private int type;

    public FollowFansBean() {
    }

    public FollowFansBean(Long id, long user_id, long target_user_id, int type) {
        this.id = id;
        this.user_id = user_id;
        this.target_user_id = target_user_id;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getTarget_user_id() {
        return target_user_id;
    }

    public void setTarget_user_id(long target_user_id) {
        this.target_user_id = target_user_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
