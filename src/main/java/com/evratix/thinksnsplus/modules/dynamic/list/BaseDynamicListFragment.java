package com.evratix.thinksnsplus.modules.dynamic.list;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.thinksnsplus.R;

import java.util.List;

/**
 * The base of the screens that list dynamics (the feed lists, a circle, the short videos): a
 * {@link TSListFragment} with the comment input (and the shadow behind it), a hook for every page
 * that arrives ({@link #handleReceiveData}), the back key closing the comment input first, and the
 * reward result handed to the screen ({@link #setRewardData}).
 *
 * @param <P> the presenter type
 * @param <T> the item type
 */
public abstract class BaseDynamicListFragment<P, T> extends TSListFragment<P, T> {

    /**
     * The layout manager of the list (set in initView).
     */
    protected RecyclerView.LayoutManager layoutManager;
    /**
     * The action popup the screen shows last; dismissed with the view.
     */
    protected PopupWindow mActionPopupWindow;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        layoutManager = mRvList.getLayoutManager();
    }

    @Override
    protected boolean setUseShadowView() {
        return true;
    }

    @Override
    protected boolean setUseInputCommentView() {
        return true;
    }

    // ---------------------------------------------------------------- pages

    @Override
    public void onNetResponseSuccess(@NonNull List<T> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        handleReceiveData(data, isLoadMore, false);
    }

    @Override
    public void onCacheResponseSuccess(@Nullable List<T> data, boolean isLoadMore) {
        super.onCacheResponseSuccess(data, isLoadMore);
        handleReceiveData(data, isLoadMore, true);
    }

    /**
     * A page was put into the list.
     *
     * @param data        the page (null for an empty cache)
     * @param isLoadMore  whether it was a following page
     * @param isFromCache whether it came from the local cache
     */
    protected void handleReceiveData(List<T> data, boolean isLoadMore, boolean isFromCache) {
    }

    /**
     * Redraws the list after a change of one kind (IITSListView.REFRESH_*); the whole list by
     * default.
     */
    public void refreshDataWithType(int refreshType) {
        refreshData();
    }

    /**
     * A request failed: the refresh ends and the user is told; an empty list shows the network
     * error.
     */
    protected void showNetErrorRefresh() {
        hideRefreshState(false, true);
        if (mListDatas.isEmpty() && mEmptyView != null) {
            mEmptyView.setErrorType(EmptyView.STATE_NETWORK_ERROR);
            mEmptyView.setErrorMessage(getString(R.string.err_net_not_work));
            mEmptyView.setVisibility(View.VISIBLE);
        }
        showSnackErrorMessage(getString(R.string.err_net_not_work));
    }

    // ---------------------------------------------------------------- what the list is

    /**
     * @return the user whose dynamics are listed, 0 for none (DynamicContract.View)
     */
    public long getDynamicUserId() {
        return 0;
    }

    /**
     * @return the goods or the knowledge whose comments are listed, 0 for none
     * (DynamicContract.View)
     */
    public long getGoodsId() {
        return 0;
    }

    // ---------------------------------------------------------------- comment input

    /**
     * Opens (false) or closes (true) the comment input, as DynamicContract.View names it.
     */
    public void showBottomView(boolean isShow) {
        showCommentView(!isShow);
    }

    /**
     * Closes the comment input and the keyboard.
     */
    public void closeInputView() {
        showCommentView(false);
    }

    protected boolean isCommentInputShowing() {
        return mIlvComment != null && mIlvComment.getVisibility() == View.VISIBLE;
    }

    /**
     * The back key, before the screen closes.
     *
     * @return true when it was used here (the comment input was closed)
     */
    public boolean backPressed() {
        if (isCommentInputShowing()) {
            closeInputView();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (backPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The view a floating window (the music player) is shown under.
     */
    protected View getRightViewOfMusicWindow() {
        return mToolbarRight;
    }

    // ---------------------------------------------------------------- rewards

    @Override
    public void rewardSuccess(String targetUserName, int goldCount, int number, String comment) {
        super.rewardSuccess(targetUserName, goldCount, number, comment);
        String goldName = mPresenter instanceof IBaseTouristPresenter
                ? ((IBaseTouristPresenter) mPresenter).getGoldName() : "";
        setRewardData(goldName, goldCount, number, comment);
    }

    /**
     * A reward went through: the screen shows it on what was rewarded.
     *
     * @param goldType the name of the points
     * @param number   points per reward
     * @param count    how many rewards
     * @param giftUrl  the picture of the gift, or the message sent with the reward
     */
    protected void setRewardData(String goldType, int number, int count, String giftUrl) {
    }

    @Override
    public void onDestroyView() {
        dismissPop(mActionPopupWindow);
        super.onDestroyView();
    }
}
