package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean;
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;

import java.util.List;

import javax.inject.Inject;

/**
 * Pages the user's knowledge orders (GET api/v2/knowledge/orders, role from the view, paid ones,
 * offset by what is shown), removes one from the list (PATCH api/v2/knowledge/orders/{id}) and
 * checks whether the buyer may comment on one.
 */
@FragmentScope
public class KownOrderMsgListPresenter extends AppBasePresenter<KownOrderMsgListContract.View>
        implements KownOrderMsgListContract.Presenter {

    static final String ROLE_AUTHOR = "author";
    /** Paid orders: pay_status 1 (paid) and 2 (finished). */
    private static final String PAID = "1,2";

    @Inject
    KnowledgeRepository mKownledgeRepository;

    /** The feeds kept on this device, among them comments still sending or failed. */
    @Inject
    DynamicDetailBeanGreenDao mDynamicDetailBeanGreenDao;

    @Inject
    public KownOrderMsgListPresenter(KownOrderMsgListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        Long offset = isLoadMore ? (long) rootView.getListDatas().size() : null;
        addSubscription(mKownledgeRepository.getMyKownOrderList(rootView.getUserType(), null, null, null, null,
                null, PAID, null, null, null, null, offset, TSListFragment.DEFAULT_PAGE_SIZE, rootView.getWithExtras())
                .subscribe(new BaseSubscribeForV2<List<KownledgeOrderBean>>() {
                    @Override
                    protected void onSuccess(List<KownledgeOrderBean> data) {
                        rootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showMessage(message);
                        rootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<KownledgeOrderBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void deleteOrder(int position) {
        List<KownledgeOrderBean> shown = rootView.getListDatas();
        if (position < 0 || position >= shown.size()) {
            return;
        }
        KownledgeOrderBean order = shown.get(position);
        boolean asAuthor = ROLE_AUTHOR.equals(rootView.getUserType());
        addSubscription(mKownledgeRepository.updateKownOrderById(order.getId(), null, null,
                asAuthor ? null : 1, asAuthor ? 1 : null, null)
                .subscribe(new BaseSubscribeForV2<KownledgeOrderBean>() {
                    @Override
                    protected void onSuccess(KownledgeOrderBean data) {
                        rootView.getListDatas().remove(order);
                        rootView.refreshData();
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        showNetErrorMessage(throwable);
                    }
                }));
    }

    @Override
    public boolean checkSendingOrSendFailedComment(KownledgeOrderBean kownledgeOrderBean) {
        if (mDynamicDetailBeanGreenDao == null || kownledgeOrderBean == null || kownledgeOrderBean.getId() == null) {
            return false;
        }
        List<DynamicDetailBean> feeds = mDynamicDetailBeanGreenDao.getMultiDataFromCache();
        if (feeds == null) {
            return false;
        }
        for (DynamicDetailBean feed : feeds) {
            if (feed.getState() != DynamicDetailBean.SEND_SUCCESS && feed.getKnowledge() != null
                    && kownledgeOrderBean.getId().equals(feed.getKnowledge().getKown_order_id())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void checkCanSendingComment(KownledgeOrderBean kownledgeOrderBean) {
        rootView.showSnackLoadingMessage(mContext.getString(R.string.order_comment_checking));
        addSubscription(mKownledgeRepository.getKownOrderById(kownledgeOrderBean.getId())
                .subscribe(new BaseSubscribeForV2<KownledgeOrderBean>() {
                    @Override
                    protected void onSuccess(KownledgeOrderBean data) {
                        rootView.dismissSnackBar();
                        if (data.getComment_id() > 0) {
                            // Commented meanwhile: the row shows it as commented.
                            kownledgeOrderBean.setComment_id(data.getComment_id());
                            rootView.refreshData();
                            rootView.showSnackWarningMessage(mContext.getString(R.string.had_commentd));
                        } else {
                            if (data.getKnowledge() == null) {
                                data.setKnowledge(kownledgeOrderBean.getKnowledge());
                            }
                            rootView.goSendKownComment(data);
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        showNetErrorMessage(throwable);
                    }
                }));
    }

    @Override
    public void getCurrentUserInfo() {
        addSubscription(getUserInfoRepository().getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        if (AppApplication.getCurrentLoginAuth() != null) {
                            AppApplication.getCurrentLoginAuth().setUser(data);
                        }
                        getUserInfoBeanDao().insertOrReplace(data);
                    }
                }));
    }
}
