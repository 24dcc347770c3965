/*
 * Shows the blocked users as a paged list and builds its own presenter. onCreate runs the
 * generated component with this fragment as the view, then sets the injected presenter before the
 * base onCreate. The list adapter receives the fragment's rows and that presenter.
 */
package com.evratix.thinksnsplus.modules.settings.blacklist;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import javax.inject.Inject;

/**
 * 黑名单: the blocked users, paged; each row has a remove button.
 */
public class BlackListFragment extends TSListFragment<BlackListContract.Presenter, UserInfoBean> implements BlackListContract.View {

    @Inject
    BlackListPresenter mBlackListPresenter;

    public static BlackListFragment newInstance(Bundle bundle) {
        BlackListFragment fragment = new BlackListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment builds its own presenter (the activity injects nothing).
        DaggerBlackListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .blackListPresenterModule(new BlackListModule(this))
                .build()
                .inject(this);
        // The presenter is set before the base onCreate, so the base class has it from its first
        // lifecycle step.
        setPresenter(mBlackListPresenter);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.black_list);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter gets the list the fragment shows and the presenter.
        return new BlackListAdapter(getContext(), R.layout.item_black_list, mListDatas, mPresenter);
    }
}
