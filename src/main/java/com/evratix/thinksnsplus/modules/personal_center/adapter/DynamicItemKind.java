package com.evratix.thinksnsplus.modules.personal_center.adapter;

import android.text.TextUtils;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * Sorts a dynamic into exactly one row kind, so that each item delegate of a list takes its own
 * dynamics and no other (the order of registration does not matter).
 * <p>
 * A dynamic that shares something (repostable_type set) is drawn by the delegate of what it
 * shares; otherwise a video goes before pictures, pictures before the circles it was posted in,
 * and what is left is plain text. A blank bean (no id, no local key) is the empty row.
 */
public final class DynamicItemKind {

    public static final int EMPTY = 0;
    public static final int TEXT = 1;
    public static final int IMAGE = 2;
    public static final int VIDEO = 3;
    public static final int TOPIC = 4;
    public static final int FORWARD = 5;
    public static final int COMMENT = 6;
    public static final int REPORT = 7;
    public static final int CIRCLE = 8;
    public static final int REWARD = 9;
    public static final int LINK = 10;
    public static final int VOTE = 11;

    /** repostable_type values of the things a dynamic can share. */
    public static final String REPOST_FEEDS = "feeds";
    public static final String REPOST_COMMENTS = "comments";
    public static final String REPOST_REPORTS = "reports";
    public static final String REPOST_GROUPS = "groups";
    public static final String REPOST_REWARDS = "rewards";
    public static final String REPOST_LINKS = "links";
    public static final String REPOST_VOTES = "votes";

    private DynamicItemKind() {
    }

    public static int of(DynamicDetailBean dynamic) {
        if (dynamic == null || dynamic.getId() == null && dynamic.getFeed_mark() == null) {
            return EMPTY;
        }
        String repost = dynamic.getRepostable_type();
        if (!TextUtils.isEmpty(repost)) {
            switch (repost) {
                case REPOST_COMMENTS:
                    return COMMENT;
                case REPOST_REPORTS:
                    return REPORT;
                case REPOST_GROUPS:
                    return CIRCLE;
                case REPOST_REWARDS:
                    return REWARD;
                case REPOST_LINKS:
                    return LINK;
                case REPOST_VOTES:
                    return VOTE;
                default:
                    return FORWARD;
            }
        }
        if (dynamic.getVideo() != null) {
            return VIDEO;
        }
        if (dynamic.getImages() != null && !dynamic.getImages().isEmpty()) {
            return IMAGE;
        }
        if (dynamic.getTopics() != null && !dynamic.getTopics().isEmpty()) {
            return TOPIC;
        }
        return TEXT;
    }
}
