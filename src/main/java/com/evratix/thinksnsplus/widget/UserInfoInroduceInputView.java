package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;

/**
 * A box for a longer text (an introduction, a description, a reason): a multi-line text field and
 * under it, on the right, a counter "length/max" that follows the typing. The field takes at most
 * {@link #DEFAULT_MAX_SIZE} characters.
 */
public class UserInfoInroduceInputView extends LinearLayout {

    public static final int DEFAULT_MAX_SIZE = 255;
    private static final int MIN_LINES = 3;

    private final EditText mEtContent;
    private final TextView mTvLimit;
    private final int mMaxSize = DEFAULT_MAX_SIZE;
    private ContentChangedListener mContentChangedListener;

    /**
     * Told the whole text after each change of it (typing or {@link #setText(String)}).
     */
    public interface ContentChangedListener {
        void contentChanged(CharSequence content);
    }

    public UserInfoInroduceInputView(Context context) {
        this(context, null);
    }

    public UserInfoInroduceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.ts_base_spacing_normal);

        mEtContent = new EditText(context);
        mEtContent.setBackground(null);
        mEtContent.setGravity(Gravity.TOP | Gravity.START);
        mEtContent.setMinLines(MIN_LINES);
        mEtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.ts_base_input_text_size));
        mEtContent.setTextColor(ContextCompat.getColor(context, R.color.ts_base_input_text));
        mEtContent.setHintTextColor(ContextCompat.getColor(context, R.color.ts_base_input_hint));
        mEtContent.setPadding(padding, padding, padding, padding);
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxSize)});
        addView(mEtContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mTvLimit = new TextView(context);
        mTvLimit.setTextColor(ContextCompat.getColor(context, R.color.ts_base_input_hint));
        mTvLimit.setPadding(padding, padding / 2, padding, padding / 2);
        LayoutParams limitParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        limitParams.gravity = Gravity.END;
        addView(mTvLimit, limitParams);

        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLimit();
                if (mContentChangedListener != null) {
                    mContentChangedListener.contentChanged(s);
                }
            }
        });
        updateLimit();
    }

    private void updateLimit() {
        mTvLimit.setText(getResources().getString(R.string.ts_base_input_limit, mEtContent.getText().length(), mMaxSize));
    }

    public EditText getEtContent() {
        return mEtContent;
    }

    /**
     * @return the text typed, as it is (never null)
     */
    public String getInputContent() {
        return mEtContent.getText().toString();
    }

    /**
     * Puts the text in the field (cut to the limit) and updates the counter.
     */
    public void setText(String text) {
        mEtContent.setText(text == null ? "" : text);
    }

    public void setContentChangedListener(ContentChangedListener listener) {
        mContentChangedListener = listener;
    }

    /**
     * The background of the text field itself (the counter stays outside it).
     */
    public void setConteBackgroundRes(int resId) {
        mEtContent.setBackgroundResource(resId);
    }
}
