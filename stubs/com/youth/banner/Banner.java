// Stand-in for com.youth.banner:banner's Banner (the fork with isNeedLoop and the touch switches):
// a ViewPager of images made by an ImageLoaderInterface, with optional endless looping, timed
// auto play, a dot or "n/total" indicator, titles and a page click listener.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Styles (setBannerStyle): 0 no indicator; 1 dots; 2 "n/total"; 3 "n/total" with the title; 4 and
 * 5 dots with the title; any other value "n/total" with the title. Indicator gravity: 5 left,
 * 6 centre, 7 right.
 */
public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final LinearLayout dots;
    private final LinearLayout titleBar;
    private final TextView titleView;
    private final TextView numberView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ImageLoaderInterface imageLoader;
    private OnBannerListener bannerListener;
    private final List<Object> images = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private int delayTime = 2000;
    private boolean autoPlay = true;
    private boolean needLoop = true;
    private boolean downStopAutoPlay = true;
    private boolean upRestartAutoPlay = true;
    private int bannerStyle = 1;
    private int indicatorGravity = 6;

    private final Runnable autoTask = new Runnable() {
        @Override
        public void run() {
            int count = pageCount();
            if (count > 1) {
                int next = pager.getCurrentItem() + 1;
                pager.setCurrentItem(next >= count ? 0 : next, true);
            }
            handler.postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only FrameLayout's standard attributes are read from the AttributeSet here. The library also
     * reads its own XML attributes, such as the delay time and auto play, and those have no effect
     * in this stub.
     */
    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int dp8 = dp(8);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(0x44000000);
        titleBar.setPadding(dp8, dp8 / 2, dp8, dp8 / 2);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        numberView = new TextView(context);
        numberView.setTextColor(Color.WHITE);
        titleBar.addView(numberView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        dots = new LinearLayout(context);
        dots.setPadding(dp8, dp8, dp8, dp8);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(toRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // In loop mode the first and last pages are copies; on reaching one, jump to the
                // page it copies.
                if (state == ViewPager.SCROLL_STATE_IDLE && isLooping()) {
                    int current = pager.getCurrentItem();
                    if (current == 0) {
                        pager.setCurrentItem(images.size(), false);
                    } else if (current == images.size() + 1) {
                        pager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        this.titles.clear();
        if (titles != null) {
            this.titles.addAll(titles);
        }
        return this;
    }

    /** Whether the pages wrap around: past the last comes the first again. */
    public Banner isNeedLoop(boolean needLoop) {
        this.needLoop = needLoop;
        return this;
    }

    /** Whether a finger on the banner stops auto play. */
    public Banner isDownStopAutoPlay(boolean downStopAutoPlay) {
        this.downStopAutoPlay = downStopAutoPlay;
        return this;
    }

    /** Whether auto play starts again when the finger is lifted. */
    public Banner isNeedDownStopUpAutoPlay(boolean upRestartAutoPlay) {
        this.upRestartAutoPlay = upRestartAutoPlay;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    /** The title's text size in pixels. */
    public Banner setTitleTextSize(int textSize) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        numberView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.bannerListener = listener;
        return this;
    }

    /** Replaces the images and titles and starts the banner again from the first page. */
    public void update(List<?> imageUrls, List<String> titles) {
        setImages(imageUrls);
        setBannerTitles(titles);
        start();
    }

    /** Builds the pages and the indicator from the current settings and starts auto play. */
    public Banner start() {
        stopAutoPlay();
        pager.setAdapter(new BannerPagerAdapter());
        pager.setCurrentItem(isLooping() ? 1 : 0, false);
        buildDots();
        boolean showDots = bannerStyle == 1 || bannerStyle == 4 || bannerStyle == 5;
        boolean showNumber = bannerStyle != 0 && !showDots;
        boolean showTitle = bannerStyle >= 3;
        dots.setVisibility(showDots && images.size() > 1 ? VISIBLE : GONE);
        numberView.setVisibility(showNumber ? VISIBLE : GONE);
        titleView.setVisibility(showTitle ? VISIBLE : GONE);
        titleBar.setVisibility(showNumber || showTitle ? VISIBLE : GONE);
        int horizontal = indicatorGravity == 5 ? Gravity.START
                : indicatorGravity == 7 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        LayoutParams dotsParams = (LayoutParams) dots.getLayoutParams();
        dotsParams.gravity = Gravity.BOTTOM | horizontal;
        // With a title the dots sit above the title bar rather than on it.
        dotsParams.bottomMargin = showTitle ? dp(32) : 0;
        dots.requestLayout();
        showIndicator(0);
        startAutoPlay();
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && downStopAutoPlay) {
                stopAutoPlay();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && upRestartAutoPlay) {
                startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private void startAutoPlay() {
        handler.removeCallbacks(autoTask);
        if (autoPlay && images.size() > 1) {
            handler.postDelayed(autoTask, delayTime);
        }
    }

    private void stopAutoPlay() {
        handler.removeCallbacks(autoTask);
    }

    private boolean isLooping() {
        return needLoop && images.size() > 1;
    }

    private int pageCount() {
        return isLooping() ? images.size() + 2 : images.size();
    }

    private int toRealPosition(int page) {
        if (!isLooping()) {
            return page;
        }
        int count = images.size();
        return ((page - 1) % count + count) % count;
    }

    private void buildDots() {
        dots.removeAllViews();
        int size = dp(6);
        for (int i = 0; i < images.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.WHITE);
            dot.setBackground(shape);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = size / 2;
            dots.addView(dot, lp);
        }
    }

    private void showIndicator(int real) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            // The selected dot is marked by full alpha against faded white dots. The library
            // instead swaps its selected and unselected indicator drawables.
            dots.getChildAt(i).setAlpha(i == real ? 1f : 0.4f);
        }
        numberView.setText(images.isEmpty() ? "" : (real + 1) + "/" + images.size());
        // A missing title shows as empty text here. In title styles the library throws when the
        // numbers of titles and images differ.
        titleView.setText(real >= 0 && real < titles.size() ? titles.get(real) : "");
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private final class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = toRealPosition(position);
            View page = imageLoader == null ? null : imageLoader.createImageView(getContext());
            if (page == null) {
                page = new ImageView(getContext());
            }
            container.addView(page, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(real), page);
            }
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bannerListener != null) {
                        bannerListener.OnBannerClick(real);
                    }
                }
            });
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
