/*
 * Runs a paged list by hand inside the activity, with no fragment or presenter. onCreate reads the
 * two extras, titles the screen, wires a state label and a scroll listener, then loads the first
 * page. loadPage is the only path for requests and manages the shared state. mLoading blocks
 * overlapping loads, mHasMore stops paging after a short page, and mListData, which the adapter
 * reads directly, is either replaced or appended to. The next page is keyed by the id of the last
 * circle shown, not by a page number.
 */
package com.evratix.thinksnsplus.modules.home.mine.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * All the circles of a user (the "find all" of MineCircleView), or, when not for a user, the
 * circles the signed-in user has joined. Newest first, a page at a time: the next page loads when
 * the list is scrolled to its end. A row opens the circle.
 * <p>
 * The signed-in user sees all of their own circles, those still in review or refused too (with
 * their label); another user's list holds only the passed ones.
 */
public class MineCircleListActivity extends TSActivity<Object, Fragment> {

    private static final String BUNDLE_FOR_USER = "bundle_for_user";
    private static final String BUNDLE_USER_ID = "bundle_user_id";
    /**
     * Page length; a reply shorter than this ends paging.
     */
    private static final int PAGE_SIZE = 15;
    private static final String DIRECTION_DESC = "desc";

    private CircleRepository mCircleRepository;
    private boolean mForUser;
    private long mUserId;

    /**
     * Shared by the adapter and loadPage, and touched only on the main thread, since results are
     * observed there.
     */
    private final List<CircleListBean> mListData = new ArrayList<>();
    private CircleAdapter mAdapter;
    private TextView mTvState;

    private Subscription mSubscription;
    /**
     * mLoading is true while a request is out. mHasMore starts true so the first load-more is
     * allowed to try.
     */
    private boolean mLoading;
    private boolean mHasMore = true;

    /**
     * @param forUser true for the circles of the user {@code userId}; false for the circles the
     *                signed-in user has joined (userId is then not used)
     */
    public static void start(Context context, boolean forUser, long userId) {
        Intent intent = new Intent(context, MineCircleListActivity.class);
        intent.putExtra(BUNDLE_FOR_USER, forUser);
        intent.putExtra(BUNDLE_USER_ID, userId);
        // Starting from a context that is not an activity needs a new task, or Android refuses the
        // start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The screen lays out its own view in onCreate: no fragment is shown.
     */
    @Override
    protected Fragment getFragment() {
        return null;
    }

    /**
     * Nothing to inject; the repository is built directly in onCreate.
     */
    @Override
    protected void componentInject() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_circle_list);
        mCircleRepository = new CircleRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
        // When the extras are missing, the defaults give the user list for the signed-in user's
        // own id.
        mForUser = getIntent().getBooleanExtra(BUNDLE_FOR_USER, true);
        mUserId = getIntent().getLongExtra(BUNDLE_USER_ID, AppApplication.getMyUserId());

        TextView title = findViewById(R.id.tv_mine_circle_title);
        // Title choice: joined circles when not for a user, otherwise the own-circle or other-user
        // title, decided by isMine.
        if (!mForUser) {
            title.setText(R.string.mine_circle_joined_title);
        } else {
            title.setText(isMine() ? R.string.mine_circle : R.string.ta_circle);
        }
        findViewById(R.id.iv_mine_circle_back).setOnClickListener(v -> finish());

        mTvState = findViewById(R.id.tv_mine_circle_state);
        // The state label doubles as a retry: tapping it reloads the first page, but only while
        // the list is empty.
        mTvState.setOnClickListener(v -> {
            if (mListData.isEmpty()) {
                loadPage(false);
            }
        });

        RecyclerView recyclerView = findViewById(R.id.rv_mine_circle_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new CircleAdapter();
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Only downward scrolls count. Once the last row is visible the next page is asked
                // for; with 15 rows, that happens when position 14 shows. loadPage itself drops
                // repeated calls.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= mListData.size() - 1) {
                    loadPage(true);
                }
            }
        });
        // First load; its result clears the list when it lands.
        loadPage(false);
    }

    private boolean isMine() {
        // Compares against the signed-in id, so opening one's own id gives the own-circle title
        // and the unfiltered list.
        return mUserId == AppApplication.getMyUserId();
    }

    /**
     * Loads the first page (replacing the list) or the page after the last circle shown.
     */
    private void loadPage(boolean isLoadMore) {
        // A load in flight blocks every call. A load-more also needs mHasMore and a non-empty
        // list, because its cursor comes from the last row.
        if (mLoading || (isLoadMore && (!mHasMore || mListData.isEmpty()))) {
            return;
        }
        mLoading = true;
        // Cursor: the last shown circle's id for a load-more, null for the first page.
        Long after = isLoadMore ? mListData.get(mListData.size() - 1).getId() : null;
        Observable<List<CircleListBean>> request;
        if (mForUser) {
            // Null status: every circle of the user; else only the passed ones.
            request = mCircleRepository.getCircleListBeanByUserId(mUserId, DIRECTION_DESC, PAGE_SIZE, after,
                    isMine() ? null : CircleClient.CIRCLE_STATUS_PASSED);
        } else {
            // Joined circles ignore mUserId and are paged the same way.
            request = mCircleRepository.getMineFollowedCircle(PAGE_SIZE, after);
        }
        if (!isLoadMore) {
            // Hides the empty or error label while a first page loads.
            mTvState.setVisibility(View.GONE);
        }
        // Stored so onDestroy can cancel it; because of mLoading, the subscription it replaces has
        // already finished.
        mSubscription = request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(circles -> {
                    // Cleared first, so every branch below leaves the screen able to load again.
                    mLoading = false;
                    if (!isLoadMore) {
                        // A first-page result replaces the list, so a retry never duplicates rows.
                        mListData.clear();
                    }
                    if (circles != null) {
                        mListData.addAll(circles);
                    }
                    // A full page means more may follow: with PAGE_SIZE 15, a reply of 15 rows
                    // keeps paging on, while 14 rows or a null reply stop it.
                    mHasMore = circles != null && circles.size() >= PAGE_SIZE;
                    mAdapter.notifyDataSetChanged();
                    // The empty label shows only when nothing at all is listed, not when a later
                    // page comes back empty.
                    if (mListData.isEmpty()) {
                        showState(R.string.mine_circle_list_empty);
                    }
                }, throwable -> {
                    // A failed load-more leaves the shown rows alone. The label appears only for
                    // an empty list, and mHasMore is left as it was, so a later scroll tries
                    // again.
                    mLoading = false;
                    if (mListData.isEmpty()) {
                        showState(R.string.mine_circle_list_load_failed);
                    }
                });
    }

    private void showState(int text) {
        mTvState.setText(text);
        mTvState.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Cancels a request still out, so no callback runs against the destroyed screen.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Reads mListData directly and holds no copy, so loadPage must notify after each change.
     */
    private class CircleAdapter extends RecyclerView.Adapter<CircleHolder> {

        @NonNull
        @Override
        public CircleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_mine_circle_item, parent, false);
            return new CircleHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull CircleHolder holder, int position) {
            holder.bind(mListData.get(position));
        }

        @Override
        public int getItemCount() {
            return mListData.size();
        }
    }

    private class CircleHolder extends RecyclerView.ViewHolder {
        private final ImageView mIvHead;
        private final TextView mTvName;
        private final ImageView mIvStatus;
        private final View mLlCount;
        private final TextView mTvDynamicCount;
        private final TextView mTvLikes;

        CircleHolder(View itemView) {
            super(itemView);
            mIvHead = itemView.findViewById(R.id.iv_head);
            mTvName = itemView.findViewById(R.id.tv_name);
            mIvStatus = itemView.findViewById(R.id.iv_status);
            mLlCount = itemView.findViewById(R.id.ll_count_container);
            mTvDynamicCount = itemView.findViewById(R.id.tv_circle_dynamic_count);
            mTvLikes = itemView.findViewById(R.id.tv_circle_liks);
        }

        /**
         * Rebinds every field, including the status and count visibility, since holders are reused
         * across rows in different states.
         */
        void bind(CircleListBean circle) {
            ImageUtils.loadImageDefault(mIvHead, circle.getLogoFormatUrl());
            mTvName.setText(circle.getName());
            mTvDynamicCount.setText(getString(R.string.circle_dynamic, ConvertUtils.numberConvert(circle.getFeeds_count())));
            mTvLikes.setText(getString(R.string.circle_likes_count, ConvertUtils.numberConvert(circle.getAll_feeds_likes_count())));
            // The counts show for passed circles only; the others carry their review label.
            if (CircleClient.CIRCLE_STATUS_WAITING.equals(circle.getStatus())) {
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.mipmap.label_ing);
                mLlCount.setVisibility(View.GONE);
            } else if (CircleClient.CIRCLE_STATUS_FAILEDL.equals(circle.getStatus())) {
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.mipmap.label_failed);
                mLlCount.setVisibility(View.GONE);
            } else {
                mIvStatus.setVisibility(View.GONE);
                mLlCount.setVisibility(View.VISIBLE);
            }
            // A fresh listener on each bind captures this row's circle, so a reused holder opens
            // the right one.
            itemView.setOnClickListener(v -> CircleDetailActivity.start(MineCircleListActivity.this, circle.getId()));
        }
    }
}
