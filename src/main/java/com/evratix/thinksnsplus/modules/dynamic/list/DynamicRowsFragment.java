package com.evratix.thinksnsplus.modules.dynamic.list;

import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.Share;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.widget.popwindow.RewardPopWindwow;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of dynamics whose rows act as the home list's do: the bar of a row likes (or takes the
 * like back), comments with the comment input of the page, and offers in "more" collecting a sent
 * dynamic, sharing it and deleting one's own, and rewards the author where the rows show the
 * reward button; a dynamic that failed to send can be sent again or deleted. The presenter
 * ({@link BaseDynamicPresenter}) tells the server. Used by {@link DynamicFragment} and the user's
 * page.
 *
 * @param <P> the presenter type
 */
public abstract class DynamicRowsFragment<P extends DynamicContract.Presenter> extends BaseDynamicListFragment<P, DynamicDetailBean>
        implements DynamicContract.View<P>, DynamicListBaseItem.OnMenuItemClickLisitener, DynamicListBaseItem.OnReSendClickListener {

    /** The dynamic (position in mListDatas) and the user a comment goes to. */
    private int mCommentDynamicPosition = -1;
    private long mReplyUserId;

    @Override
    public void showNewDynamic(int position, boolean isForward) {
        refreshData();
        if (!isForward || mRvList == null) {
            return;
        }
        mRvList.scrollToPosition(position < 0 ? 0 : position + getHeaderCount());
    }

    @Override
    public void showDeleteTipPopupWindow(DynamicDetailBean dynamicBean) {
        showDeleteTipPopupWindow(getString(R.string.dynamic_delete_tip),
                () -> mPresenter.deleteDynamic(dynamicBean, mListDatas.indexOf(dynamicBean)), true);
    }

    /**
     * Putting a dynamic into feed categories is not offered by this list.
     */
    @Override
    public void initPutCategoryPopWindwow(DynamicDetailBean dynamicBean) {
    }

    protected int dataPosition(int adapterPosition) {
        return adapterPosition - getHeaderCount();
    }

    /**
     * Opens the detail of the dynamic at this position of mListDatas.
     *
     * @param lookComment whether the detail opens at its comments
     */
    protected abstract void openDetail(int position, boolean lookComment);

    /** No filter of these kinds unless a list sets one. */
    @Override
    public String getTopicType() {
        return null;
    }

    @Override
    public String getKeyWord() {
        return null;
    }

    @Override
    public String getRecommendedAt() {
        return null;
    }

    @Override
    public Integer onlyVideo() {
        return null;
    }

    @Override
    public long getQATopicId() {
        return 0;
    }

    @Override
    public void onMenuItemClick(View view, int position, int menuLocalPisition) {
        int dataPosition = dataPosition(position);
        if (dataPosition < 0 || dataPosition >= mListDatas.size()) {
            return;
        }
        DynamicDetailBean dynamic = mListDatas.get(dataPosition);
        switch (menuLocalPisition) {
            case DynamicListBaseItem.MENU_LIKE:
                toggleLike(dataPosition);
                break;
            case DynamicListBaseItem.MENU_COMMENT:
                openCommentInput(dataPosition, 0, null);
                break;
            case DynamicListBaseItem.MENU_REWARD:
                if (dynamic.getId() != null && dynamic.getId() > 0 && !mPresenter.handleTouristControl()) {
                    RewardPopWindwow.showForDynamic(getActivity(), mPresenter, dynamic.getId());
                }
                break;
            case DynamicListBaseItem.MENU_MORE:
                showMoreMenu(view, dynamic);
                break;
            default:
                openDetail(dataPosition, false);
                break;
        }
    }

    /**
     * The like turns at once (and the count with it); the presenter tells the server.
     */
    private void toggleLike(int position) {
        DynamicDetailBean dynamic = mListDatas.get(position);
        if (dynamic.getId() == null || dynamic.getId() <= 0 || mPresenter.handleTouristControl()) {
            return;
        }
        boolean liked = !dynamic.isHas_digg();
        dynamic.setHas_digg(liked);
        dynamic.setFeed_digg_count(Math.max(0, dynamic.getFeed_digg_count() + (liked ? 1 : -1)));
        refreshData();
        mPresenter.handleLike(liked, dynamic.getId(), position);
    }

    @Override
    public void onSendClick(View v, String text) {
        int position = mCommentDynamicPosition;
        long replyUserId = mReplyUserId;
        closeInputView();
        if (position >= 0 && position < mListDatas.size() && !TextUtils.isEmpty(text)) {
            mPresenter.sendCommentV2(position, replyUserId, text);
        }
        mCommentDynamicPosition = -1;
        mReplyUserId = 0;
    }

    /**
     * Opens the comment input for the dynamic, as a reply when a user is given.
     */
    protected void openCommentInput(int position, long replyUserId, String replyUserName) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        mCommentDynamicPosition = position;
        mReplyUserId = replyUserId;
        if (mIlvComment != null) {
            mIlvComment.setEtContentHint(replyUserId > 0 && replyUserName != null
                    ? getString(R.string.dynamic_reply_hint, replyUserName) : getString(R.string.dynamic_input_hint));
        }
        showBottomView(false);
    }

    /**
     * The "more" menu of a row: collect (or take out of the collection) and share a sent dynamic,
     * and delete the user's own.
     */
    private void showMoreMenu(View anchor, final DynamicDetailBean dynamic) {
        boolean sent = dynamic.getId() != null && dynamic.getId() > 0;
        boolean mine = dynamic.getUser_id() != null && dynamic.getUser_id() == AppApplication.getMyUserId();
        if (!sent && !mine) {
            return;
        }
        PopupMenu menu = new PopupMenu(requireContext(), anchor);
        if (sent) {
            menu.getMenu().add(Menu.NONE, 1, 1, dynamic.isHas_collect()
                    ? R.string.dynamic_menu_uncollect : R.string.dynamic_menu_collect);
        }
        if (mine) {
            menu.getMenu().add(Menu.NONE, 2, 2, R.string.dynamic_menu_delete);
        }
        if (sent) {
            menu.getMenu().add(Menu.NONE, 3, 3, R.string.dynamic_list_share_dynamic);
        }
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                mPresenter.handleCollect(dynamic);
            } else if (item.getItemId() == 2) {
                showDeleteTipPopupWindow(dynamic);
            } else if (item.getItemId() == 3) {
                mPresenter.shareDynamic(dynamic, null, shareActions(dynamic, mine));
            }
            return true;
        });
        menu.show();
    }

    /**
     * The actions the share sheet offers beside the share, as the circle page's: delete for one's
     * own dynamic (or for a user who may delete any), else report; blacklisting another author.
     */
    private List<UmengSharePolicyImpl.ShareBean> shareActions(DynamicDetailBean dynamic, boolean mine) {
        List<UmengSharePolicyImpl.ShareBean> actions = new ArrayList<>();
        actions.add(mine || TSUerPerMissonUtil.getInstance().canDeleteFeed()
                ? new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_det, getString(R.string.share_delete), Share.DELETE)
                : new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_report, getString(R.string.share_report), Share.REPORT));
        if (!mine) {
            actions.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_blacklist,
                    getString(dynamic.getUserInfoBean().getBlacked() ? R.string.cancel : R.string.ts_blacklist), Share.BLACKLIST));
        }
        return actions;
    }

    /**
     * A dynamic that failed to send is sent again or deleted.
     */
    @Override
    public void onReSendClick(int position) {
        int dataPosition = dataPosition(position);
        if (dataPosition < 0 || dataPosition >= mListDatas.size()) {
            return;
        }
        new AlertDialog.Builder(requireContext())
                .setItems(new String[]{getString(R.string.resend), getString(R.string.dynamic_menu_delete)}, (dialog, which) -> {
                    if (which == 0) {
                        mPresenter.reSendDynamic(dataPosition);
                    } else {
                        showDeleteTipPopupWindow(mListDatas.get(dataPosition));
                    }
                })
                .show();
    }
}
