/*
 * Makes an EditText a password field with a toggle at its right edge. init takes the layout's
 * right compound drawable or creates an EyeDrawable, puts it on the right and starts with the
 * password hidden. setPasswordVisible switches the input type and the transformation method
 * together, stores the state as the drawable's level and puts the cursor back. onTouchEvent treats
 * a finger lifted over the eye as a toggle and consumes that event.
 */
package com.evratix.baseproject.widget.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A password field with an eye at its right end: a tap on it shows the typed password in clear
 * text, another tap hides it again. The eye is the right compound drawable of the layout
 * (android:drawableRight), else a plain circle that is filled while the text shows.
 */
public class PasswordEditText extends AppCompatEditText {

    private Drawable mEyeDrawable;
    private boolean mPasswordVisible;

    public PasswordEditText(Context context) {
        super(context);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mEyeDrawable = getCompoundDrawables()[2];
        if (mEyeDrawable == null) {
            // The eye is 1.2 times the text size, truncated: a 40px text size gives 48x48.
            int size = (int) (getTextSize() * 1.2f);
            mEyeDrawable = new EyeDrawable();
            mEyeDrawable.setBounds(0, 0, size, size);
        } else if (mEyeDrawable.getBounds().isEmpty()) {
            // A layout drawable without bounds gets its intrinsic size, because
            // setCompoundDrawables draws with the bounds already set.
            mEyeDrawable.setBounds(0, 0, mEyeDrawable.getIntrinsicWidth(), mEyeDrawable.getIntrinsicHeight());
        }
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and replaces only the right one.
        setCompoundDrawables(drawables[0], drawables[1], mEyeDrawable, drawables[3]);
        // Applies the hidden state after the base constructor, so the field starts masked whatever
        // inputType the layout declared.
        setPasswordVisible(false);
    }

    /**
     * @return whether the password shows in clear text
     */
    public boolean isPasswordVisible() {
        return mPasswordVisible;
    }

    public void setPasswordVisible(boolean visible) {
        mPasswordVisible = visible;
        // The end of the selection is saved before the input type and transformation change and
        // restored after, to keep the cursor where it was.
        int selection = getSelectionEnd();
        setInputType(InputType.TYPE_CLASS_TEXT | (visible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Level 1 marks the visible state; EyeDrawable fills its circle at that level.
        mEyeDrawable.setLevel(visible ? 1 : 0);
        mEyeDrawable.invalidateSelf();
        // Restores the position only while it lies within the text, so setSelection gets a valid
        // index.
        if (selection >= 0 && getText() != null && selection <= getText().length()) {
            setSelection(selection);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mEyeDrawable != null) {
            // The hit area is the eye's width ending at the right padding edge: a 500px wide view
            // with 20px right padding and a 48px eye toggles for x from 432 to 480.
            int eyeLeft = getWidth() - getPaddingRight() - mEyeDrawable.getBounds().width();
            if (event.getX() >= eyeLeft && event.getX() <= getWidth() - getPaddingRight()) {
                setPasswordVisible(!mPasswordVisible);
                // Returning true consumes the release, so the base class does not handle this tap
                // too.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * The default eye: a ring, filled while the password shows (level 1).
     */
    private static final class EyeDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        EyeDrawable() {
            mPaint.setColor(0xff999999);
            mPaint.setStrokeWidth(3);
        }

        @Override
        public void draw(Canvas canvas) {
            mPaint.setStyle(getLevel() == 1 ? Paint.Style.FILL : Paint.Style.STROKE);
            // A third of the shorter side: 48x48 bounds give a 16px radius.
            float radius = Math.min(getBounds().width(), getBounds().height()) / 3f;
            canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), radius, mPaint);
        }

        @Override
        protected boolean onLevelChange(int level) {
            // Reports that a level change alters the drawing; setPasswordVisible also invalidates
            // the drawable itself.
            return true;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
