/*
 * Shows the years of one school topic as a list and opens a college list or a class list when a
 * row is tapped. newInstance stores the topic as a parcelable argument. onCreate first injects
 * mYearListPresenter through the component and then reads the topic back. The presenter pulls the
 * topic id through getQaTopic. The adapter renders mListDatas, the list field inherited from
 * TSListFragment, and sends taps to onItemClick, which indexes that same list.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.yearlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.school.YearBean;
import com.evratix.thinksnsplus.modules.home.qatopic.school.classlist.ClassListActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.school.collegelist.CollegeListActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import javax.inject.Inject;

public class YearListFragment extends TSListFragment<YearListContract.Presenter, YearBean>
        implements YearListContract.View, MultiItemTypeAdapter.OnItemClickListener {
    public static final String PAGE_TYPE = "page_type";
    public static final String TOPIC_DATA = "topic_data";
    private boolean visibleToUser;
    private QATopicListBean qaTopic;
    @Inject
    YearListPresenter mYearListPresenter;

    // titles ending in "大学" or "学院" count as colleges (2), all others as schools (1)
    private int getSchoolType() {
        return qaTopic.getTitle().endsWith("\u5927\u5b66") || qaTopic.getTitle().endsWith("\u5b66\u9662") ?
                2 :
                1;
    }

    /**
     * The only way shown here to attach the topic; a fragment built with the plain constructor has
     * no TOPIC_DATA argument.
     */
    public static YearListFragment newInstance(QATopicListBean qaTopic) {

        YearListFragment fragment = new YearListFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in onCreate, or qaTopic stays null.
        bundle.putParcelable(TOPIC_DATA, qaTopic);
        fragment.setArguments(bundle);
        return fragment;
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
    protected CommonAdapter<YearBean> getAdapter() {
        // The adapter is backed by mListDatas itself, so a position passed to onItemClick indexes
        // the row that was bound at that position.
        CommonAdapter<YearBean> adapter = new CommonAdapter<YearBean>(getContext(), R.layout.item_year_list, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, YearBean yearBean, int position) {
                // Fills the year_item_with_num format resource with the year and its count as the
                // two arguments.
                holder.setText(R.id.tv_name, getString(R.string.year_item_with_num, yearBean.getYear(), yearBean.getCount()));
                ImageUtils.loadUserHead(yearBean.getUser(), (UserAvatarView) holder.getView(R.id.iv_headpic), false);
            }
        };
        // Registers this fragment as the listener, so taps reach onItemClick and long presses
        // reach onItemLongClick.
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected float getItemDecorationSpacing() {
        return 0;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
    }


    @Override
    public QATopicListBean getQaTopic() {
        return qaTopic;
    }

    @Override
    protected boolean showToolBarDivider() {
        return false;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected int setEmptView() {
        return R.mipmap.img_default_nobody;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the topic is read, and the module gets this fragment as the view,
        // so the presenter's rootView is this same instance.
        YearListPresenterComponentImpl
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setYearListPresenterModule(new YearListPresenterModule(this))
                .build()
                .inject(this);

        // Without arguments qaTopic stays null, and both the click handler and the presenter's
        // request then dereference it, so the fragment depends on newInstance having been used.
        if (getArguments() != null) {
            qaTopic = getArguments().getParcelable(TOPIC_DATA);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // A topic that forbids viewing the school book only gets an error snackbar, and no screen
        // opens.
        if (!qaTopic.canLookSchoolBook()) {
            showSnackErrorMessage(getString(R.string.can_not_look_school_book));
            return;
        }
        // The result of getSchoolType picks the target: 2 opens CollegeListActivity with the topic
        // and the tapped YearBean, and 1 opens ClassListActivity with the same two values and null
        // as the extra argument; both pass 0 last.
        if (getSchoolType() == 2) {
            CollegeListActivity.start(getActivity(), qaTopic, mListDatas.get(position), 0);
        } else {
            ClassListActivity.start(getActivity(), qaTopic, mListDatas.get(position), null, 0);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

}
