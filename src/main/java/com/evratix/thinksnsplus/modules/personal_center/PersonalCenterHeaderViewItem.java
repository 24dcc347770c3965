/*
 * Builds and fills the header view above a user's dynamics; the fragment inserts getHeaderView
 * into the list's header. bind copies a UserInfoBean into the views and keeps it for the click
 * handlers, which act only once a user with an id is bound. A deleted user gets a reduced header:
 * no verification, tags or follow button, and a fixed intro. The fragment uses getCoverHeight for
 * its toolbar opacity and toggles the follow button and the empty hint around its requests.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Describe 个人中心头部
 * <p>
 * The header above the user's dynamics: the cover, the avatar, the name, the verification, the
 * intro, the tags, the counts (fans, followings, likes; the first two open the fans and
 * followings) and, on another user's page, the follow button; under it the title of the dynamics
 * and the hint shown while there are none.
 */
public class PersonalCenterHeaderViewItem {

    /**
     * The follow button was tapped (at most once a second).
     */
    public interface OnFollowClickListener {
        void onFollowClick(UserInfoBean userInfoBean);
    }

    private final Context mContext;
    private final View mHeaderView;
    private final ImageView mIvCover;
    private final UserAvatarView mIvAvatar;
    private final TextView mTvName;
    private final TextView mTvVerified;
    private final TextView mTvIntro;
    private final TextView mTvTags;
    private final TextView mTvFansCount;
    private final TextView mTvFollowCount;
    private final TextView mTvLikesCount;
    private final TextView mTvFollow;
    private final TextView mTvEmpty;

    private UserInfoBean mUserInfoBean;
    private String mLastCoverUrl;

    public PersonalCenterHeaderViewItem(Context context, ViewGroup parent, final OnFollowClickListener listener) {
        mContext = context;
        // Inflated against the list for its layout params but not attached; the header wrapper
        // adds it.
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.personal_center_header, parent, false);
        mIvCover = mHeaderView.findViewById(R.id.iv_personal_center_cover);
        mIvAvatar = mHeaderView.findViewById(R.id.iv_personal_center_avatar);
        mTvName = mHeaderView.findViewById(R.id.tv_personal_center_name);
        mTvVerified = mHeaderView.findViewById(R.id.tv_personal_center_verified);
        mTvIntro = mHeaderView.findViewById(R.id.tv_personal_center_intro);
        mTvTags = mHeaderView.findViewById(R.id.tv_personal_center_tags);
        mTvFansCount = mHeaderView.findViewById(R.id.tv_personal_center_fans_count);
        mTvFollowCount = mHeaderView.findViewById(R.id.tv_personal_center_follow_count);
        mTvLikesCount = mHeaderView.findViewById(R.id.tv_personal_center_likes_count);
        mTvFollow = mHeaderView.findViewById(R.id.tv_personal_center_follow);
        mTvEmpty = mHeaderView.findViewById(R.id.tv_personal_center_empty);
        mTvFansCount.setOnClickListener(v -> openFollowFans(FollowFansListFragment.TYPE_FANS));
        mTvFollowCount.setOnClickListener(v -> openFollowFans(FollowFansListFragment.TYPE_FOLLOW));
        // throttleFirst passes the first tap in each second and drops the rest. Taps before bind
        // has stored a user are ignored.
        RxView.clicks(mTvFollow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (listener != null && mUserInfoBean != null) {
                        listener.onFollowClick(mUserInfoBean);
                    }
                });
    }

    /**
     * The user's fans and followings, on the tab of the count tapped.
     */
    private void openFollowFans(int pageType) {
        // Without a bound user id there is no list to open.
        if (mUserInfoBean != null && mUserInfoBean.getUser_id() != null) {
            FollowFansActivity.startActivity(mContext, pageType, mUserInfoBean.getUser_id());
        }
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * @return the height of the cover, over which the toolbar stays see-through
     */
    public int getCoverHeight() {
        // Before layout the cover's height is 0, so the size from resources stands in until it is
        // measured.
        return mIvCover.getHeight() > 0 ? mIvCover.getHeight()
                : mContext.getResources().getDimensionPixelSize(R.dimen.personal_center_cover_height);
    }

    /**
     * Shows the user.
     *
     * @param owner whether the user is the one logged in: no follow button then
     */
    public void bind(UserInfoBean userInfoBean, boolean owner) {
        // Stored before the null check, so a null bean also stops the click handlers while the
        // views keep showing the previous user.
        mUserInfoBean = userInfoBean;
        if (userInfoBean == null) {
            return;
        }
        String coverUrl = userInfoBean.getCover() == null ? null : userInfoBean.getCover().getUrl();
        // A rebind with the same cover URL, as after a follow, does not load the image again. A
        // null or empty URL shows the plain cover shape.
        if (!TextUtils.equals(coverUrl, mLastCoverUrl)) {
            mLastCoverUrl = coverUrl;
            if (TextUtils.isEmpty(coverUrl)) {
                mIvCover.setImageResource(R.drawable.personal_center_shape_cover);
            } else {
                Glide.with(mContext)
                        .load(coverUrl)
                        .placeholder(R.drawable.personal_center_shape_cover)
                        .error(R.drawable.personal_center_shape_cover)
                        .centerCrop()
                        .into(mIvCover);
            }
        }
        ImageUtils.loadCircleUserHeadPic(userInfoBean, mIvAvatar);
        mTvName.setText(userInfoBean.getName());

        boolean deleted = isDeleted(userInfoBean);
        String verified = userInfoBean.getVerified() == null ? null : userInfoBean.getVerified().getDescription();
        // Shown only for a user who is not deleted and has a non-empty description.
        mTvVerified.setVisibility(!deleted && !TextUtils.isEmpty(verified) ? View.VISIBLE : View.GONE);
        mTvVerified.setText(verified);

        if (deleted) {
            mTvIntro.setText(R.string.personal_center_user_deleted);
        } else {
            mTvIntro.setText(TextUtils.isEmpty(userInfoBean.getIntro())
                    ? mContext.getString(R.string.personal_center_intro_default) : userInfoBean.getIntro());
        }

        // Example: tags "a", null and "b" become "a  b", joined with two spaces. A deleted user,
        // or one with no named tags, gets null, and the line is hidden.
        String tags = deleted ? null : joinTags(userInfoBean.getTags());
        mTvTags.setVisibility(TextUtils.isEmpty(tags) ? View.GONE : View.VISIBLE);
        mTvTags.setText(tags);

        UserInfoBean.UserInfoExtraBean extra = userInfoBean.getExtra();
        // Missing extra data shows each count as 0.
        mTvFansCount.setText(mContext.getString(R.string.personal_center_fans_count,
                extra == null ? 0 : extra.getFollowers_count()));
        mTvFollowCount.setText(mContext.getString(R.string.personal_center_follow_count,
                extra == null ? 0 : extra.getFollowings_count()));
        mTvLikesCount.setText(mContext.getString(R.string.personal_center_likes_count,
                extra == null ? 0 : extra.getLikes_count()));

        // Your own page, or a deleted user, has no follow button.
        mTvFollow.setVisibility(owner || deleted ? View.GONE : View.VISIBLE);
        bindFollowState(userInfoBean);
    }

    /**
     * Shows the follow state on the button: followed each other, followed, or not followed.
     */
    private void bindFollowState(UserInfoBean userInfoBean) {
        // Both flags give "followed each other"; isFollower alone gives "followed"; isFollowing
        // alone or neither gives "add follow". The selected state chosen here then picks the text
        // color and background below.
        if (userInfoBean.isFollower() && userInfoBean.isFollowing()) {
            mTvFollow.setText(R.string.personal_center_followed_eachother);
            mTvFollow.setSelected(true);
        } else if (userInfoBean.isFollower()) {
            mTvFollow.setText(R.string.personal_center_followed);
            mTvFollow.setSelected(true);
        } else {
            mTvFollow.setText(R.string.personal_center_add_follow);
            mTvFollow.setSelected(false);
        }
        mTvFollow.setTextColor(ContextCompat.getColor(mContext, mTvFollow.isSelected()
                ? R.color.personal_center_followed_text : R.color.personal_center_follow_text));
        mTvFollow.setBackgroundResource(mTvFollow.isSelected()
                ? R.drawable.personal_center_shape_followed : R.drawable.personal_center_shape_follow);
    }

    /**
     * Disables the follow button while a follow request runs.
     */
    public void setFollowEnabled(boolean enabled) {
        mTvFollow.setEnabled(enabled);
        // Half opacity shows the disabled state while the request runs.
        mTvFollow.setAlpha(enabled ? 1f : 0.5f);
    }

    /**
     * Shows or hides the hint under the dynamics title.
     *
     * @param text the hint, null to hide it
     */
    public void setEmptyHint(String text) {
        // Null or an empty string hides the hint; setText still stores the value.
        mTvEmpty.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        mTvEmpty.setText(text);
    }

    static boolean isDeleted(UserInfoBean userInfoBean) {
        // Either the deleted flag or a non-empty deletion time counts as deleted.
        return userInfoBean.getHas_deleted() || !TextUtils.isEmpty(userInfoBean.getDeleted_at());
    }

    private static String joinTags(List<UserTagBean> tags) {
        if (tags == null || tags.isEmpty()) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (UserTagBean tag : tags) {
            if (tag != null && !TextUtils.isEmpty(tag.getTagName())) {
                names.add(tag.getTagName());
            }
        }
        // Null when every tag lacks a name, so bind hides the tags line instead of showing an
        // empty one.
        return names.isEmpty() ? null : TextUtils.join("  ", names);
    }
}
