package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * Uploads files (images, videos, avatars) to the server.
 */
public class UpLoadRepository {
    private final CommonClient mCommonClient;

    @Inject
    public UpLoadRepository(ServiceManager serviceManager) {
        this.mCommonClient = serviceManager.getCommonClient();
    }
}
