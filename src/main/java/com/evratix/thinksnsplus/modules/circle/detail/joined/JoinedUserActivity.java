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
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * The members of a circle (the creator first, then in the order they joined), paged by their
 * count so far (GET api/v2/feed/topics/{id}/followers?limit&after).
 */
public class JoinedUserActivity extends TSActivity<Object, Fragment> {

    public static final String BUNDLE_CIRCLE_ID = "bundle_circle_id";
    private static final int PAGE_SIZE = 15;

    private final List<UserInfoBean> mUsers = new ArrayList<>();
    private CircleRepository mCircleRepository;
    private Long mCircleId;
    private UserAdapter mAdapter;
    private TextView mTvEmpty;
    private boolean mLoading;
    private boolean mNoMore;
    private Subscription mSubscription;

    public static void startJoinedUserActivity(Context context, Long circleId) {
        Intent intent = new Intent(context, JoinedUserActivity.class);
        intent.putExtra(BUNDLE_CIRCLE_ID, circleId);
        if (!(context instanceof android.app.Activity)) {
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

    @Override
    protected void componentInject() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_joined_user);
        mCircleRepository = new CircleRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
        mCircleId = (Long) getIntent().getSerializableExtra(BUNDLE_CIRCLE_ID);
        ((TextView) findViewById(R.id.tv_circle_list_title)).setText(R.string.circle_joined_user_title);
        findViewById(R.id.iv_circle_list_back).setOnClickListener(v -> finish());
        mTvEmpty = findViewById(R.id.tv_circle_list_empty);
        mTvEmpty.setText(R.string.circle_joined_user_empty);
        RecyclerView list = findViewById(R.id.rv_circle_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        mAdapter = new UserAdapter();
        list.setAdapter(mAdapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= mUsers.size() - 1) {
                    load();
                }
            }
        });
        load();
    }

    private void load() {
        if (mLoading || mNoMore || mCircleId == null) {
            return;
        }
        mLoading = true;
        mSubscription = mCircleRepository.getCircleFansList(mCircleId, PAGE_SIZE, mUsers.size())
                .subscribe(users -> {
                    mLoading = false;
                    mNoMore = users == null || users.size() < PAGE_SIZE;
                    if (users != null) {
                        mUsers.addAll(users);
                    }
                    mAdapter.notifyDataSetChanged();
                    mTvEmpty.setVisibility(mUsers.isEmpty() ? View.VISIBLE : View.GONE);
                }, throwable -> {
                    mLoading = false;
                    throwable.printStackTrace();
                    Toast.makeText(this, TextUtils.isEmpty(throwable.getMessage())
                            ? getString(R.string.circle_list_load_failed) : throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    mTvEmpty.setVisibility(mUsers.isEmpty() ? View.VISIBLE : View.GONE);
                });
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private class UserAdapter extends RecyclerView.Adapter<UserHolder> {
        @NonNull
        @Override
        public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UserHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle_user_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull UserHolder holder, int position) {
            UserInfoBean user = mUsers.get(position);
            holder.name.setText(user.getName());
            // The creator is listed first.
            holder.extra.setText(position == 0 ? getString(R.string.circle_joined_user_owner) : "");
            if (user.getAvatar() != null && !TextUtils.isEmpty(user.getAvatar().getUrl())) {
                Glide.with(JoinedUserActivity.this).load(user.getAvatar().getUrl()).into(holder.avatar);
            } else {
                holder.avatar.setImageResource(R.drawable.circle_user_avatar_placeholder);
            }
        }

        @Override
        public int getItemCount() {
            return mUsers.size();
        }
    }

    static class UserHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView extra;

        UserHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_circle_user_avatar);
            name = itemView.findViewById(R.id.tv_circle_user_name);
            extra = itemView.findViewById(R.id.tv_circle_user_extra);
        }
    }
}
