/*
 * A comment input row built in code: an EditText that takes the remaining width, a length counter
 * and a send TextView, laid out side by side. Every text change runs updateState, which enables
 * send for any non-empty text and shows the counter once the length reaches the show threshold.
 * setLimitMaxSize sets both the hard cap, through a length filter, and that threshold. The send
 * click hands the text to OnSendClickListener and empties the field. Typing a single "@" calls
 * OnAtTriggerListener, after which appendAt can insert the chosen name at the cursor.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;

/**
 * A one-line comment box: a text field, a counter that appears near the length limit, and a send
 * button. TSFragment places one at the bottom of the screen (mIlvComment).
 */
public class InputLimitView extends LinearLayout {

    /**
     * Told when the send button is pressed with some text in the field.
     */
    public interface OnSendClickListener {
        void onSendClick(View v, String text);
    }

    /**
     * Told when the user types "@" (to pick the user to mention).
     */
    public interface OnAtTriggerListener {
        void onAtTrigger();
    }

    /**
     * Serves as both the length cap and the counter threshold, so with the defaults the counter
     * appears only once the text is full at 255 characters.
     */
    private static final int DEFAULT_MAX_SIZE = 255;

    private final EditText mEtContent;
    private final TextView mTvLimit;
    private final TextView mBtSend;
    private int mMaxSize = DEFAULT_MAX_SIZE;
    /** The counter shows once the text has at least this many characters. */
    private int mShowLimitSize = DEFAULT_MAX_SIZE;
    private OnSendClickListener mOnSendClickListener;
    private OnAtTriggerListener mOnAtTriggerListener;

    public InputLimitView(Context context) {
        this(context, null);
    }

    public InputLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(ContextCompat.getColor(context, R.color.ts_base_input_bg));
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.ts_base_input_min_height));
        int padding = getResources().getDimensionPixelSize(R.dimen.ts_base_spacing_normal);
        setPadding(padding, padding / 2, padding, padding / 2);
        float textSize = getResources().getDimension(R.dimen.ts_base_input_text_size);

        mEtContent = new EditText(context);
        mEtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mEtContent.setTextColor(ContextCompat.getColor(context, R.color.ts_base_input_text));
        mEtContent.setHintTextColor(ContextCompat.getColor(context, R.color.ts_base_input_hint));
        mEtContent.setHint(R.string.ts_base_input_hint);
        mEtContent.setMaxLines(4);
        // Width 0 with weight 1 lets the field take whatever space the counter and the send
        // button, both wrap_content, leave over.
        addView(mEtContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mTvLimit = new TextView(context);
        mTvLimit.setTextColor(ContextCompat.getColor(context, R.color.ts_base_input_hint));
        mTvLimit.setPadding(padding / 2, 0, padding / 2, 0);
        mTvLimit.setVisibility(GONE);
        addView(mTvLimit, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mBtSend = new TextView(context);
        mBtSend.setText(R.string.ts_base_send);
        mBtSend.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mBtSend.setTextColor(ContextCompat.getColor(context, R.color.ts_base_input_send));
        mBtSend.setPadding(padding, padding / 2, 0, padding / 2);
        // Starts disabled because the field starts empty; from then on updateState enables it
        // whenever the text is not empty.
        mBtSend.setEnabled(false);
        mBtSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mEtContent.getText().toString();
                // The button is enabled for whitespace-only text, but the trimmed check keeps such
                // text from being sent, and the listener receives the untrimmed text. With no
                // listener set, a press does nothing and the text stays.
                if (mOnSendClickListener != null && !TextUtils.isEmpty(text.trim())) {
                    mOnSendClickListener.onSendClick(v, text);
                    // Emptying the field runs afterTextChanged, so updateState disables the button
                    // and hides the counter again.
                    mEtContent.setText("");
                }
            }
        });
        addView(mBtSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Runs before the watcher is added, so it installs the default filter and sets the initial
        // counter state directly through its own updateState call.
        setLimitMaxSize(DEFAULT_MAX_SIZE, DEFAULT_MAX_SIZE);
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A count of 1 means exactly one character was inserted at start, so typing or
                // pasting a lone "@" triggers the listener, while a paste such as "a@" does not.
                if (count == 1 && s.charAt(start) == '@' && mOnAtTriggerListener != null) {
                    mOnAtTriggerListener.onAtTrigger();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateState();
            }
        });
    }

    /**
     * @param maxSize       the most characters the field takes
     * @param showLimitSize from this length on the counter "length/max" shows
     */
    public void setLimitMaxSize(int maxSize, int showLimitSize) {
        mMaxSize = maxSize;
        mShowLimitSize = showLimitSize;
        // Replaces every filter the field had, including any set through getEtContent, with this
        // length cap alone; input beyond maxSize is cut off.
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxSize)});
        updateState();
    }

    private void updateState() {
        int length = mEtContent.getText().length();
        mBtSend.setEnabled(length > 0);
        // Example: after setLimitMaxSize(140, 120), text of 119 characters hides the counter and
        // text of 120 shows it, formatted from the length and 140.
        if (length >= mShowLimitSize) {
            mTvLimit.setText(getResources().getString(R.string.ts_base_input_limit, length, mMaxSize));
            mTvLimit.setVisibility(VISIBLE);
        } else {
            mTvLimit.setVisibility(GONE);
        }
    }

    public EditText getEtContent() {
        return mEtContent;
    }

    public void setEtContentHint(String hint) {
        mEtContent.setHint(hint);
    }

    public void setSendButtonText(String text) {
        mBtSend.setText(text);
    }

    public void setSendButtonVisiable(boolean visible) {
        mBtSend.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Adds a mention of the user at the cursor: "@name " (after an "@" just typed, "name ").
     */
    public void appendAt(String name) {
        // getSelectionStart gives -1 when the field has no cursor; clamping to 0 then inserts at
        // the beginning.
        int start = Math.max(mEtContent.getSelectionStart(), 0);
        // Example: text "hi @" with the cursor at 4 and name "bob" gives "hi @bob ", because the
        // "@" just typed is reused rather than doubled.
        boolean typed = start > 0 && mEtContent.getText().charAt(start - 1) == '@';
        mEtContent.getText().insert(start, (typed ? "" : "@") + name + " ");
    }

    /**
     * Puts the cursor in the field, at the end of its text.
     */
    public void getFocus() {
        mEtContent.requestFocus();
        // Moves the cursor after the last character, so typing continues the existing text.
        mEtContent.setSelection(mEtContent.getText().length());
    }

    @Override
    public void clearFocus() {
        // Clears the child EditText first, since getFocus puts focus there rather than on this
        // layout.
        mEtContent.clearFocus();
        super.clearFocus();
    }

    public void setOnSendClickListener(OnSendClickListener listener) {
        mOnSendClickListener = listener;
    }

    public void setOnAtTriggerListener(OnAtTriggerListener listener) {
        mOnAtTriggerListener = listener;
    }
}
