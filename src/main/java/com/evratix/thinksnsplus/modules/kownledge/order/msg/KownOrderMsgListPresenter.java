/*
 * Turns the view's role and its shown rows into knowledge-order requests, then hands the resulting
 * streams to the paging, removal and local-comment helpers inherited from the shop order
 * presenter. The role from getUserType decides both which orders are listed and which flag a
 * removal sets. The size of the view's list drives the paging offset. A comment check pairs a
 * look-up in the feeds stored on the device with a server re-read of the order; only an order the
 * server still shows without a comment id reaches goSendKownComment.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean;
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.OrderMsgListPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Pages the user's knowledge orders (GET api/v2/knowledge/orders, role from the view, paid ones,
 * offset by what is shown), removes one from the list (PATCH api/v2/knowledge/orders/{id}) and
 * checks whether the buyer may comment on one.
 */
@FragmentScope
public class KownOrderMsgListPresenter extends OrderMsgListPresenter<KownledgeOrderBean, KownOrderMsgListContract.View>
        implements KownOrderMsgListContract.Presenter {

    /**
     * deleteOrder compares the view's role with this to pick which of the two removal flags it
     * sends.
     */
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
        // A refresh sends no offset and so gets the first page; loading more skips the rows
        // already shown, e.g. 20 rows on screen give offset 20.
        Long offset = isLoadMore ? (long) rootView.getListDatas().size() : null;
        requestPage(mKownledgeRepository.getMyKownOrderList(rootView.getUserType(), null, null, null, null,
                null, PAID, null, null, null, null, offset, TSListFragment.DEFAULT_PAGE_SIZE, rootView.getWithExtras()), isLoadMore);
    }

    @Override
    public void deleteOrder(int position) {
        // The role is read once here, before the removal request is built.
        boolean asAuthor = ROLE_AUTHOR.equals(rootView.getUserType());
        // As author, only the fifth update argument is 1; as buyer, only the fourth is 1; the
        // other arguments are sent as null.
        deleteOrder(position, order -> mKownledgeRepository.updateKownOrderById(order.getId(), null, null,
                asAuthor ? null : 1, asAuthor ? 1 : null, null));
    }

    @Override
    public boolean checkSendingOrSendFailedComment(KownledgeOrderBean kownledgeOrderBean) {
        // A null order counts as having no local comment. Each stored feed is matched by the
        // knowledge order id it carries, and a feed without knowledge gives null.
        return kownledgeOrderBean != null && hasLocalComment(mDynamicDetailBeanGreenDao, kownledgeOrderBean.getId(),
                feed -> feed.getKnowledge() == null ? null : feed.getKnowledge().getKown_order_id());
    }

    @Override
    public void checkCanSendingComment(KownledgeOrderBean kownledgeOrderBean) {
        // The loading snack stays up until onSuccess dismisses it.
        rootView.showSnackLoadingMessage(mContext.getString(R.string.order_comment_checking));
        addSubscription(mKownledgeRepository.getKownOrderById(kownledgeOrderBean.getId())
                .subscribe(new OrderSubscriber<KownledgeOrderBean>() {
                    @Override
                    protected void onSuccess(KownledgeOrderBean data) {
                        rootView.dismissSnackBar();
                        if (data.getComment_id() > 0) {
                            // Commented meanwhile: the row shows it as commented.
                            kownledgeOrderBean.setComment_id(data.getComment_id());
                            // The id is copied onto the listed order before the refresh, so the
                            // redraw no longer offers a comment for it.
                            rootView.refreshData();
                            rootView.showSnackWarningMessage(mContext.getString(R.string.had_commentd));
                        } else {
                            // The re-read order may come without its knowledge; the listed one
                            // fills it in, so the comment screen still has it.
                            if (data.getKnowledge() == null) {
                                data.setKnowledge(kownledgeOrderBean.getKnowledge());
                            }
                            rootView.goSendKownComment(data);
                        }
                    }
                }));
    }

    @Override
    public void getCurrentUserInfo() {
        // The fresh user replaces the one on the current login, when there is one. It is written
        // to the user table in either case.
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
