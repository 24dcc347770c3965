/*
 * Builds the pager's presenter by handing its five arguments, in the same order, to the
 * VideoListPresenter constructor; it keeps no state.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.SendDynamicDataBeanV2GreenDao;

/**
 * Makes the pager's presenter from its view, the two tables and the two repositories
 * (DaggerVideoListComponent member-injects it after).
 */
public final class VideoListPresenterModule_ProvideVideoListPresenterFactory {
    /**
     * The constructor is private, so only the static create is used.
     */
    private VideoListPresenterModule_ProvideVideoListPresenterFactory() {
    }

    /**
     * Each call makes a new presenter; nothing is cached.
     */
    public static VideoListPresenter create(VideoListContract.View view, AllAdvertListBeanGreenDao allAdvertListBeanGreenDao,
                                            SendDynamicDataBeanV2GreenDao sendDynamicDataBeanV2GreenDao,
                                            CircleRepository circleRepository, CommentRepository commentRepository) {
        return new VideoListPresenter(view, allAdvertListBeanGreenDao, sendDynamicDataBeanV2GreenDao, circleRepository,
                commentRepository);
    }
}
