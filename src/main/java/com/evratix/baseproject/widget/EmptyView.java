package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;

/**
 * What a list shows instead of its items: an image in the middle and a text under it. It is
 * either in the "no data" state or in the "load failed" state ({@link #getErrorState()}); in the
 * second one a tap may reload ({@link #setNeedClickLoadState(boolean)}), and the screen listens
 * for the tap as for any click.
 */
public class EmptyView extends RelativeLayout {

    /** Nothing to show. */
    public static final int STATE_NODATA = 0;
    /** Loading failed; a tap may reload. */
    public static final int STATE_NETWORK_ERROR = 1;

    private final FrameLayout mImageContainer;
    private final ImageView mIvError;
    private final TextView mTvError;
    private int mErrorState = STATE_NODATA;
    private boolean mNeedTextTip = true;
    private boolean mNeedClickLoadState;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(context, R.color.ts_base_body_bg));

        mImageContainer = new FrameLayout(context);
        mImageContainer.setId(View.generateViewId());
        mIvError = new ImageView(context);
        mIvError.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int imageSize = getResources().getDimensionPixelSize(R.dimen.ts_base_empty_image_size);
        mImageContainer.addView(mIvError, new FrameLayout.LayoutParams(imageSize, imageSize, Gravity.CENTER));
        LayoutParams imageParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageParams.addRule(CENTER_IN_PARENT);
        addView(mImageContainer, imageParams);

        mTvError = new TextView(context);
        mTvError.setGravity(Gravity.CENTER);
        mTvError.setTextColor(ContextCompat.getColor(context, R.color.ts_base_loading_text));
        mTvError.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.ts_base_loading_text_size));
        int padding = getResources().getDimensionPixelSize(R.dimen.ts_base_spacing_normal);
        mTvError.setPadding(padding, padding, padding, padding);
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(BELOW, mImageContainer.getId());
        textParams.addRule(CENTER_HORIZONTAL);
        addView(mTvError, textParams);

        updateState();
    }

    /**
     * @param resId the image, 0 for none
     */
    public void setErrorImag(int resId) {
        if (resId == 0) {
            mIvError.setImageDrawable(null);
            mIvError.setVisibility(GONE);
        } else {
            mIvError.setImageResource(resId);
            mIvError.setVisibility(VISIBLE);
        }
    }

    public void setErrorMessage(String message) {
        mTvError.setText(message);
        updateState();
    }

    /**
     * @param needTextTip whether the text under the image shows
     */
    public void setNeedTextTip(boolean needTextTip) {
        mNeedTextTip = needTextTip;
        updateState();
    }

    /**
     * @param type STATE_NODATA or STATE_NETWORK_ERROR
     */
    public void setErrorType(int type) {
        mErrorState = type;
        updateState();
    }

    public int getErrorState() {
        return mErrorState;
    }

    /**
     * @param needClickLoadState whether the view takes taps in the load-failed state
     */
    public void setNeedClickLoadState(boolean needClickLoadState) {
        mNeedClickLoadState = needClickLoadState;
        updateState();
    }

    /**
     * Leaves only the text.
     */
    public void hideImageContainer() {
        mImageContainer.setVisibility(GONE);
    }

    /**
     * The view around the image; its layout params are RelativeLayout.LayoutParams.
     */
    public View getImageContainerView() {
        return mImageContainer;
    }

    /**
     * The text; its layout params are RelativeLayout.LayoutParams.
     */
    public TextView getTvError() {
        return mTvError;
    }

    public ImageView getmIvError() {
        return mIvError;
    }

    private void updateState() {
        mTvError.setVisibility(mNeedTextTip && mTvError.getText().length() > 0 ? VISIBLE : GONE);
        setClickable(mErrorState == STATE_NETWORK_ERROR && mNeedClickLoadState);
    }
}
