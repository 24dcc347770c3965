/*
 * Shows one period's circle rank as a fixed list and reports how each load went to whichever
 * container implements onDataLoadedListener. onCreate builds a Dagger component with this fragment
 * as the view, and that component injects the presenter. The list base then asks for data. The
 * presenter answers through onRankLoaded, onRankLoadException or onRankLoadFail, and each of these
 * forwards to loadListener(). The rank type travels only in the arguments bundle that newInstance
 * sets. Paging and the no-more footer are turned off, and reloadData() lets the container ask for
 * the first page again.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankListBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import javax.inject.Inject;

/**
 * One page of CircleRankFragment: the circles of one period in rank order (rank, logo, name and
 * score). A tap on a row opens the circle. The page tells the container how its load went
 * ({@link onDataLoadedListener}), so a failed load can offer a retry.
 */
public class CircleRankListFragment extends TSListFragment<CircleRankListContract.Presenter, CircleRankListBean>
        implements CircleRankListContract.View {

    /**
     * Key of the rank type in the arguments bundle; getRankType reads it back under the same key.
     */
    public static final String BUNDLE_RANK_TYPE = "rank_type";

    /**
     * What the container (the parent fragment, or the activity) hears about the loads.
     */
    public interface onDataLoadedListener {
        void onDataLoaded();

        void onDataLoadedException(Throwable throwable);

        void onDataLoadedFail(String errorMsg, int errorCode);
    }

    /** Set by CircleRankListFragment_MembersInjector; it is also mPresenter (bindPresenter). */
    @Inject
    CircleRankListPresenter mCircleRankListPresenter;

    /**
     * @param type one of CircleRankFragment's TYPE_* values
     */
    public static CircleRankListFragment newInstance(String type) {
        CircleRankListFragment fragment = new CircleRankListFragment();
        Bundle args = new Bundle();
        // Arguments are kept when the system recreates the fragment, unlike a constructor field,
        // so the type is stored here.
        args.putString(BUNDLE_RANK_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds a new component for each fragment; the module hands this fragment to the
        // presenter as its view, and inject fills mCircleRankListPresenter.
        CircleRankListPresenterComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .circleRankListPresenterModule(new CircleRankListPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public String getRankType() {
        // Null when the fragment was not made through newInstance; the presenter then asks for a
        // null type.
        return getArguments() == null ? null : getArguments().getString(BUNDLE_RANK_TYPE);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        // Nothing is cached, so the page reloads from the server each time it comes in.
        return true;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        // The whole rank arrives in one response, so there is no next page to ask for.
        return false;
    }

    @Override
    protected boolean showNoMoreData() {
        return false;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter reads mListDatas directly, so it shows whatever the list base puts into that
        // list.
        return new CommonAdapter<CircleRankListBean>(getContext(), R.layout.item_circle_rank_list, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, CircleRankListBean bean, int position) {
                bindRow(holder, bean);
            }
        };
    }

    private void bindRow(ViewHolder holder, CircleRankListBean bean) {
        // A row with no circle still shows its rank and value, with an empty name and an empty
        // logo address.
        CircleListBean circle = bean.getTopic();
        holder.setText(R.id.tv_rank_num, String.valueOf(bean.getRank()));
        holder.setText(R.id.tv_circle_name, circle == null || circle.getName() == null ? "" : circle.getName());
        holder.setText(R.id.tv_circle_value, getString(R.string.circle_rank_value, bean.getValue()));
        ImageView logo = holder.getView(R.id.iv_circle_logo);
        // The same dimension is passed for both width and height, so the logo is drawn square.
        int size = getResources().getDimensionPixelSize(R.dimen.circle_rank_logo_size);
        ImageUtils.loadRoundImageDefault(logo,
                circle == null || circle.getLogo() == null ? "" : circle.getLogo().getUrl(),
                getResources().getDimensionPixelSize(R.dimen.spacing_tiny), size, size);
        // Rows are recycled, so the listener is set again on every bind and captures this row's
        // circle; a tap on a circle with no id does nothing.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (circle != null && circle.getId() != null) {
                    CircleDetailActivity.start(getContext(), circle.getId());
                }
            }
        });
    }

    /**
     * Loads the page again from the server (the container's retry).
     */
    public void reloadData() {
        // mPresenter is null until injection. DEFAULT_PAGE_MAX_ID with isLoadMore false asks for
        // the first page, which for this presenter is the whole rank.
        if (mPresenter != null) {
            mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false);
        }
    }

    @Override
    public void onRankLoaded() {
        // The callback is dropped silently when no container listens.
        onDataLoadedListener listener = loadListener();
        if (listener != null) {
            listener.onDataLoaded();
        }
    }

    @Override
    public void onRankLoadException(Throwable throwable) {
        onDataLoadedListener listener = loadListener();
        if (listener != null) {
            listener.onDataLoadedException(throwable);
        }
    }

    @Override
    public void onRankLoadFail(String message, int code) {
        onDataLoadedListener listener = loadListener();
        if (listener != null) {
            listener.onDataLoadedFail(message, code);
        }
    }

    private onDataLoadedListener loadListener() {
        // The parent fragment wins over the activity, so a page nested in a listening fragment
        // reports there even if the activity also listens; with neither, the result is null.
        Fragment parent = getParentFragment();
        if (parent instanceof onDataLoadedListener) {
            return (onDataLoadedListener) parent;
        }
        return getActivity() instanceof onDataLoadedListener ? (onDataLoadedListener) getActivity() : null;
    }
}
