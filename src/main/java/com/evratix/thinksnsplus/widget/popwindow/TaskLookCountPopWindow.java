/*
 * Shows a bottom popup with a task reward: an optional line with a like count and a line with a
 * coin amount, each number styled in the theme colour, bold and 30 dp. The builder carries
 * likeCount and coinsCount, and the constructor chooses between two text layouts by whether
 * likeCount is negative. Span ranges are found by counting back from the end of each formatted
 * string, so they depend on where the number sits in the string resources. The close button hides
 * the popup, and show toggles it.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.common.utils.SkinUtils;
import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

/**
 * 查看任务奖励弹窗
 */
public class TaskLookCountPopWindow extends CustomPopupWindow {

    /**
     * Negative, as with the builder default of -1, means the like line is hidden and the single
     * reward-count text is used.
     */
    private int likeCount;//点赞数
    /**
     * Coin amount shown in either layout.
     */
    private int coinsCount;//奖励金币数


    /**
     * Fields are copied from the builder first, because the text layout chosen below depends on
     * likeCount.
     */
    public TaskLookCountPopWindow(TBuilder builder) {
        super(builder);
        likeCount = builder.likeCount;
        coinsCount = builder.coinsCount;
        TextView tvLikedCount = (TextView) mContentView.findViewById(R.id.tv_liked_count);
        TextView tvRewardCount = (TextView) mContentView.findViewById(R.id.tv_reward_count);
        TextView tvClose = (TextView) mContentView.findViewById(R.id.tv_close);

        // 被动任务
        tvLikedCount.setVisibility(likeCount < 0 ? View.GONE : View.VISIBLE);
        // The unit length is used to find where the number ends in the reward text, so that text
        // must end with this unit.
        String goldUnit = SystemRepository.getGoldName(mActivity.getApplicationContext());
        if (likeCount >= 0) {
            String likedCountStr = mActivity.getString(R.string.coins_rule_passive_like_count, likeCount);
            String rewardCountStr = mActivity.getString(R.string.coins_rule_get_coins_count, coinsCount, SystemRepository.getGoldName
                    (mActivity.getApplicationContext()));
            SpannableStringBuilder sb = new SpannableStringBuilder(likedCountStr);
            // The like count is taken to sit just before one trailing character. With a
            // 12-character text and likeCount 25, the span covers indexes 9 to 11, exclusive, and
            // leaves the last character plain.
            int likedCountStart = likedCountStr.length() - 1 - String.valueOf(likeCount).length();
            int likedCountEnd = likedCountStr.length() - 1;
            sb.setSpan(new ForegroundColorSpan(SkinUtils.getColor(R.color.themeColor)), likedCountStart, likedCountEnd, Spanned
                    .SPAN_EXCLUSIVE_INCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD), likedCountStart, likedCountEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // The true flag makes 30 a dp value, so the numbers scale with screen density.
            sb.setSpan(new AbsoluteSizeSpan(30, true), likedCountStart, likedCountEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            SpannableStringBuilder rcSb = new SpannableStringBuilder(rewardCountStr);
            // Here the coin number is taken to start at index 2 and run up to the trailing unit: a
            // 10-character text with a 2-character unit styles indexes 2 to 8.
            int rewardCountStart = 2;
            int rewardCountEnd = rewardCountStr.length() - goldUnit.length();
            rcSb.setSpan(new ForegroundColorSpan(SkinUtils.getColor(R.color.themeColor)), rewardCountStart, rewardCountEnd, Spanned
                    .SPAN_EXCLUSIVE_INCLUSIVE);
            rcSb.setSpan(new StyleSpan(Typeface.BOLD), rewardCountStart, rewardCountEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            rcSb.setSpan(new AbsoluteSizeSpan(30, true), rewardCountStart, rewardCountEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvLikedCount.setText(sb);
            tvRewardCount.setText(rcSb);
        } else {
            String rewardCountStr = mActivity.getString(R.string.coins_rule_reward_count, coinsCount, SystemRepository.getGoldName
                    (mActivity.getApplicationContext()));
            SpannableStringBuilder rcSb = new SpannableStringBuilder(rewardCountStr);
            // Without a like line, the coin count is taken to sit right before the trailing unit:
            // a 9-character text, a 2-character unit and 50 coins give indexes 5 to 7.
            int rewardCountStart = rewardCountStr.length() - goldUnit.length() - String.valueOf(coinsCount).length();
            int rewardCountEnd = rewardCountStr.length() - goldUnit.length();
            rcSb.setSpan(new ForegroundColorSpan(SkinUtils.getColor(R.color.themeColor)), rewardCountStart, rewardCountEnd, Spanned
                    .SPAN_EXCLUSIVE_INCLUSIVE);
            rcSb.setSpan(new StyleSpan(Typeface.BOLD), rewardCountStart, rewardCountEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            rcSb.setSpan(new AbsoluteSizeSpan(30, true), rewardCountStart, rewardCountEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvRewardCount.setText(rcSb);
        }
        // Close only hides the popup; no result is reported.
        tvClose.setOnClickListener(view -> hide());
    }

    /**
     * Full width, with the height wrapping the content.
     */
    @Override
    protected void initLayout() {
        super.initLayout();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Entry point: set the counts on the returned builder, then call build().
     */
    public static TaskLookCountPopWindow.TBuilder builder() {
        return new TaskLookCountPopWindow.TBuilder();
    }

    /**
     * Toggle: dismisses the popup if it is showing. Otherwise it applies mAlpha and shows at the
     * bottom centre of the parent view, or of the content view when there is none.
     */
    @Override
    public void show() {
        if (isShowing()) {
            dismiss();
        } else {
            setWindowAlpha(mAlpha);
            if (mParentView == null) {
                showAtLocation(mContentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                showAtLocation(mParentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }

        }
    }

    /**
     * likeCount starts at -1, so the like line stays hidden unless likeCount() is called with 0 or
     * more.
     */
    public static final class TBuilder extends Builder {
        private int likeCount = -1;
        private int coinsCount;

        public TaskLookCountPopWindow.TBuilder coinsCount(int coinsCount) {
            this.coinsCount = coinsCount;
            return this;
        }

        public TaskLookCountPopWindow.TBuilder likeCount(int likeCount) {
            this.likeCount = likeCount;
            return this;
        }

        @Override
        public TaskLookCountPopWindow.TBuilder animationStyle(int animationStyle) {
            super.animationStyle(animationStyle);
            return this;
        }

        @Override
        public TaskLookCountPopWindow.TBuilder backgroundAlpha(float backgroundAlpha) {
            super.backgroundAlpha(backgroundAlpha);
            return this;
        }

        @Override
        public TaskLookCountPopWindow.TBuilder backgroundDrawable(Drawable backgroundDrawable) {
            super.backgroundDrawable(backgroundDrawable);
            return this;
        }

        /**
         * Always sets ppw_for_looktaskcount and isWrap true, replacing earlier contentView or
         * isWrap values.
         */
        @Override
        public TaskLookCountPopWindow build() {
            contentViewId = R.layout.ppw_for_looktaskcount;
            isWrap = true;
            return new TaskLookCountPopWindow(this);
        }


        @Override
        public TaskLookCountPopWindow.TBuilder contentView(int contentViewId) {
            super.contentView(contentViewId);
            return this;
        }

        @Override
        public TaskLookCountPopWindow.TBuilder customListener(CustomPopupWindow.CustomPopupWindowListener customListener) {
            super.customListener(customListener);
            return this;
        }

        @Override
        public TaskLookCountPopWindow.TBuilder height(int height) {
            super.height(height);
            return this;
        }


        @Override
        public TaskLookCountPopWindow.TBuilder isFocus(boolean isFocus) {
            super.isFocus(isFocus);
            return this;
        }

        @Override
        public TaskLookCountPopWindow.TBuilder isOutsideTouch(boolean isOutsideTouch) {
            super.isOutsideTouch(isOutsideTouch);
            return this;
        }

        @Override
        public TaskLookCountPopWindow.TBuilder isWrap(boolean isWrap) {
            super.isWrap(isWrap);
            return this;
        }

        @Override
        public TaskLookCountPopWindow.TBuilder parentView(View parentView) {
            super.parentView(parentView);
            return this;
        }


        @Override
        public TaskLookCountPopWindow.TBuilder width(int width) {
            super.width(width);
            return this;
        }

        @Override
        public TaskLookCountPopWindow.TBuilder with(Activity context) {
            super.with(context);
            return this;
        }
    }
}
