/*
 * Lists the classes of a school topic in one of two modes, chosen by whether a YearBean argument
 * was passed. Without a year it acts as a picker: the header lets the user type or wheel-pick a
 * class, load-more is on, and tapping a row or pressing submit hands a ClassBean back through
 * setResult and finishes. With a year the header is hidden, load-more is off, and tapping a row
 * opens StuListActivity. The presenter reads the arguments back through the View getters, so
 * onCreate must fill them before any request runs.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.classlist;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.recycleviewdecoration.CustomLinearDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.school.ClassBean;
import com.evratix.thinksnsplus.data.beans.school.CollegeBean;
import com.evratix.thinksnsplus.data.beans.school.YearBean;
import com.evratix.thinksnsplus.modules.home.qatopic.school.stulist.StuListActivity;
import com.evratix.thinksnsplus.widget.WheelView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ClassListFragment extends TSListFragment<ClassListContract.Presenter, ClassBean> implements ClassListContract.View, MultiItemTypeAdapter.OnItemClickListener {
    public static final String KEY_TOPIC_DATA = "topic_data";
    public static final String KEY_YEAR_DATA = "year_data";
    public static final String KEY_COLLEGE_DATA = "college_data";
    public static final String KEY_CHOOSE_CLASS_DATA = "choose_class_data";
    public static final String KEY_REQUEST_CODE = "request_code";
    /**
     * This field is static, so it holds the code from the most recently created instance. It is
     * set in onCreate and later passed as the result code in finishWithClass.
     */
    public static int requestCode;
    @BindView(R.id.et_name)
    TextView mEtName;
    @BindView(R.id.bt_sumbit)
    TextView mBtSumbit;
    @BindView(R.id.ll_header)
    LinearLayout mLlHeader;
    /**
     * Filled in onCreate by DaggerClassListPresenterComponent, whose module hands this fragment to
     * the presenter as its rootView.
     */
    @Inject
    ClassListPresenter mClassListPresenter;
    private QATopicListBean mQaTopic;
    private YearBean mYearBean;
    private CollegeBean mCollegeBean;
    private ClassBean mChosenClass;
    /**
     * Holds the last item reported by the wheel listener. showWheelDialog resets it to "" and
     * onWheelConfirm copies it into mEtName.
     */
    private String mSelectedClassName;

    public static ClassListFragment newInstance(Bundle args) {
        ClassListFragment fragment = new ClassListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns true when the topic title ends in "大学" or "学院"; getReuqestType turns that into type
     * 2. A null topic yields false.
     */
    private boolean isCollegeTopic() {
        return mQaTopic != null && (mQaTopic.getTitle().endsWith("大学") || mQaTopic.getTitle().endsWith("学院"));
    }

    @Override
    protected void initDefaultToolBar(View parent) {
        super.initDefaultToolBar(parent);
        setToolbarCenterSmallMargin(null);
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
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_class_list;
    }

    /**
     * Load-more is enabled only in picker mode, where no year was passed.
     */
    @Override
    protected boolean isLoadingMoreEnable() {
        return mYearBean == null;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected CommonAdapter<ClassBean> getAdapter() {
        // Each row shows the class name and its count through the college_item_with_num format.
        // Row taps are routed to onItemClick on this fragment.
        CommonAdapter commonAdapter = new CommonAdapter<ClassBean>(getContext(), R.layout.item_college_list, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, ClassBean item, int position) {
                holder.setText(com.youth.banner.R.id.tv_name, getString(R.string.college_item_with_num, item.getClass_name(), item.getCount()));
            }
        };
        commonAdapter.setOnItemClickListener(this);
        return commonAdapter;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The header, made of the name field and the submit button, is shown only in picker mode.
        mLlHeader.setVisibility(mYearBean == null ? View.VISIBLE : View.GONE);
        // throttleFirst drops further taps for one second after a tap, so a quick double tap opens
        // one wheel dialog or submits once.
        RxView.clicks(mEtName).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> onSelectClassNumber(aVoid));
        RxView.clicks(mBtSumbit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> onSubmit(aVoid));
    }

    private void onSelectClassNumber(Void aVoid) {
        // Offers the 60 entries from buildClassNumberList and passes position 1 to the wheel.
        showWheelPicker(buildClassNumberList(), 1);
    }

    private void onSubmit(Void aVoid) {
        // Builds a new ClassBean carrying only the trimmed text of the field as its name. An empty
        // field returns a class with an empty name.
        ClassBean classBean = new ClassBean();
        classBean.setClass_name(mEtName.getText().toString().trim());
        finishWithClass(classBean);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        CustomLinearDecoration itemDecoration = new CustomLinearDecoration(0,
                getResources().getDimensionPixelSize(R.dimen.divider_line), 0, 0,
                ContextCompat.getDrawable(getContext(), R.drawable.shape_recyclerview_grey_divider));
        // Leaves out the divider after the last row.
        itemDecoration.setNeedLastDecoration(false);
        return itemDecoration;
    }

    private ArrayList<String> buildClassNumberList() {
        ArrayList<String> classList = new ArrayList<>();
        // Builds labels from 1 to 60: i = 0 gives "1班" and i = 59 gives "60班".
        for (int i = 0; i < 60; i++) {
            classList.add((i + 1) + "班");
        }
        return classList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the arguments are read. The module receives this fragment as the
        // View, so the presenter's rootView is this instance.
        DaggerClassListPresenterComponent
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setClassListModule(new ClassListModule(this))
                .build()
                .inject(this);
        // Until these arguments are read, getYearBean and getQaTopic return null. A missing
        // request code defaults to 0.
        if (getArguments() != null) {
            mQaTopic = getArguments().getParcelable(KEY_TOPIC_DATA);
            mYearBean = getArguments().getParcelable(KEY_YEAR_DATA);
            mCollegeBean = getArguments().getParcelable(KEY_COLLEGE_DATA);
            requestCode = getArguments().getInt(KEY_REQUEST_CODE, 0);
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // In picker mode the tapped class is returned to the caller. In browse mode the student
        // list opens for that class and the current year.
        if (mYearBean == null) {
            mChosenClass = mListDatas.get(position);
            finishWithClass(mChosenClass);
        } else {
            StuListActivity.start(getContext(), mListDatas.get(position), mYearBean);
        }
    }

    /**
     * Puts the class under KEY_CHOOSE_CLASS_DATA and sets the stored requestCode as the result
     * code, then finishes the host. For example, a screen started with request code 7 returns
     * result code 7.
     */
    private void finishWithClass(ClassBean chosenClass) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_CHOOSE_CLASS_DATA, chosenClass);
        intent.putExtras(bundle);
        getActivity().setResult(requestCode, intent);
        getActivity().finish();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public QATopicListBean getQaTopic() {
        return mQaTopic;
    }

    @Override
    public long getRequestId() {
        // A college id takes precedence over the topic id, so a list opened from a college is
        // queried by that college.
        if (mCollegeBean != null) {
            return mCollegeBean.getId();
        }
        return mQaTopic.getId();
    }

    @Override
    public int getReuqestType() {
        // Type 2 is used for topics titled as universities or colleges. Any other topic, including
        // a null one, gets type 1.
        if (isCollegeTopic()) {
            return 2;
        }
        return 1;
    }

    @Override
    public YearBean getYearBean() {
        return mYearBean;
    }

    @Override
    protected String setCenterTitle() {
        // The title is chosen in this order: the college name and count, then the year and count,
        // then "选择班级" in picker mode.
        if (mCollegeBean != null) {
            return getString(R.string.college_item_with_num, mCollegeBean.getDepartment(), mCollegeBean.getCount());
        }
        if (mYearBean != null) {
            return getString(R.string.year_item_with_num, mYearBean.getYear(), mYearBean.getCount());
        }
        if (mYearBean == null) {
            return "选择班级";
        }
        return "";
    }

    /**
     * Copies the item last reported by the wheel listener into the name field.
     */
    private void onWheelConfirm(DialogInterface dialog, int which) {
        mEtName.setText(mSelectedClassName);
        dialog.dismiss();
    }

    private void showWheelDialog(ArrayList<String> list, int position, WheelView.OnWheelViewListener onWheelViewListener) {
        // Cleared on each opening so a choice from an earlier dialog does not carry over.
        mSelectedClassName = "";
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.ppw_wheel_view, null);
        WheelView wheelView = (WheelView) view.findViewById(R.id.wheel_view);
        wheelView.setOffset(1);
        wheelView.setItems(list);
        wheelView.setSeletion(position);
        wheelView.setOnWheelViewListener(onWheelViewListener);
        // The cancel button has no listener, so the field keeps its earlier text.
        new AlertDialog.Builder(getContext())
                .setView(view)
                .setPositiveButton("确认", (dialog, which) -> onWheelConfirm(dialog, which))
                .setNegativeButton("取消", null)
                .create().show();
    }

    private void showWheelPicker(ArrayList<String> list, int position) {
        showWheelDialog(list, position, new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                mSelectedClassName = item;
            }
        });
    }
}
