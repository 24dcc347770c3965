/*
 * Lists colleges in one of two modes, chosen by whether a year with a positive id was passed.
 * Without one the screen is a picker: the list is paged, a header lets a name be typed, and either
 * a tap or a submit ends the activity and returns a CollegeBean. With one the screen only browses:
 * there is no header and no paging, and a tap opens the class list for that college. Arguments are
 * read in onCreate after the Dagger component injects the presenter, and the presenter later reads
 * them back through the View getters to choose its request.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.collegelist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.utils.recycleviewdecoration.CustomLinearDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.school.CollegeBean;
import com.evratix.thinksnsplus.data.beans.school.YearBean;
import com.evratix.thinksnsplus.modules.home.qatopic.school.classlist.ClassListActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 选择院系
 */
public class CollegeListFragment extends TSListFragment<CollegeListContract.Presenter, CollegeBean>
        implements CollegeListContract.View, MultiItemTypeAdapter.OnItemClickListener {
    public static final String TOPIC_DATA = "topic_data";
    public static final String YEAR_DATA = "year_data";
    public static final String CHOOSE_COLLEGE_DATA = "choose_college_data";
    public static final String REQUEST_CODE = "request_code";
    /**
     * Static, so every instance shares it; onCreate overwrites it from the arguments and uses 0
     * when the key is absent.
     */
    public static int requestCode;


    private QATopicListBean qaTopic;
    private YearBean yearBean;
    @Inject
    CollegeListPresenter mCollegeListPresenter;

    private CollegeBean mSelectedCollege;

    @BindView(R.id.ll_header)
    LinearLayout mLlHeader;
    @BindView(R.id.et_name)
    DeleteEditText mEtName;
    @BindView(R.id.bt_sumbit)
    TextView mBtSumbit;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_college_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds a fresh component on each onCreate and binds this fragment as the contract View,
        // so the presenter it creates reports back to this instance.
        DaggerCollegeListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .collegeListPresenterModule(new CollegeListPresenterModule(this))
                .build()
                .inject(this);
        // Without arguments the topic and year stay null and requestCode keeps its previous static
        // value, so hasYear is false and picker mode applies.
        if (getArguments() != null) {
            qaTopic = getArguments().getParcelable(TOPIC_DATA);
            yearBean = getArguments().getParcelable(YEAR_DATA);
            requestCode = getArguments().getInt(REQUEST_CODE, 0);
        }
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected String setCenterTitle() {
        return hasYear() ? "院系" : "选择院系";
    }

    @Override
    protected CommonAdapter<CollegeBean> getAdapter() {
        // Each row shows the department and its count through a formatted string resource; a null
        // entry gets a fixed placeholder instead of failing.
        CommonAdapter commonAdapter = new CommonAdapter<CollegeBean>(getContext(), R.layout.item_college_list, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, CollegeBean collegeBean, int position) {
                if (collegeBean != null) {
                    holder.setText(com.youth.banner.R.id.tv_name, getString(R.string.college_item_with_num,
                            collegeBean.getDepartment(), collegeBean.getCount()));
                } else {
                    holder.setText(com.youth.banner.R.id.tv_name, "错误数据");
                }
            }
        };
        commonAdapter.setOnItemClickListener(this);
        return commonAdapter;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Grey divider of divider_line thickness; setNeedLastDecoration(false) leaves the final
        // row without one.
        CustomLinearDecoration customLinearDecoration = new CustomLinearDecoration(
                0,
                getResources().getDimensionPixelSize(R.dimen.divider_line),
                0,
                0,
                ContextCompat.getDrawable(getContext(), R.drawable.shape_recyclerview_grey_divider));
        customLinearDecoration.setNeedLastDecoration(false);
        return customLinearDecoration;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        // Paging applies only in picker mode; the year-based request ignores maxId and returns one
        // list.
        return !hasYear();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Null rows are ignored, matching the placeholder rows the adapter draws for them.
        if (mListDatas.get(position) == null) {
            return;
        }
        if (!hasYear()) {
            mSelectedCollege = mListDatas.get(position);
            finishWithCollege(mSelectedCollege);
        } else {
            // Browse mode passes the topic, the year and the tapped college on to the class list
            // with request code 0; this screen is not finished.
            ClassListActivity.start(getActivity(), qaTopic, yearBean, mListDatas.get(position), 0);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public QATopicListBean getQaTopic() {
        return qaTopic;
    }

    @Override
    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public YearBean getYearBean() {
        return yearBean;
    }

    /**
     * 是否拥有年份数据
     */
    protected boolean hasYear() {
        // Example: a YearBean with id 0 counts as no year, the same as null, so the screen runs in
        // picker mode.
        return yearBean != null && yearBean.getId() > 0;
    }

    public static CollegeListFragment newInstance(Bundle bundle) {
        CollegeListFragment collegeListFragment = new CollegeListFragment();
        collegeListFragment.setArguments(bundle);
        return collegeListFragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
         // The free-text header exists only for picking, so browse mode hides it.
         mLlHeader.setVisibility(hasYear() ? View.GONE : View.VISIBLE);
        // Bound to the fragment lifecycle, each text change re-evaluates whether the submit button
        // may be pressed.
        RxTextView.textChanges(mEtName).compose(bindToLifecycle())
                .subscribe(this::updateSubmitEnabled);
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // produces one submit.
        RxView.clicks(mBtSumbit)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onSubmitClick);


    }

    private void updateSubmitEnabled(CharSequence charSequence) {
        // TextUtils.isEmpty only checks for zero length, so text made only of spaces still enables
        // submit.
        mBtSumbit.setEnabled(TextUtils.isEmpty(charSequence.toString()) ? false : true);
    }

    private void onSubmitClick(Void aVoid) {
        // A typed entry becomes a CollegeBean with only the department name set.
        CollegeBean collegeBean = new CollegeBean();
        collegeBean.setDepartment(mEtName.getText().toString());
        finishWithCollege(collegeBean);
    }

    private void finishWithCollege(CollegeBean collegeBean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CHOOSE_COLLEGE_DATA, collegeBean);
        intent.putExtras(bundle);
        // The stored request code is reused as the result code, so the caller receives its own
        // request code as resultCode; the college travels under CHOOSE_COLLEGE_DATA.
        getActivity().setResult(requestCode, intent);
        getActivity().finish();
    }
}
