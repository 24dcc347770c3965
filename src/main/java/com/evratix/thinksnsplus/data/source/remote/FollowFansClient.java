package com.evratix.thinksnsplus.data.source.remote;

/**
 * Followers and followings.
 */
public interface FollowFansClient {
}
