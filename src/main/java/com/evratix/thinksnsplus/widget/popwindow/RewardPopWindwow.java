/*
 * Shows a bottom popup with a grid of gifts to reward with, and a header line that shows the
 * user's coin balance and opens the coin wallet screen. The builder gathers the gift list, gold
 * name and confirm listener. The constructor fills any gaps from SystemRepository and then wires
 * the views in initView. Item taps share state through the outer position field and
 * mSelectGiftList: tapping the same gift again adds another copy, and tapping a different gift
 * restarts the list. The reward button hands that list to OnSureClickListener, which
 * showForDynamic uses to send the reward through the presenter.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding.view.RxView;
import com.klinker.android.link_builder.Link;
import com.trycatch.mysnackbar.ScreenUtil;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.SkinUtils;
import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * @Describe 赞赏
 */
public class RewardPopWindwow extends CustomPopupWindow {

    /**
     * Adapter that draws each gift cell; created in initView over mGiftList.
     */
    private CommonAdapter<GiftBean> adapter;

    /**
     * Gifts shown in the grid; not null after the constructor, which falls back to
     * SystemRepository.getGifts() and then to an empty list.
     */
    private List<GiftBean> mGiftList;
    private List<GiftBean> mSelectGiftList;//选择的多个打赏的gift
    /**
     * Called with the selection when the reward button is clicked; while null, clicks do nothing.
     * showForDynamic assigns it after build.
     */
    private OnSureClickListener mOnSureClickListener;
    /**
     * Coin unit name, passed into the balance text and appended to the reward total.
     */
    private String mGoldName;

    /**
     * Order matters: the fields are copied from the builder before initView, because initView
     * reads mGiftList and mGoldName and binds the adapter to the list.
     */
    public RewardPopWindwow(TBuilder builder) {
        super(builder);
        mGiftList = builder.mGiftList;
        mGoldName = builder.mGoldName;
        mOnSureClickListener = builder.mOnSureClickListener;
        // A null builder list means bindGifts was not called with a list, so the gifts stored by
        // SystemRepository are used.
        if (mGiftList == null) {
            mGiftList = SystemRepository.getGifts();
        }
        // If none are stored either, the grid is shown empty and the gap is logged.
        if (mGiftList == null) {
            mGiftList = new ArrayList<>();
            Log.e("reward", "gif info not config");
        }
        initView();
    }

    /**
     * Wires every view once, at construction; the handlers it installs read the fields at event
     * time, so later field changes still take effect.
     */
    private void initView() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        RecyclerView rvGifts = (RecyclerView) mContentView.findViewById(R.id.rv_gifts);
        TextView tvReward = (TextView) mContentView.findViewById(R.id.tv_reward);
        TextView tvRecharge = (TextView) mContentView.findViewById(R.id.tv_recharge);
        ImageView iv_close = (ImageView)mContentView.findViewById(R.id.iv_cancle);
        View vNavagator = (View) mContentView.findViewById(R.id.v_navagator_height);
        tvReward.setText(R.string.reward);
        // With a navigation bar, the spacer takes its height; otherwise the spacer is set to 1
        // pixel.
        if (ScreenUtil.isNavigationBarExist(mActivity)) {
            int naviHeight = DeviceUtils.getNavigationBarHeight(mContentView.getContext().getApplicationContext());
            vNavagator.getLayoutParams().height = naviHeight;
        } else {
            vNavagator.getLayoutParams().height = 1;
        }
        // Balance text is built from the gold name and AppApplication.getCoins().
        String rechargeText = mActivity.getString(R.string.current_catcoins, mGoldName, AppApplication.getCoins());
        tvRecharge.setText(rechargeText);
        tvRecharge.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, MineCoinsActivity.class);
            mActivity.startActivity(intent);
        });
        // Only the coin number becomes a tappable, theme-coloured span: it starts at index 7 and
        // spans as many characters as the balance has digits, so a balance of 1250 gives 7 to 11.
        // The formatted text must be at least that long, or setSpan throws.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(rechargeText);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mActivity, MineCoinsActivity.class);
                mActivity.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(SkinUtils.getColor(R.color.themeColor));
                ds.setUnderlineText(false);
            }
        }, 7, 7 + String.valueOf(AppApplication.getCoins()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRecharge.setText(spannableString);
        // LinkMovementMethod routes touches to the ClickableSpan; without it the span does not
        // respond.
        tvRecharge.setMovementMethod(LinkMovementMethod.getInstance());
        // Four gifts per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
        rvGifts.setLayoutManager(gridLayoutManager);
        adapter = new CommonAdapter<GiftBean>(mActivity, R.layout.item_reward_gift, mGiftList) {
            @Override
            protected void convert(ViewHolder holder, GiftBean giftBean, int position) {
                holder.setText(R.id.tv_gitf_type, giftBean.getName());
                holder.setText(R.id.tv_gitf_amount, mActivity.getString(R.string.reward_amount, ConvertUtils
                        .numberConvert(giftBean.getPrice())));
                // With an icon, Glide loads a URL resized by ImageUtils to the spacing_big_large
                // size on both sides and caches it on disk; without one, the bundled gift image is
                // shown.
                if (giftBean.getIcon() != null) {
                    Glide.with(iv_close.getContext()).load(ImageUtils.getImageResizeUrl(giftBean.getIcon()
                            .getVendor(), giftBean.getIcon()
                            .getUrl(), holder.getConvertView().getResources().getDimensionPixelOffset(R
                            .dimen.spacing_big_large), holder.getConvertView().getResources()
                            .getDimensionPixelOffset(R.dimen.spacing_big_large), 100))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.shape_default_image)
                            .error(R.drawable.shape_default_error_image)
                            .into(holder.getImageViwe(R.id.iv_gift_icon));
                } else {
                    holder.getImageViwe(R.id.iv_gift_icon).setImageResource(R.mipmap.ico_catreward_gift);
                }
            }
        };
        rvGifts.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            // Views of the last highlighted cell, kept so the next tap can clear its background
            // and hide its count badge.
            View bg = null;
            TextView tvcount = null;

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only one cell is highlighted at a time, so the previous one is undone first.
                if (bg != null)
                    bg.setBackground(null);
                if (tvcount != null)
                    tvcount.setVisibility(View.GONE);
                bg = holder.itemView.findViewById(R.id.ff_container);
                tvcount = (TextView) holder.itemView.findViewById(R.id.tv_count);
                tvcount.setVisibility(View.VISIBLE);
                bg.setBackgroundResource(R.drawable.shape_reward_item_bg);
                // position is -1 until the first tap. That tap creates the selection list and
                // enables the reward button, so mSelectGiftList is null before it.
                if (RewardPopWindwow.this.position == -1) {
                    mSelectGiftList = new ArrayList<>();
                    RewardPopWindwow.this.position = position;
                    tvReward.setEnabled(true);
                }
                // Choosing another gift drops the earlier picks, so the list only holds copies of
                // one gift.
                if (RewardPopWindwow.this.position != position) {
                    mSelectGiftList.clear();
                }
                // Each tap adds one entry, so the list size equals the tap count; three taps on
                // one gift give size 3.
                mSelectGiftList.add(mGiftList.get(position));
                RewardPopWindwow.this.position = position;
                // Total is count × price of the current gift, e.g. 3 × 10 = 30, and the gold name
                // is appended after it.
                String amount = mActivity.getString(mSelectGiftList.isEmpty() ? R.string.reward : R.string
                        .reward_circle, mSelectGiftList.size() * mGiftList.get(position).getPrice());

                amount += mGoldName;
                tvReward.setText(amount);
                // Hands the label and its digit links to ConvertUtils.stringLinkConvert.
                ConvertUtils.stringLinkConvert(tvReward, setLink(amount), true);

                // Badge shows how many times this gift has been picked.
                tvcount.setText(String.valueOf(mSelectGiftList.size()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            // Builds one Link matching each run of digits, coloured red_gift_reward_amount, with
            // no underline and white when highlighted; an empty string gives no links.
            private List<Link> setLink(String originalStr) {
                List<Link> links = new ArrayList<>();
                if (TextUtils.isEmpty(originalStr)) {
                    return links;
                }
                links.add(new Link(Pattern.compile("\\d+"))
                        .setTextColor(ContextCompat.getColor(mActivity, R.color.red_gift_reward_amount))
                        .setUnderlined(false)
                        .setTextColorOfHighlightedLink(ContextCompat.getColor(mActivity, R.color.white)));
                return links;
            }
        });
        // throttleFirst keeps only the first click in each second, so a quick double tap confirms
        // once. The list passed is the selection itself, which is null before any gift tap.
        RxView.clicks(tvReward).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mOnSureClickListener != null) {
                mOnSureClickListener.onSureClick(mSelectGiftList);
            }
        });
        // The close icon hides the popup and is throttled the same way.
        RxView.clicks(iv_close).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            hide();
        });


    }

    /**
     * Entry point: configure the returned builder, then call build().
     */
    public static TBuilder builder() {
        return new TBuilder();
    }

    /**
     * Acts as a toggle: a showing popup is dismissed. Otherwise mAlpha is applied and the popup is
     * anchored at the bottom centre of mParentView, or of its own content view when no parent was
     * set.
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
     * Shows the gifts of the site for a dynamic: the gifts chosen (a gift tapped again counts once
     * more) give their points to its author through the presenter, and the popup closes.
     */
    public static void showForDynamic(Activity activity, IBaseTouristPresenter presenter, Long feedId) {
        RewardPopWindwow popup = builder()
                .with(activity)
                .isFocus(true)
                .isOutsideTouch(true)
                .goldName(presenter.getGoldName())
                .backgroundAlpha(0.8f)
                .build();
        // Assigned to the field after build instead of through the builder; this works because the
        // click handler reads mOnSureClickListener at click time.
        popup.mOnSureClickListener = gifts -> {
            popup.hide();
            // Every entry is the same gift, so the first one supplies the id, name and price, and
            // the list size is the count.
            GiftBean gift = gifts.get(0);
            presenter.rewardDynamic(feedId, gift.getId(), null, gift.getName(), gift.getPrice(), gifts.size());
        };
        popup.show();
    }

    /**
     * Receives the selection list, which holds one entry per tap of the chosen gift.
     */
    public interface OnSureClickListener {
        void onSureClick(List<GiftBean> giftBeen);
    }

    /**
     * 记录选中的礼物位置
     */
    private int position = -1;

    /**
     * Adds a gift list, gold name and listener to the base builder; each override only narrows the
     * return type so chained calls stay on TBuilder.
     */
    public static final class TBuilder extends Builder {

        private List<GiftBean> mGiftList;
        private String mGoldName;
        private OnSureClickListener mOnSureClickListener;

        public TBuilder() {
        }


        /**
         * A null list, or no call, makes the popup read its gifts from SystemRepository.
         */
        public TBuilder bindGifts(List<GiftBean> giftList) {
            this.mGiftList = giftList;
            return this;
        }

        public TBuilder goldName(String s) {
            this.mGoldName = s;
            return this;
        }

        public TBuilder setOnSureClickListener(OnSureClickListener onSureClickListener) {
            mOnSureClickListener = onSureClickListener;
            return this;
        }

        @Override
        public TBuilder animationStyle(int animationStyle) {
            super.animationStyle(animationStyle);
            return this;
        }

        @Override
        public TBuilder backgroundAlpha(float backgroundAlpha) {
            super.backgroundAlpha(backgroundAlpha);
            return this;
        }

        @Override
        public TBuilder backgroundDrawable(Drawable backgroundDrawable) {
            super.backgroundDrawable(backgroundDrawable);
            return this;
        }


        /**
         * Always sets ppw_for_reward and isWrap true, replacing any contentView or isWrap value
         * set earlier.
         */
        @Override
        public RewardPopWindwow build() {
            contentViewId = R.layout.ppw_for_reward;
            isWrap = true;
            return new RewardPopWindwow(this);
        }

        @Override
        public TBuilder contentView(int contentViewId) {
            super.contentView(contentViewId);
            return this;
        }

        @Override
        public TBuilder customListener(CustomPopupWindowListener customListener) {
            super.customListener(customListener);
            return this;
        }

        @Override
        public TBuilder height(int height) {
            super.height(height);
            return this;
        }


        @Override
        public TBuilder isFocus(boolean isFocus) {
            super.isFocus(isFocus);
            return this;
        }

        @Override
        public TBuilder isOutsideTouch(boolean isOutsideTouch) {
            super.isOutsideTouch(isOutsideTouch);
            return this;
        }


        @Override
        public TBuilder isWrap(boolean isWrap) {
            super.isWrap(isWrap);
            return this;
        }

        @Override
        public TBuilder parentView(View parentView) {
            super.parentView(parentView);
            return this;
        }


        @Override
        public TBuilder width(int width) {
            super.width(width);
            return this;
        }

        @Override
        public TBuilder with(Activity context) {
            super.with(context);
            return this;
        }
    }
}
