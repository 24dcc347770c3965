/*
 * Binds each NearbyBean in the nearby list to a row that shows the user's name, intro or a default
 * text, like count, avatar and a follow toggle. The toggle's text and checked state come from
 * isFollowing and isFollower, and taps on it go through handleFollowClick to the presenter's
 * follow or unfollow call. A tap on the whole row opens the user's personal center. Both tap paths
 * first ask presenter.handleTouristControl() and stop when it returns true, so the presenter set
 * in the constructor or through setPresenter must be non-null before any tap arrives.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list.nearby;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.futu.courseco.R;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.ColorPhrase;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.NearbyBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class FindSomeOneNearbyListAdapter extends CommonAdapter<NearbyBean> {
    /**
     * Read at tap time by both click paths, so after setPresenter replaces it, later taps go to
     * the new presenter.
     */
    private FindSomeOneNearbyListContract.Presenter presenter;

    public FindSomeOneNearbyListAdapter(Context context, int layoutId, List<NearbyBean> datas, FindSomeOneNearbyListContract.Presenter presenter) {
        super(context, layoutId, datas);
        this.presenter = presenter;
    }

    /**
     * Nothing happens when handleTouristControl returns true or the user is marked deleted.
     * Otherwise the choice depends on isFollower alone: when it is true, both the mutual case and
     * the follower-only case call cancleFollowUser, and only when it is false does followUser run,
     * which matches the labels chosen in bindItem. The position is the one captured when the row
     * was bound.
     */
    private void handleFollowClick(UserInfoBean data, int position, Void aVoid) {
        if (presenter.handleTouristControl()) {
            return;
        }

        if (!data.getHas_deleted()) {
            if (data.isFollowing() && data.isFollower()) {
                presenter.cancleFollowUser(position, data);
            } else if (data.isFollower()) {
                presenter.cancleFollowUser(position, data);
            } else {
                presenter.followUser(position, data);
            }
        }
    }

    private void handleAvatarClick(UserInfoBean data, Void aVoid) {
        openPersonalCenter(getContext(), data);
    }

    /**
     * Returns early and binds nothing when the item has no user.
     */
    private void bindItem(final ViewHolder holder, NearbyBean item, final int position) {
        UserInfoBean data = item.getUser();
        if (data == null) {
            return;
        }

        // The default padding is set first, with button_follow_margin_10dp left and right and
        // button_follow_margin_5dp top and bottom. A row reused from the mutual case, which uses
        // the 5dp dimension on all four sides, therefore does not keep that padding.
        CheckBox followView = holder.getView(R.id.iv_user_follow);
        followView.setPadding(mContext.getResources().getDimensionPixelOffset(com.evratix.thinksnsplus.R.dimen.button_follow_margin_10dp),
                mContext.getResources().getDimensionPixelOffset(com.evratix.thinksnsplus.R.dimen.button_follow_margin_5dp),
                mContext.getResources().getDimensionPixelOffset(com.evratix.thinksnsplus.R.dimen.button_follow_margin_10dp),
                mContext.getResources().getDimensionPixelOffset(com.evratix.thinksnsplus.R.dimen.button_follow_margin_5dp));

        // Three states: both flags true gives followed_eachother and checked; isFollower alone
        // gives followed and checked; anything else, including isFollowing alone, gives add_follow
        // and unchecked.
        if (data.isFollowing() && data.isFollower()) {
            followView.setText(com.evratix.thinksnsplus.R.string.followed_eachother);
            followView.setChecked(true);
            followView.setPadding(
                    mContext.getResources().getDimensionPixelOffset(com.evratix.thinksnsplus.R.dimen.button_follow_margin_5dp),
                    mContext.getResources().getDimensionPixelOffset(com.evratix.thinksnsplus.R.dimen.button_follow_margin_5dp),
                    mContext.getResources().getDimensionPixelOffset(com.evratix.thinksnsplus.R.dimen.button_follow_margin_5dp),
                    mContext.getResources().getDimensionPixelOffset(com.evratix.thinksnsplus.R.dimen.button_follow_margin_5dp));
        } else if (data.isFollower()) {
            followView.setText(com.evratix.thinksnsplus.R.string.followed);
            followView.setChecked(true);
        } else {
            followView.setText(com.evratix.thinksnsplus.R.string.add_follow);
            followView.setChecked(false);
        }
        // repeated taps within one second are ignored
        RxView.clicks(holder.getView(R.id.iv_user_follow))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> handleFollowClick(data, position, aVoid)
                );
        // the follow button is hidden on the current user's own entry
        holder.getView(R.id.iv_user_follow).setVisibility(data.getUser_id().longValue() ==
                AppApplication.getMyUserId() ? View.GONE : View.VISIBLE);
        holder.setText(com.youth.banner.R.id.tv_name, data.getName());
        // Falls back to intro_default when the intro is null or empty, since TextUtils.isEmpty
        // treats both alike.
        holder.setText(com.evratix.thinksnsplus.R.id.tv_user_signature, TextUtils.isEmpty(data.getIntro()) ?
                getContext().getString(com.evratix.thinksnsplus.R.string.intro_default) : data.getIntro());
        // The like count is turned into a string and placed inside the separator pair given to
        // withSeparator, so a count of 12 gives text ending in <12>. innerColor receives
        // themeColor and outerColor receives normal_for_assist_text.
        String likeCount = data.getExtra().getLikes_count() + "";
        CharSequence text = ColorPhrase.from("点赞 <" + (TextUtils.isEmpty(likeCount) ? "0" : likeCount) + ">").withSeparator("<>")
                .innerColor(ContextCompat.getColor(getContext(), com.evratix.thinksnsplus.R.color.themeColor))
                .outerColor(ContextCompat.getColor(getContext(), com.evratix.thinksnsplus.R.color.normal_for_assist_text))
                .format();
        ((TextView) holder.getView(com.evratix.thinksnsplus.R.id.tv_dig_count)).setText(text);
        ImageUtils.loadCircleUserHeadPic(data, (UserAvatarView) holder.getView(com.evratix.thinksnsplus.R.id.iv_headpic));
        // handleAvatarClick is bound here to the row's convert view, so a tap anywhere on the row
        // opens the personal center. Taps are throttled to one per second, like the follow button.
        RxView.clicks(holder.getConvertView())
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> handleAvatarClick(data, aVoid));

    }

    /**
     * Checks handleTouristControl first, so a tourist's tap never reaches startToPersonalCenter.
     */
    private void openPersonalCenter(Context context, UserInfoBean userInfoBean) {
        if (presenter.handleTouristControl()) {
            return;
        }
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
    }

    @Override
    protected void convert(ViewHolder holder, NearbyBean userInfoBean, int position) {
        bindItem(holder, userInfoBean, position);
    }

    public void setPresenter(FindSomeOneNearbyListContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
