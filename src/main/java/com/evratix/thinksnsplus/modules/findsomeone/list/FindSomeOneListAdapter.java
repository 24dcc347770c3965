/*
 * Binds UserInfoBean rows for the find-someone list and routes their clicks to the list presenter.
 * For each row, convert hands off to bindItem. bindItem sets the follow checkbox text, checked
 * state and padding from the follow flags, hides that box for deleted users and the current user,
 * and fills in name, intro, like count and avatar. Clicks on the follow box and on the whole row
 * are throttled to one per second. Both click paths stop when no presenter is set or
 * handleTouristControl returns true.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list;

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
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class FindSomeOneListAdapter extends CommonAdapter<UserInfoBean> {
    /**
     * The presenter may be null or be replaced through setPresenter. Click handlers read this
     * field when the click arrives, not when the row was bound.
     */
    private FindSomeOneListContract.Presenter presenter;

    public FindSomeOneListAdapter(Context context, int layoutId, List<UserInfoBean> datas, FindSomeOneListContract.Presenter presenter) {
        super(context, layoutId, datas);
        this.presenter = presenter;
    }

    /**
     * Every visual property is set on each call because holders are reused for other rows. A null
     * entry binds nothing and subscribes no click handlers.
     */
    private void bindItem(final ViewHolder holder, final UserInfoBean userInfoBean, final int position) {

        if (userInfoBean == null) {
            return;
        }
        CheckBox followView = holder.getView(R.id.iv_user_follow);
        // Sets the default padding, button_follow_margin_10dp horizontally and
        // button_follow_margin_5dp vertically. Restoring it on every bind keeps a recycled view
        // from holding the narrower sides set in the mutual case below.
        followView.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_10dp),
                mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp),
                mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_10dp),
                mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp)
        );
        // 设置关注状态
        if (userInfoBean.isFollowing() && userInfoBean.isFollower()) {
            // When isFollowing and isFollower are both true, the row shows the mutual label and a
            // checked box, with button_follow_margin_5dp padding on all four sides.
            followView.setText(R.string.followed_eachother);
            followView.setChecked(true);
            followView.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp),
                    mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp),
                    mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp),
                    mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp)
            );

        } else if (userInfoBean.isFollower()) {
            followView.setText(R.string.followed);
            followView.setChecked(true);
        } else {
            // This branch runs whenever isFollower is false, including when only isFollowing is
            // true; it gives an unchecked box.
            followView.setText(R.string.add_follow);
            followView.setChecked(false);
        }

        // throttleFirst passes the first click and drops any further clicks within the next
        // second. The position is captured at bind time and handed on to onFollowClick.
        RxView.clicks(holder.getView(R.id.iv_user_follow)).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> onFollowClick(userInfoBean, position, aVoid));

        // 是否隐藏关注图标
        holder.getView(R.id.iv_user_follow).setVisibility(userInfoBean.getHas_deleted() ||
                !TextUtils.isEmpty(userInfoBean.getDeleted_at()) || userInfoBean.getUser_id().longValue() == AppApplication.getMyUserId() ? View.GONE : View.VISIBLE);

        holder.setText(R.id.tv_name, userInfoBean.getName());
        // TextUtils.isEmpty also covers null, so a missing or empty intro shows the intro_default
        // string.
        holder.setText(R.id.tv_user_signature, TextUtils.isEmpty(userInfoBean.getIntro()) ? getContext().getString(R.string.intro_default) :
                userInfoBean.getIntro());

        // Concatenation turns the count into text; for example, 12 becomes "12". ColorPhrase then
        // colours the part between the < > separators with themeColor and the rest with
        // normal_for_assist_text.
        String dig = userInfoBean.getExtra().getLikes_count() + "";
        CharSequence digFormatter = ColorPhrase.from("\u70b9\u8d5e <" + (TextUtils.isEmpty(dig) ? "0" : dig) + ">").withSeparator("<>")
                .innerColor(ContextCompat.getColor(getContext(), R.color.themeColor))
                .outerColor(ContextCompat.getColor(getContext(), R.color.normal_for_assist_text))
                .format();
        TextView digView = holder.getView(R.id.tv_dig_count);
        digView.setText(digFormatter);

        ImageUtils.loadCircleUserHeadPic(userInfoBean, (UserAvatarView) holder.getView(R.id.iv_headpic));

        // Row clicks are throttled the same way as the follow box, but they are not moved to the
        // main thread.
        RxView.clicks(holder.getConvertView()).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> onConvertViewClick(userInfoBean, aVoid));

    }

    /**
     * Replaces the handler that later clicks read. Passing null turns both click paths into
     * no-ops.
     */
    public void setPresenter(FindSomeOneListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void convert(ViewHolder holder, UserInfoBean userInfoBean, int position) {
        bindItem(holder, userInfoBean, position);
    }

    /**
     * 跳转至用户中心
     *
     * @param context  上下文
     * @param userInfo 用户信息
     */
    protected void jumpToPersonalCenter(Context context, UserInfoBean userInfo) {

        if (presenter == null) {
            // 没有事件处理者，就不跳转了吧
            return;
        }
        // When handleTouristControl returns true, navigation to the personal center stops here.
        if (presenter.handleTouristControl()) {
            return;
        }

        PersonalCenterFragment.startToPersonalCenter(context, userInfo);
    }

    /**
     * aVoid is the click event value; it is not used.
     */
    private void onConvertViewClick(final UserInfoBean userInfoBean, Void aVoid) {
        jumpToPersonalCenter(getContext(), userInfoBean);
    }

    private void onFollowClick(final UserInfoBean userInfoBean, final int position, Void aVoid) {
        if (presenter == null) {
            // 没有事件处理者，就不处理了
            return;
        }
        if (presenter.handleTouristControl()) {
            return;
        }

        // Repeats the deleted-user part of bindItem's visibility rule, so a click on a deleted
        // user sends nothing to the presenter.
        if (userInfoBean.getHas_deleted() || !TextUtils.isEmpty(userInfoBean.getDeleted_at())) {
            return;
        }

        // 互相关注或已关注则取消关注，否则关注
        if (userInfoBean.isFollowing() && userInfoBean.isFollower()) {
            // The branches follow the checked state set in bindItem: a checked box (mutual, or
            // isFollower alone) cancels and an unchecked box follows. Either call receives the
            // position captured when the row was bound.
            presenter.cancleFollowUser(position, userInfoBean);
        } else if (userInfoBean.isFollower()) {
            presenter.cancleFollowUser(position, userInfoBean);
        } else {
            presenter.followUser(position, userInfoBean);
        }
    }
}
