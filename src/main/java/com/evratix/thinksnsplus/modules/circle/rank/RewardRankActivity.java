package com.evratix.thinksnsplus.modules.circle.rank;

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
import com.evratix.thinksnsplus.data.beans.RewardLogBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.RewardRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.contract.IRewardRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Who gave most to a circle: each giver once, by the total given, paged by offset
 * (GET api/v2/feed/topics/{id}/rewards-rank?limit&offset).
 */
public class RewardRankActivity extends TSActivity<Object, Fragment> {

    public static final String BUNDLE_CIRCLE_ID = "bundle_circle_id";
    private static final int PAGE_SIZE = 15;

    private final List<RewardLogBean> mRank = new ArrayList<>();
    private IRewardRepository mRewardRepository;
    private Long mCircleId;
    private RankAdapter mAdapter;
    private TextView mTvEmpty;
    private boolean mLoading;
    private boolean mNoMore;
    private Subscription mSubscription;

    public static void startRewardRankActivity(Context context, Long circleId) {
        Intent intent = new Intent(context, RewardRankActivity.class);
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
        ServiceManager serviceManager = AppApplication.AppComponentHolder.getAppComponent().serviceManager();
        mRewardRepository = new RewardRepository(serviceManager, new UserInfoRepository(serviceManager));
        mCircleId = (Long) getIntent().getSerializableExtra(BUNDLE_CIRCLE_ID);
        ((TextView) findViewById(R.id.tv_circle_list_title)).setText(R.string.circle_reward_rank_title);
        findViewById(R.id.iv_circle_list_back).setOnClickListener(v -> finish());
        mTvEmpty = findViewById(R.id.tv_circle_list_empty);
        mTvEmpty.setText(R.string.circle_reward_rank_empty);
        RecyclerView list = findViewById(R.id.rv_circle_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        mAdapter = new RankAdapter();
        list.setAdapter(mAdapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= mRank.size() - 1) {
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
        mSubscription = mRewardRepository.getRewardRank(mCircleId, PAGE_SIZE, null, mRank.size())
                .subscribe(logs -> {
                    mLoading = false;
                    mNoMore = logs == null || logs.size() < PAGE_SIZE;
                    if (logs != null) {
                        mRank.addAll(logs);
                    }
                    mAdapter.notifyDataSetChanged();
                    mTvEmpty.setVisibility(mRank.isEmpty() ? View.VISIBLE : View.GONE);
                }, throwable -> {
                    mLoading = false;
                    throwable.printStackTrace();
                    Toast.makeText(this, TextUtils.isEmpty(throwable.getMessage())
                            ? getString(R.string.circle_list_load_failed) : throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    mTvEmpty.setVisibility(mRank.isEmpty() ? View.VISIBLE : View.GONE);
                });
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private class RankAdapter extends RecyclerView.Adapter<RankHolder> {
        @NonNull
        @Override
        public RankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RankHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle_user_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RankHolder holder, int position) {
            RewardLogBean log = mRank.get(position);
            UserInfoBean user = log.getUserInfoBean();
            holder.rank.setVisibility(View.VISIBLE);
            holder.rank.setText(String.valueOf(position + 1));
            holder.name.setText(user != null ? user.getName() : log.getName());
            // For a rank row the amount is the giver's total.
            holder.extra.setText(getString(R.string.circle_reward_rank_amount, log.getAmount()));
            if (user != null && user.getAvatar() != null && !TextUtils.isEmpty(user.getAvatar().getUrl())) {
                Glide.with(RewardRankActivity.this).load(user.getAvatar().getUrl()).into(holder.avatar);
            } else {
                holder.avatar.setImageResource(R.drawable.circle_user_avatar_placeholder);
            }
        }

        @Override
        public int getItemCount() {
            return mRank.size();
        }
    }

    static class RankHolder extends RecyclerView.ViewHolder {
        final TextView rank;
        final ImageView avatar;
        final TextView name;
        final TextView extra;

        RankHolder(View itemView) {
            super(itemView);
            rank = itemView.findViewById(R.id.tv_circle_user_rank);
            avatar = itemView.findViewById(R.id.iv_circle_user_avatar);
            name = itemView.findViewById(R.id.tv_circle_user_name);
            extra = itemView.findViewById(R.id.tv_circle_user_extra);
        }
    }
}
