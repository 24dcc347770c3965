package com.evratix.thinksnsplus.modules.findsomeone.list;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import javax.inject.Inject;

/**
 * A page of FindSomeOneContainerFragment: the popular, the newest or the recommended users, each
 * with a follow button (FindSomeOneListAdapter). Loads when first shown; pull down reloads, pull
 * up loads more.
 */
public class FindSomeOneListFragment extends TSListFragment<FindSomeOneListContract.Presenter, UserInfoBean>
        implements FindSomeOneListContract.View {

    public static final String BUNDLE_PAGE_TYPE = "page_type";

    /** The users with the most followers. */
    public static final int TYPE_HOT = 1;
    /** The users who joined last. */
    public static final int TYPE_NEW = 2;
    /** The users sharing the user's tags and the site's recommendations. */
    public static final int TYPE_RECOMMENT = 3;

    /** Set by FindSomeOneListPresenterMembersInjector; it is also mPresenter (bindPresenter). */
    @Inject
    FindSomeOneListPresenter mFindSomeOneListPresenter;

    /**
     * @param type TYPE_HOT, TYPE_NEW or TYPE_RECOMMENT
     */
    public static FindSomeOneListFragment newInstance(int type) {
        FindSomeOneListFragment fragment = new FindSomeOneListFragment();
        Bundle args = new Bundle();
        args.putInt(BUNDLE_PAGE_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerFindSomeOneListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .findSomeOneListPresenterModule(new FindSomeOneListPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getPageType() {
        return getArguments() == null ? TYPE_HOT : getArguments().getInt(BUNDLE_PAGE_TYPE, TYPE_HOT);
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
            mHeaderAndFooterWrapper.notifyItemChanged(position + getHeaderCount());
        }
    }
}
