/*
 * Binds one row per UserInfoBean in a RecyclerView list: the avatar, the name, a signature or
 * verified slogan, a coloured likes count and a follow button. The button's look follows the
 * bean's follower and following flags. A tap on the button is passed to the presenter, which later
 * asks the view to redraw the row. A tap anywhere else on the row opens the user's personal
 * center, and both kinds of tap are throttled to the first click per second.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.manual;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.common.utils.ColorPhrase;
import com.evratix.common.utils.SkinUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.IconTextView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * @Describe 关注手动添加的适配器
 */
public class FollowManualAdapter extends CommonAdapter<UserInfoBean> {

    /**
     * Receives follow and unfollow taps; the adapter reads follow state only from each bean's
     * flags.
     */
    private FollowManaulContract.Presenter presenter;

    public FollowManualAdapter(Context context, List<UserInfoBean> datas, FollowManaulContract.Presenter presenter) {
        super(context, R.layout.item_follow_fans_list, datas);
        this.presenter = presenter;
    }

    /**
     * Only isFollower decides the action: true means unfollow and false means follow. Example:
     * follower true with following false cancels, and follower false with following true follows.
     */
    private void handleFollowClick(final UserInfoBean userInfoBean, final int position, Void aVoid) {
        if (userInfoBean.isFollowing() && userInfoBean.isFollower()) {
            presenter.cancleFollowUser(position, userInfoBean);
        } else if (userInfoBean.isFollower()) {
            presenter.cancleFollowUser(position, userInfoBean);
        } else {
            presenter.followUser(position, userInfoBean);
        }
    }

    private void bindViewData(final ViewHolder holder, final UserInfoBean userInfoBean, final int position) {
        // A null item leaves the row's views as they were last bound.
        if (userInfoBean == null) {
            return;
        }
        //认证
        IconTextView iconTextView = holder.getView(R.id.icon_certify_text);
        // The certification icon is hidden on every bind, and nothing in this method shows it.
        iconTextView.setVisibility(View.INVISIBLE);
        // A slogan is shown only for verification status 1 with a non-empty slogan; every other
        // case falls back to the intro text.
        if (userInfoBean.getVerified() != null && userInfoBean.getVerified().getStatus() == 1
                && !TextUtils.isEmpty(userInfoBean.getVerified().getSlogan())) {
            holder.setText(R.id.tv_user_signature, userInfoBean.getVerified().getSlogan());
        } else {
            //签名
            holder.setText(R.id.tv_user_signature, userInfoBean.getIntro());
        }
        ImageUtils.loadCircleUserHeadPic(userInfoBean, holder.getView(R.id.iv_headpic));
        TextView tvFollow = holder.getView(R.id.iv_user_follow);
        // The button has three states. Both flags give the mutual label, follower alone gives the
        // followed label, and not follower gives the add-follow label with a different background
        // and colour.
        if (userInfoBean.isFollower()) {
            if (userInfoBean.isFollowing()) {
                tvFollow.setBackgroundResource(R.drawable.shape_button_user_followed_stroke);
                tvFollow.setText(R.string.followed_eachother);
                tvFollow.setTextColor(SkinUtils.getColor(R.color.colorW4));
            } else {
                tvFollow.setBackgroundResource(R.drawable.shape_button_user_followed_stroke);
                tvFollow.setText(R.string.followed);
                tvFollow.setTextColor(SkinUtils.getColor(R.color.colorW4));
            }
        } else {
            tvFollow.setBackgroundResource(R.drawable.shape_button_user_follow_stroke);
            tvFollow.setText(R.string.add_follow);
            tvFollow.setTextColor(SkinUtils.getColor(R.color.colorW1));
        }
        // Subscribes again on every bind, so a click acts on the bean and position captured by
        // this bind.
        RxView.clicks(holder.getView(R.id.iv_user_follow))
                .throttleFirst(1, TimeUnit
                        .SECONDS)// 一秒内只执行一次点击事件
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    handleFollowClick(userInfoBean, position, aVoid);
                });
        //如果是用户自己，则隐藏关注按钮
        holder.getView(R.id.iv_user_follow).setVisibility(userInfoBean.getUser_id() == AppApplication.getCurrentUser().getUser_id() ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_name, userInfoBean.getName());
        String countText;
        String diggCount = "" + userInfoBean.getExtra().getLikes_count();
        if (TextUtils.isEmpty(diggCount)) {
            countText = "点赞 <0>";
        } else {
            countText = "点赞 <" + diggCount + ">";
        }
        // The count sits between < and >. With the <> separator, ColorPhrase colours it in the
        // theme colour and the rest in the assist colour. Example: 12 likes gives 点赞 <12>, where
        // only 12 is in the theme colour.
        ColorPhrase colorPhrase = ColorPhrase.from(countText)
                .withSeparator("<>")
                .innerColor(ContextCompat.getColor(getContext(), R.color.themeColor))
                .outerColor(ContextCompat.getColor(getContext(), R.color.normal_for_assist_text));
        CharSequence sequence = colorPhrase.format();
        ((TextView) holder.getView(R.id.tv_dig_count)).setText(sequence);

        // A row tap has no follow logic; it only opens the personal center for this bean.
        RxView.clicks(holder.getConvertView())
                .throttleFirst(1, TimeUnit
                        .SECONDS)// 一秒内只执行一次点击事件
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        openPersonalCenter(getContext(), userInfoBean);
                    }
                });
    }

    /**
     * 打开个人中心
     */
    private void openPersonalCenter(Context mContext, UserInfoBean UserInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(mContext, UserInfoBean);
    }

    /**
     * Every bind goes through bindViewData with the adapter's position.
     */
    @Override
    protected void convert(ViewHolder holder, UserInfoBean userInfoBean, int position) {
        bindViewData(holder, userInfoBean, position);
    }
}
