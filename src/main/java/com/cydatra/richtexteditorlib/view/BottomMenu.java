package com.cydatra.richtexteditorlib.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatra.richtexteditorlib.SimpleRichEditor;

/**
 * The editor's menu bar: bold and italic for the chosen text, and a picture (the screen picks and
 * uploads it, then puts it in with {@link SimpleRichEditor#insertImage}).
 */
public class BottomMenu extends LinearLayout {

    /** Hears that the user wants a picture put in. */
    public interface OnImageClickListener {
        void onImageClick();
    }

    private SimpleRichEditor mEditor;
    private OnImageClickListener mOnImageClickListener;

    public BottomMenu(Context context) {
        this(context, null);
    }

    public BottomMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addItem("B", Typeface.BOLD, () -> {
            if (mEditor != null) {
                mEditor.toggleBold();
            }
        });
        addItem("I", Typeface.ITALIC, () -> {
            if (mEditor != null) {
                mEditor.toggleItalic();
            }
        });
        addItem("图片", Typeface.NORMAL, () -> {
            if (mOnImageClickListener != null) {
                mOnImageClickListener.onImageClick();
            }
        });
    }

    /** The editor the bold and italic items work on. */
    public void setEditor(SimpleRichEditor editor) {
        mEditor = editor;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        mOnImageClickListener = listener;
    }

    private void addItem(String label, int style, Runnable action) {
        TextView item = new TextView(getContext());
        item.setText(label);
        item.setTypeface(null, style);
        item.setGravity(Gravity.CENTER);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        item.setPadding(padding, 0, padding, 0);
        item.setOnClickListener(v -> action.run());
        addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }
}
