/*
 * Shows one class's students as a list, each row with a name and an avatar, and opens a student's
 * personal page when a row is tapped. In onCreate it first builds the Dagger component that
 * injects its presenter, then reads the class and year from its arguments. The class feeds both
 * the toolbar title and the presenter's network request. The base list fragment drives loading;
 * this class supplies the adapter, the divider, the empty image and the display switches.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.stulist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.recycleviewdecoration.CustomLinearDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.school.ClassBean;
import com.evratix.thinksnsplus.data.beans.school.StuBean;
import com.evratix.thinksnsplus.data.beans.school.YearBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class StuListFragment extends TSListFragment<StuListContract.Presenter, StuBean> implements StuListContract.View,
        MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Argument keys shared with StuListActivity.start; if one side is renamed, the lookup in
     * onCreate finds nothing.
     */
    public static final String classDataKey = "class_data";
    public static final String yearDataKey = "year_data";

    private ClassBean classBean;
    private YearBean yearBean;
    public static StuListFragment newInstance(Bundle bundle) {
        StuListFragment fragment = new StuListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean needRefresh;



    @Inject
    StuListPresenter presenter;

    @Override
    protected CommonAdapter<StuBean> getAdapter() {

        // Rows reuse the item_year_list layout and bind straight to the inherited mListDatas list.
        CommonAdapter<StuBean> adapter = new CommonAdapter<StuBean>(getContext(), R.layout.item_year_list, mListDatas) {

            @Override
            protected void convert(ViewHolder holder, StuBean data, int position) {
                // Puts the user's name and the true name into one string resource with two
                // placeholders; data.getUser() must be non-null here and in the avatar load below.
                holder.setText(R.id.tv_name, getString(R.string.stu_item_with_nick, data.getUser().getName(), data.getTrue_name()));
                ImageUtils.loadUserHead(data.getUser(), holder.getView(R.id.iv_headpic), false);
                // Row taps are handled here through RxBinding, not in onItemClick, which does
                // nothing.
                RxView.clicks(holder.getConvertView())
                        .throttleFirst(1, TimeUnit.SECONDS)// 1秒钟内只允许点击1次
                        .subscribe(aVoid -> showPersonalCenter(data, aVoid));
            }

            private void showPersonalCenter(StuBean stuBean, Void aVoid) {
                PersonalCenterFragment.startToPersonalCenter(getContext(), stuBean.getUser());
            }
        };
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    public ClassBean getClassBean() {
        return classBean;
    }

    @Override
    protected boolean showToolBarDivider() {
        return false;
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected String setCenterTitle() {
        // classBean must already be set by onCreate; the title resource takes the class name and
        // the count as its two format arguments.
        return getString(R.string.college_item_with_num, classBean.getClass_name(), classBean.getCount());
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    protected int setEmptView() {
        return R.mipmap.img_default_nobody;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    /**
     * 返回一个用于显示列表分割线的 recyclerview itemdecoration，按需配置参数
     */
    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Only the second constructor argument is nonzero, set to the divider_line dimension, and
        // the grey divider shape is the drawable.
        CustomLinearDecoration decoration = new CustomLinearDecoration(
                0,
                getResources().getDimensionPixelSize(R.dimen.divider_line),
                0,
                0,
                ContextCompat.getDrawable(getContext(), R.drawable.shape_recyclerview_grey_divider));
        decoration.setNeedLastDecoration(false);

        return decoration;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the arguments are read, and every onCreate builds a new component,
        // so each fragment instance gets its own presenter.
        StuListPresenterComponentImpl
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .stuListPresenterModule(new StuListPresenterModule(this))
                .build()
                .inject(this);
        if (getArguments() != null) {
            classBean = getArguments().getParcelable(classDataKey);
            yearBean = getArguments().getParcelable(yearDataKey);
        }
    }
}
