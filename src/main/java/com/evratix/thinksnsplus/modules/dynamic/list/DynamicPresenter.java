package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.SendDynamicDataBeanV2GreenDao;

import javax.inject.Inject;

/**
 * @Describe 动态列表
 * <p>
 * The presenter of {@link DynamicFragment}: the list as {@link BaseDynamicPresenter} does it, for
 * the kinds and filters the fragment's arguments name.
 */
public class DynamicPresenter extends BaseDynamicPresenter<DynamicContract.View<DynamicContract.Presenter>, DynamicContract.Presenter>
        implements DynamicContract.Presenter {

    @Inject
    public DynamicPresenter(DynamicContract.View<DynamicContract.Presenter> rootView,
                            AllAdvertListBeanGreenDao allAdvertListBeanGreenDao,
                            SendDynamicDataBeanV2GreenDao sendDynamicDataBeanV2GreenDao,
                            CircleRepository baseTopicRepository, CommentRepository commentRepository) {
        super(rootView, allAdvertListBeanGreenDao, sendDynamicDataBeanV2GreenDao, baseTopicRepository, commentRepository);
    }
}
