/*
 * One tab of fans or followings. Its arguments pick the relation and the user, a per-fragment
 * Dagger component supplies its presenter in onCreate, and it draws rows with
 * FindSomeOneListAdapter, whose follow buttons call that presenter. After a follow change the
 * presenter calls back to redraw the row.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.findsomeone.list.FindSomeOneListAdapter;

import javax.inject.Inject;

/**
 * A tab of FollowFansFragment: the fans ("page_type" 0) or the followings (1) of the user whose id
 * is "page_data", each row with a follow button.
 */
public class FollowFansListFragment extends TSListFragment<FollowFansListContract.Presenter, UserInfoBean>
        implements FollowFansListContract.View {

    /**
     * Argument keys, filled by FollowFansActivity.startActivity and read by getPageType and
     * getUserId.
     */
    public static final String PAGE_TYPE = "page_type";
    public static final String PAGE_DATA = "page_data";

    /**
     * Any value other than TYPE_FOLLOW is treated as fans by FollowFansListPresenter.relationType.
     */
    public static final int TYPE_FANS = 0;
    public static final int TYPE_FOLLOW = 1;

    /** Set by DaggerFollowFansListComponent; it is also mPresenter (bindPresenter). */
    @Inject
    FollowFansListPresenter mFollowFansListPresenter;

    public static FollowFansListFragment newInstance(Bundle bundle) {
        FollowFansListFragment fragment = new FollowFansListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and the module is given this fragment as the view, so the
        // presenter exists before the list first loads.
        DaggerFollowFansListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .followFansListPresenterModule(new FollowFansListPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getPageType() {
        // With no arguments, or no "page_type" in them, the tab shows fans.
        return getArguments() == null ? TYPE_FANS : getArguments().getInt(PAGE_TYPE, TYPE_FANS);
    }

    @Override
    public long getUserId() {
        // With no arguments it shows the logged-in user; if arguments exist without "page_data",
        // Bundle.getLong gives 0.
        return getArguments() == null ? AppApplication.getMyUserId() : getArguments().getLong(PAGE_DATA);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected boolean isLayzLoad() {
        return true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new FindSomeOneListAdapter(getContext(), R.layout.item_find_some_list, mListDatas, mPresenter);
    }

    @Override
    public void upDateFollowFansState(int position) {
        if (mHeaderAndFooterWrapper != null) {
            // The wrapper counts header rows, so with one header the data row at 2 is adapter item
            // 3.
            mHeaderAndFooterWrapper.notifyItemChanged(position + getHeaderCount());
        }
    }
}
