package com.cydatra.richtexteditorlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A rich text editor that writes markdown: the chosen text is made bold or italic, pictures are
 * put in at the cursor (by their address), and {@link #getMarkdown()} gives the text with
 * **bold**, *italic* and ![](address).
 */
public class SimpleRichEditor extends EditText {

    /** The place of a picture in the text. */
    private static final String PICTURE = "\uFFFC";

    public SimpleRichEditor(Context context) {
        super(context);
    }

    public SimpleRichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes the chosen text bold, or plain again when it all is. */
    public void toggleBold() {
        toggle(Typeface.BOLD);
    }

    /** Makes the chosen text italic, or plain again when it all is. */
    public void toggleItalic() {
        toggle(Typeface.ITALIC);
    }

    /** Puts the picture at the address in at the cursor, on a line of its own. */
    public void insertImage(String url) {
        Editable text = getText();
        int at = Math.max(getSelectionStart(), 0);
        String before = at > 0 && text.charAt(at - 1) != '\n' ? "\n" : "";
        text.insert(at, before + PICTURE + "\n");
        int start = at + before.length();
        int width = Math.max(getWidth() - getPaddingLeft() - getPaddingRight(), 1);
        Drawable placeholder = new ColorDrawable(Color.LTGRAY);
        placeholder.setBounds(0, 0, width, width / 2);
        text.setSpan(new ImageSpan(placeholder, url), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(start + 2);
    }

    /** The text as markdown. */
    public String getMarkdown() {
        Editable text = getText();
        StringBuilder markdown = new StringBuilder();
        int at = 0;
        while (at < text.length()) {
            ImageSpan[] pictures = text.getSpans(at, at + 1, ImageSpan.class);
            if (pictures.length > 0 && text.getSpanStart(pictures[0]) == at) {
                markdown.append("![](").append(pictures[0].getSource()).append(')');
                at = text.getSpanEnd(pictures[0]);
                continue;
            }
            int style = styleAt(text, at);
            int end = at + 1;
            while (end < text.length() && styleAt(text, end) == style && text.charAt(end) != '\n'
                    && text.charAt(at) != '\n' && text.getSpans(end, end + 1, ImageSpan.class).length == 0) {
                end++;
            }
            String run = text.subSequence(at, end).toString();
            String mark = ((style & Typeface.BOLD) != 0 ? "**" : "") + ((style & Typeface.ITALIC) != 0 ? "*" : "");
            markdown.append(run.trim().isEmpty() ? run : mark + run + new StringBuilder(mark).reverse());
            at = end;
        }
        return markdown.toString();
    }

    /** The bold and italic flags of the character at the index. */
    private static int styleAt(Spanned text, int index) {
        int style = Typeface.NORMAL;
        for (StyleSpan span : text.getSpans(index, index + 1, StyleSpan.class)) {
            style |= span.getStyle();
        }
        return style;
    }

    private void toggle(int style) {
        Editable text = getText();
        int start = Math.min(getSelectionStart(), getSelectionEnd());
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        if (start < 0 || start == end) {
            return;
        }
        boolean all = true;
        for (int i = start; i < end; i++) {
            all &= (styleAt(text, i) & style) != 0;
        }
        // The style is taken off the chosen part; the parts of spans outside it keep it.
        for (StyleSpan span : text.getSpans(start, end, StyleSpan.class)) {
            if (span.getStyle() != style) {
                continue;
            }
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            text.removeSpan(span);
            if (spanStart < start) {
                text.setSpan(new StyleSpan(style), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spanEnd > end) {
                text.setSpan(new StyleSpan(style), end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (!all) {
            text.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
