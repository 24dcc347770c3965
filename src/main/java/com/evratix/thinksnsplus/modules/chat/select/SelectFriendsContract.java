package com.evratix.thinksnsplus.modules.chat.select;

/**
 * Choosing friends for a group chat.
 */
public interface SelectFriendsContract {

    /**
     * What the screen needs of the group chat data; SelectFriendsRepository implements it.
     */
    interface Repository {
    }
}
