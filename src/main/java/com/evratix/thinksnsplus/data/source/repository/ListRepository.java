package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the message screens page through, with the users their items name (through the
 * UserInfoRepository).
 */
public class ListRepository {
    final UserInfoRepository mUserInfoRepository;

    @Inject
    public ListRepository(ServiceManager serviceManager, UserInfoRepository userInfoRepository) {
        this.mUserInfoRepository = userInfoRepository;
    }

    /**
     * Adds the items of source at the end of target, in their order; a null source adds nothing.
     * Used by {@link ListAppendFunc} and {@link ListAppendToFunc}.
     */
    @SuppressWarnings("unchecked")
    public static void appendAll(List target, List source) {
        if (source != null && !source.isEmpty()) {
            target.addAll(source);
        }
    }
}
