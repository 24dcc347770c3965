package com.evratix.thinksnsplus.modules.kownledge.container;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * Base of the pagers of a category each (the knowledge, the goods): loads the categories, one tab
 * each after an "all" tab; its layout's search bar (edit text, clear icon, cancel) is hidden here
 * and shown by the search page, which builds the tabs on its first search.
 *
 * @param <C> the category
 */
public abstract class CategoryViewPagerFragment<C> extends TSViewPagerFragment<IBasePresenter> {

    /** The tab titles, in the order of the categories and of mFragmentList. */
    protected List<String> mTitles = new ArrayList<>();

    private Subscription mCategoriesSubscription;

    /**
     * @return the categories of the tabs, "all" first; empty until they are loaded
     */
    protected abstract List<C> categories();

    protected abstract Observable<List<C>> loadCategories();

    /**
     * Takes the categories loaded (null when they could not be) and shows their tabs.
     */
    protected abstract void setCategories(List<C> categories);

    /**
     * Makes one page per category and shows them as the tabs.
     */
    protected abstract void updateViewPagerFragment();

    @Override
    protected List<Fragment> initFragments() {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
        }
        return mFragmentList;
    }

    @Override
    protected List<String> initTitles() {
        return mTitles;
    }

    /**
     * Categories can be many: the tabs scroll instead of sharing the width.
     */
    @Override
    protected boolean isAdjustMode() {
        return false;
    }

    /**
     * The search bar: cancel goes back, the clear icon shows while there is text and clears it.
     */
    protected void initSearchBar(EditText search, ImageView delete, View cancel) {
        cancel.setOnClickListener(v -> setLeftClick());
        delete.setVisibility(View.GONE);
        delete.setOnClickListener(v -> search.setText(""));
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                delete.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Builds the tabs, unless a view made again shows the ones built before (initView bound
     * them). The search page overrides this to wait for its first keyword.
     */
    @Override
    protected void initData() {
        if (mFragmentList == null || mFragmentList.isEmpty()) {
            initViewPager();
        }
    }

    /**
     * Builds the tabs from the categories, loading them first when there are none yet.
     */
    protected void initViewPager() {
        if (!categories().isEmpty()) {
            updateViewPagerFragment();
            return;
        }
        if (mCategoriesSubscription != null && !mCategoriesSubscription.isUnsubscribed()) {
            // Already loading; the tabs come when the categories do.
            return;
        }
        mCategoriesSubscription = loadCategories()
                .compose(this.<List<C>>bindToLifecycle())
                .subscribe(new BaseSubscriber<List<C>>() {
                    @Override
                    protected void onSuccess(List<C> data) {
                        setCategories(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        showSnackErrorMessage(message);
                        // All can still be shown (and searched) without the categories.
                        setCategories(null);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        showSnackErrorMessage(getString(R.string.err_net_not_work));
                        setCategories(null);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        if (mCategoriesSubscription != null && !mCategoriesSubscription.isUnsubscribed()) {
            mCategoriesSubscription.unsubscribe();
        }
        mCategoriesSubscription = null;
        super.onDestroyView();
    }
}
