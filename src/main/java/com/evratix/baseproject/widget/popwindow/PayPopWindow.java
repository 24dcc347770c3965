/*
 * Builds a centred payment confirmation on CustomPopupWindow. The Builder collects a title, a
 * price, a description, a link text with two colour resources, two item texts and three listeners,
 * and the constructor copies them and fills the views of the content layout. Each text view is
 * hidden when its text is empty. When the description contains the link text, that part goes
 * through ConvertUtils with a Link from the link builder library. Item taps go to their listener,
 * or hide the pop-up when none is set; taps and long presses on the link go to the link listener.
 */
package com.evratix.baseproject.widget.popwindow;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;
import com.klinker.android.link_builder.Link;

import java.util.ArrayList;
import java.util.List;

/**
 * Centred pop-up that asks before paying: title, price, a description in which one part is a
 * link (e.g. "购买会员"), and two items, item1 to pay and item2 to cancel. The listeners close the
 * pop-up themselves.
 */
public class PayPopWindow extends CustomPopupWindow {

    private final String mTitleStr;
    private final String mMoneyStr;
    private final String mDescrStr;
    /**
     * Part of mDescrStr to make clickable; nothing is linked when the description does not contain
     * it.
     */
    private final String mLinksStr;
    /**
     * Resolved with ContextCompat against mActivity when the link is built; 0 leaves that colour
     * unset on the Link.
     */
    private final int mLinksColor1;
    private final int mLinksColor2;
    private final String mItem1Str;
    private final String mItem2Str;
    private final CenterPopWindowItem1ClickListener mItem1ClickListener;
    private final CenterPopWindowItem2ClickListener mItem2ClickListener;
    private final CenterPopWindowLinkClickListener mLinkClickListener;

    protected PayPopWindow(Builder builder) {
        super(builder);
        mTitleStr = builder.titleStr;
        mMoneyStr = builder.moneyStr;
        mDescrStr = builder.descrStr;
        mLinksStr = builder.linksStr;
        mLinksColor1 = builder.linksColor1;
        mLinksColor2 = builder.linksColor2;
        mItem1Str = builder.item1Str;
        mItem2Str = builder.item2Str;
        mItem1ClickListener = builder.item1ClickListener;
        mItem2ClickListener = builder.item2ClickListener;
        mLinkClickListener = builder.linkClickListener;
        // Called last because it reads every field set above.
        initViews();
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initViews() {
        // Any of these may be null when a layout lacks the id; each use below checks for null
        // first.
        TextView tvTitle = (TextView) mContentView.findViewById(R.id.ppw_center_title);
        TextView tvMoney = (TextView) mContentView.findViewById(R.id.ppw_center_money);
        TextView tvDescription = (TextView) mContentView.findViewById(R.id.ppw_center_description);
        TextView tvItem1 = (TextView) mContentView.findViewById(R.id.ppw_center_item1);
        TextView tvItem2 = (TextView) mContentView.findViewById(R.id.ppw_center_item2);
        bindText(tvTitle, mTitleStr);
        bindText(tvMoney, mMoneyStr);
        // The description is bound as plain text before the link step below.
        bindText(tvDescription, mDescrStr);
        bindText(tvItem1, mItem1Str);
        bindText(tvItem2, mItem2Str);
        // Links only when both texts are non-empty and the link text occurs in the description,
        // e.g. description "Pay 5 coins or buy membership" with link "buy membership".
        if (tvDescription != null && !TextUtils.isEmpty(mDescrStr) && !TextUtils.isEmpty(mLinksStr)
                && mDescrStr.contains(mLinksStr)) {
            ConvertUtils.stringLinkConvert(tvDescription, buildLinks(), false);
        }
        if (tvItem1 != null) {
            // Without a listener item1 hides the pop-up; with one, closing is left to the
            // listener.
            tvItem1.setOnClickListener(v -> {
                if (mItem1ClickListener != null) {
                    mItem1ClickListener.onClicked();
                } else {
                    hide();
                }
            });
        }
        if (tvItem2 != null) {
            tvItem2.setOnClickListener(v -> {
                if (mItem2ClickListener != null) {
                    mItem2ClickListener.onClicked();
                } else {
                    hide();
                }
            });
        }
    }

    /**
     * Returns a list holding one Link, which is the form the converter takes.
     */
    private List<Link> buildLinks() {
        List<Link> links = new ArrayList<>();
        Link link = new Link(mLinksStr)
                .setUnderlined(false)
                .setHighlightAlpha(0.5f);
        // A colour of 0 skips the call instead of resolving resource 0.
        if (mLinksColor1 != 0) {
            link.setTextColor(ContextCompat.getColor(mActivity, mLinksColor1));
        }
        if (mLinksColor2 != 0) {
            link.setTextColorOfHighlightedLink(ContextCompat.getColor(mActivity, mLinksColor2));
        }
        // Taps and long presses both go to mLinkClickListener and do nothing when it is null; the
        // clicked text is not passed on.
        link.setOnClickListener(new Link.OnClickListener() {
            @Override
            public void onClick(String clickedText) {
                if (mLinkClickListener != null) {
                    mLinkClickListener.onClicked();
                }
            }
        });
        link.setOnLongClickListener(new Link.OnLongClickListener() {
            @Override
            public void onLongClick(String clickedText) {
                if (mLinkClickListener != null) {
                    mLinkClickListener.onLongClick();
                }
            }
        });
        links.add(link);
        return links;
    }

    /**
     * Unlike ActionPopupWindow's bindText, this one tolerates a missing view; a null or empty text
     * hides the view with GONE.
     */
    private static void bindText(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /** The pay item. */
    public interface CenterPopWindowItem1ClickListener {
        void onClicked();
    }

    /** The cancel item. */
    public interface CenterPopWindowItem2ClickListener {
        void onClicked();
    }

    /** The link inside the description. */
    public interface CenterPopWindowLinkClickListener {
        /**
         * Called on a tap of the link; onLongClick on a long press of it.
         */
        void onClicked();

        void onLongClick();
    }

    public static final class Builder extends PopupWindowBuilder<Builder> {
        private String titleStr;
        private String moneyStr;
        private String descrStr;
        private String linksStr;
        private int linksColor1;
        private int linksColor2;
        private String item1Str;
        private String item2Str;
        private CenterPopWindowItem1ClickListener item1ClickListener;
        private CenterPopWindowItem2ClickListener item2ClickListener;
        private CenterPopWindowLinkClickListener linkClickListener;

        /**
         * Sets no defaults, unlike ActionPopupWindow.Builder, so focus, outside touch and dimming
         * keep what PopupWindowBuilder starts with.
         */
        private Builder() {
        }

        public Builder buildTitleStr(String titleStr) {
            this.titleStr = titleStr;
            return this;
        }

        public Builder buildMoneyStr(String moneyStr) {
            this.moneyStr = moneyStr;
            return this;
        }

        public Builder buildDescrStr(String descrStr) {
            this.descrStr = descrStr;
            return this;
        }

        /** The part of the description that is a link. */
        public Builder buildLinksStr(String linksStr) {
            this.linksStr = linksStr;
            return this;
        }

        /** The colour resource of the link. */
        public Builder buildLinksColor1(int linksColor1) {
            this.linksColor1 = linksColor1;
            return this;
        }

        /** The colour resource of the link while it is pressed. */
        public Builder buildLinksColor2(int linksColor2) {
            this.linksColor2 = linksColor2;
            return this;
        }

        public Builder buildItem1Str(String item1Str) {
            this.item1Str = item1Str;
            return this;
        }

        public Builder buildItem2Str(String item2Str) {
            this.item2Str = item2Str;
            return this;
        }

        public Builder buildCenterPopWindowItem1ClickListener(CenterPopWindowItem1ClickListener listener) {
            this.item1ClickListener = listener;
            return this;
        }

        public Builder buildCenterPopWindowItem2ClickListener(CenterPopWindowItem2ClickListener listener) {
            this.item2ClickListener = listener;
            return this;
        }

        public Builder buildCenterPopWindowLinkClickListener(CenterPopWindowLinkClickListener listener) {
            this.linkClickListener = listener;
            return this;
        }

        @Override
        public PayPopWindow build() {
            // Falls back to the standard centre layout when no content layout was set.
            if (contentViewId == 0) {
                contentViewId = R.layout.ppw_for_center;
            }
            return new PayPopWindow(this);
        }
    }
}
