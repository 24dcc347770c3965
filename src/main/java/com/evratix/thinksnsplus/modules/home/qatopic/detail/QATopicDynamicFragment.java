/*
 * A discussion list embedded in the Q&A topic detail container, built on DynamicFragment with its
 * own header, pull-to-refresh, load-more, auto refresh and status view turned off. The container
 * drives reloads through RefreshListener.onRefresh, which requests the first page from the
 * network. Both cache and network results recolour the list container: white when the list is
 * empty and bgColor otherwise. The empty view becomes a non-clickable, top-centred text block.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class QATopicDynamicFragment extends DynamicFragment implements QATopicDetailContainerFragment.RefreshListener{

    /**
     * The topic type, discussion type and topic id are stored in the arguments under
     * "qa_topic_type", "dynamic_type" and "bundle_qa_topic_id". The comment listener is set
     * directly on the instance and is not part of the arguments.
     */
    public static QATopicDynamicFragment newQATopicInstance(String type, long qatpoicId, String dynamicType,
                                                     OnCommentClickListener onCommentClickListener){
        QATopicDynamicFragment qatopicDynamicFragment = new QATopicDynamicFragment();

        qatopicDynamicFragment.setOnCommentClickListener(onCommentClickListener);
        Bundle bundle = new Bundle();
        bundle.putString("qa_topic_type",type);
        bundle.putString("dynamic_type", dynamicType);
        bundle.putLong("bundle_qa_topic_id", qatpoicId);
        qatopicDynamicFragment.setArguments(bundle);
        return qatopicDynamicFragment;
    }

    @Override
    protected boolean isNeedHeaderView() {
        return false;
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }
    @Override
    protected int setEmptView() {
        // The image is hidden and the error text is stretched to fill the view, aligned top-centre
        // and pushed down by the qa_detail_dynamic_emptyview_padding_top dimension.
        mEmptyView.hideImageContainer();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mEmptyView.getTvError().getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        mEmptyView.getTvError().setGravity(Gravity.TOP|Gravity.CENTER);
        mEmptyView.getTvError().setPadding(0,getResources().getDimensionPixelOffset(R.dimen.qa_detail_dynamic_emptyview_padding_top),0,0);
        return 0;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshAnimation() {
        return false;
    }

    @Override
    protected boolean setUseCenterLoading() {
        return false;
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
    }

    /**
     * Left empty so none of the base fragment's listeners are attached.
     */
    @Override
    protected void initListener() {
    }

    @Override
    public void showNewDynamic(int updatePosition, boolean isCheckCurrentFragment) {
        super.showNewDynamic(updatePosition, isCheckCurrentFragment);
    }

    /**
     * An empty cache triggers a network request, because this list has no pull-to-refresh or auto
     * refresh of its own.
     */
    @Override
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    @Override
    protected boolean isNeedLoadingMore() {
        return false;
    }

    @Override
    protected boolean isAutoRefreshOnShow() {
        return false;
    }

    @Override
    public void onRefresh() {
        // The presenter may not be injected yet when the container calls this. In that case the
        // refresh is skipped. DEFAULT_PAGE_MAX_ID asks for the first page, and false marks the
        // request as not loading more.
        if (mPresenter != null) {
            ((DynamicContract.Presenter) mPresenter).requestNetData(DEFAULT_PAGE_MAX_ID,false);
        }
    }

    @Override
    public void onCacheResponseSuccess(List<DynamicDetailBean> data, boolean isLoadMore) {
        super.onCacheResponseSuccess(data, isLoadMore);
        // This runs after the base call so that mListDatas already holds the cached items when the
        // colour is chosen.
        mRlListContainer.setBackgroundResource(mListDatas.isEmpty()?R.color.white:R.color.bgColor);
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<DynamicDetailBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // The same colouring is applied after network results, because either source may leave the
        // list empty.
        mRlListContainer.setBackgroundResource(mListDatas.isEmpty()?R.color.white:R.color.bgColor);
    }

    @Override
    protected boolean emptyViewEnableClick() {
        return false;
    }
}
