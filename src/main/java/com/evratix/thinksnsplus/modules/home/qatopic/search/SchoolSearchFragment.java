/*
 * Lets the user choose a school by reusing the topic search screen, then hands the chosen name
 * back to the activity that opened it. Each text change stores the keyword. A non-empty keyword
 * asks the presenter for matches, and an empty one clears the list locally by passing an empty
 * list to onNetResponseSuccess. Tapping a row returns that row's title, while the apply button
 * returns the typed keyword as entered. Both paths end in finishWithSchoolName, which closes the
 * host activity with RESULT_OK and the name in its extras.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SchoolSearchFragment extends SearchQaTopicFragment {


    /**
     * Extras key under which the caller finds the returned school name, for example through
     * getStringExtra(SCHOOL_NAME_KEY) in onActivityResult.
     */
    public static final String SCHOOL_NAME_KEY = "bundle_school_name" ;


    /**
     * Wraps the name in a Bundle on a bare Intent, so it reaches the caller only as an extra.
     * Setting the result before calling finish() is what delivers it to the opener; mActivity must
     * already be attached when this runs.
     */
    private void finishWithSchoolName(String schoolName) {
        Intent intent = new Intent(  ) ;
        Bundle bundle = new Bundle() ;
        bundle.putString(SCHOOL_NAME_KEY, schoolName);
        intent.putExtras(bundle);
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    /**
     * Supplies the argument keys the parent fragment reads. The keyword starts as an empty string,
     * so the screen opens with no query and no results.
     */
    public static SchoolSearchFragment newInstance(){
        Bundle bundle = new Bundle();
        bundle.putString( "qa_topic_type","qa_topic_type_defaullt");
        bundle.putString( "keyword","");
        SchoolSearchFragment schoolSearchFragment = new SchoolSearchFragment();
        schoolSearchFragment.setArguments(bundle);
        return schoolSearchFragment;
    }


    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_topic_no_recommendp;
    }

    @Override
    protected CommonAdapter  getAdapter() {
        // Rows are bound straight from mListDatas, the same list onItemClick indexes, so a row's
        // position always maps to the bean whose title it shows; only the title is displayed.
        CommonAdapter adapter = new  CommonAdapter<QATopicListBean>(getContext(), R.layout.item_qa_topic_search_withinput, mListDatas){
            @Override
            protected void convert(ViewHolder holder, final QATopicListBean qaTopicListBean, int position) {
                holder.setText(R.id.tv_title,qaTopicListBean.getTitle());
            }
        };
        // Routes row taps to onItemClick in this class, which is what makes a tap return a school.
        adapter.setOnItemClickListener(this);
        return  adapter ;
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs after super.initData() so that the parent's setup of the recommendation hint is
        // overridden and the hint stays hidden.
        mTvRecommendHint.setVisibility(View.GONE);
        mRootView.findViewById(R.id.tv_to_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true for both null and "", so before any typing (keyword
                // "") the button shows an error and the screen stays open.
                if (TextUtils.isEmpty(keyWord)){
                    showSnackErrorMessage(getString(R.string.plz_input_shoole));
                }else {
                    finishWithSchoolName(keyWord);
                }

            }
        });
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Removes the list padding; together with the zero item spacing below, rows sit edge to
        // edge.
        mRvList.setPadding(0, 0, 0, 0);
    }


    @Override
    protected float getItemDecorationSpacing() {
        return 0;
    }

    @Override
    protected void onSearchTextChanged(CharSequence result) {
        // The keyword is stored before branching, so the apply button and the no-results message
        // always use the latest text, even when it is empty.
        keyWord = result.toString() ;
        if (result.length() != 0) {
            mTvRecommendHint.setVisibility(View.GONE);
            // Asks the presenter to load results for the new keyword; the results come back
            // through onNetResponseSuccess.
            mPresenter.requestNetData(0L, false);
        } else {
            // Clearing the field empties the list without a network request by feeding an empty
            // result through the normal success path.
            onNetResponseSuccess(new ArrayList<>(), false);
        }
    }

    @Override
    public void onCacheResponseSuccess(List<QATopicListBean> data, boolean isLoadMore) {
        super.onCacheResponseSuccess(data, isLoadMore);
        // Hides the empty view and its error image after cached results, so a search with no
        // matches leaves a blank list instead of an error picture.
        if (mEmptyView!=null) {
            mEmptyView.setVisibility(View.GONE);
            mEmptyView.getmIvError().setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning true consumes the long press, so it does nothing here.
        return true;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Uses the tapped row's title as the school name; the position comes from the adapter
        // built over mListDatas.
        finishWithSchoolName(mListDatas.get(position).getTitle());
    }

    @Override
    public void onNetResponseSuccess(@NonNull List<QATopicListBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        if (mEmptyView!=null) {
            // Same hiding as after cached results, applied after each network result, including
            // the empty list passed in when the query is cleared.
            mEmptyView.setVisibility(View.GONE);
            mEmptyView.getmIvError().setVisibility(View.GONE);
        }
    }

    @Override
    public void setSearchResultCountVisible(boolean visible, int count) {
        // searchContainerVisibility is overridden to return true, so in this class the guard never
        // returns early.
        if (!searchContainerVisibility()) {
            return;
        }
        mTvSearchCount.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {

            // A count of 0 shows the no-data message with the current keyword filled in; any other
            // count, for example 5, shows the count message with 5.
            if (count == 0) {
                mTvSearchCount.setText(getString(R.string.search_topic_result_no_data, keyWord));
            } else {
                mTvSearchCount.setText(getString(R.string.search_topic_result_count, count));
            }
        }
    }

    @Override
    public boolean searchContainerVisibility() {
        return true ;
    }



}
