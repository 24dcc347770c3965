/*
 * Shows a paged list of one circle's users, whose circle id comes from the launching intent, with
 * each row giving a rank, avatar, name and extra text. onCreate sets the title, back button, empty
 * text and list, then asks for the first page. A downward scroll that reaches the last row asks
 * for the next page. Each page comes from the subclass's page with the count of items held so far
 * as its offset. The subclass fills each row through bind, and the pending request is unsubscribed
 * in onDestroy.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * Base of the lists of a circle's users (its members, its givers' rank): a title, the rows of
 * avatar and name, paged by their count so far as the list scrolls to its end, and a text for none.
 *
 * @param <T> the row's item
 */
public abstract class CircleUserListActivity<T> extends TSActivity<Object, Fragment> {

    public static final String BUNDLE_CIRCLE_ID = "bundle_circle_id";
    /**
     * The page length page is expected to return; a shorter answer, say 9 of 15, sets mNoMore so
     * no further page is asked for.
     */
    protected static final int PAGE_SIZE = 15;

    /**
     * Its size is both the adapter's row count and the offset of the next page, so items are only
     * appended here, one page after another, in order.
     */
    protected final List<T> mItems = new ArrayList<>();
    private final int mTitleRes;
    private final int mEmptyRes;
    private Long mCircleId;
    private RowAdapter mAdapter;
    private TextView mTvEmpty;
    /**
     * Keeps scroll events from asking for another page while one is in flight; it is cleared on
     * both success and failure.
     */
    private boolean mLoading;
    /**
     * Set once a short or null page arrives and never cleared, so paging stops for the rest of the
     * screen's life.
     */
    private boolean mNoMore;
    private Subscription mSubscription;

    protected CircleUserListActivity(int titleRes, int emptyRes) {
        mTitleRes = titleRes;
        mEmptyRes = emptyRes;
    }

    /**
     * A context that is not an Activity, such as the application context, needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity, so the flag is added only then.
     */
    protected static void start(Context context, Long circleId, Class<? extends CircleUserListActivity<?>> screen) {
        Intent intent = new Intent(context, screen);
        intent.putExtra(BUNDLE_CIRCLE_ID, circleId);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The page of items after the first offset ones.
     */
    protected abstract Observable<List<T>> page(Long circleId, int offset);

    protected abstract void bind(UserRow row, T item, int position);

    /**
     * The screen lays out its own view in onCreate: no fragment is shown.
     */
    @Override
    protected Fragment getFragment() {
        return null;
    }

    @Override
    protected void componentInject() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_joined_user);
        // Null when the intent carries no id; load then returns at once and no page is ever
        // requested.
        mCircleId = (Long) getIntent().getSerializableExtra(BUNDLE_CIRCLE_ID);
        ((TextView) findViewById(R.id.tv_circle_list_title)).setText(mTitleRes);
        findViewById(R.id.iv_circle_list_back).setOnClickListener(v -> finish());
        mTvEmpty = findViewById(R.id.tv_circle_list_empty);
        mTvEmpty.setText(mEmptyRes);
        RecyclerView list = findViewById(R.id.rv_circle_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        mAdapter = new RowAdapter();
        list.setAdapter(mAdapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // With 15 rows held, reaching position 14 while scrolling down asks for items from
                // offset 15. The dy > 0 test keeps upward scrolls and scroll callbacks with no
                // vertical movement from loading.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= mItems.size() - 1) {
                    load();
                }
            }
        });
        load();
    }

    private void load() {
        // This guard lets the scroll listener call load freely: at most one request is outstanding
        // at a time, and none after the end or without a circle.
        if (mLoading || mNoMore || mCircleId == null) {
            return;
        }
        mLoading = true;
        // The offset is the count already held, so after two full pages of 15 the next request
        // starts at 30.
        mSubscription = page(mCircleId, mItems.size())
                .subscribe(items -> {
                    mLoading = false;
                    // A null page also counts as the end, besides one shorter than PAGE_SIZE.
                    mNoMore = items == null || items.size() < PAGE_SIZE;
                    if (items != null) {
                        mItems.addAll(items);
                    }
                    mAdapter.notifyDataSetChanged();
                    mTvEmpty.setVisibility(mItems.isEmpty() ? View.VISIBLE : View.GONE);
                }, throwable -> {
                    // mNoMore is left as it was, so the next downward scroll to the end retries
                    // the same offset.
                    mLoading = false;
                    throwable.printStackTrace();
                    Toast.makeText(this, TextUtils.isEmpty(throwable.getMessage())
                            ? getString(R.string.circle_list_load_failed) : throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    // The empty text shows only when nothing has loaded at all; rows already shown
                    // stay after a failed later page.
                    mTvEmpty.setVisibility(mItems.isEmpty() ? View.VISIBLE : View.GONE);
                });
    }

    @Override
    protected void onDestroy() {
        // Keeps a page that arrives after the screen is destroyed from reaching the adapter and
        // views.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * The user's avatar, or the placeholder for none.
     */
    protected void showAvatar(ImageView avatar, UserInfoBean user) {
        if (user != null && user.getAvatar() != null && !TextUtils.isEmpty(user.getAvatar().getUrl())) {
            Glide.with(this).load(user.getAvatar().getUrl()).into(avatar);
        } else {
            avatar.setImageResource(R.drawable.circle_user_avatar_placeholder);
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<UserRow> {
        @NonNull
        @Override
        public UserRow onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UserRow(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle_user_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull UserRow holder, int position) {
            bind(holder, mItems.get(position), position);
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }

    protected static class UserRow extends RecyclerView.ViewHolder {
        public final TextView rank;
        public final ImageView avatar;
        public final TextView name;
        public final TextView extra;

        UserRow(View itemView) {
            super(itemView);
            rank = itemView.findViewById(R.id.tv_circle_user_rank);
            avatar = itemView.findViewById(R.id.iv_circle_user_avatar);
            name = itemView.findViewById(R.id.tv_circle_user_name);
            extra = itemView.findViewById(R.id.tv_circle_user_extra);
        }
    }
}
