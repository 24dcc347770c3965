package com.evratix.thinksnsplus.modules.guide;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher's screen. With boot adverts stored it shows them in the banner and counts their
 * time down on the skip button; a tap on the button skips, a tap on an advert with a link opens
 * the link. Without adverts, or when the time is up, it asks the presenter for the next screen
 * (login, bind phone or home) and closes. On the way it has the site settings fetched and kept.
 */
public class GuideFragment extends TSFragment<GuideContract.Presenter> implements GuideContract.View {

    /** Seconds an advert shows when it names no duration. */
    private static final int DEFAULT_ADVERT_SECONDS = 3;
    private static final long SECOND_MILLIS = 1000L;

    // Bound by GuideFragment_ViewBinding.
    Banner mGuideBanner;
    TextView mGuideText;

    /** Seconds left before the guide goes on by itself. */
    private int mSecondsLeft;
    /** True once the next screen was asked for, so it is asked for only once. */
    private boolean mWentOn;
    /** True while an advert's link is open; the guide goes on when the user comes back. */
    private boolean mAdvertOpened;

    private final Runnable mCountdown = new Runnable() {
        @Override
        public void run() {
            mSecondsLeft--;
            if (mSecondsLeft <= 0) {
                goNext();
                return;
            }
            showSecondsLeft();
            if (mGuideText != null) {
                mGuideText.postDelayed(this, SECOND_MILLIS);
            }
        }
    };

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mGuideText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goNext();
            }
        });
    }

    @Override
    protected void initData() {
        if (mPresenter == null) {
            return;
        }
        mPresenter.initConfig();
        SystemConfigBean config = mPresenter.getAdvert();
        if (config != null) {
            mSystemConfigBean = config;
        }
        List<RealAdvertListBean> adverts = imageAdverts(mPresenter.getBootAdvert());
        if (adverts.isEmpty()) {
            goNext();
            return;
        }
        showAdverts(adverts);
    }

    /**
     * The adverts that have a picture to show (a link or base64 data); null gives an empty list.
     */
    private static List<RealAdvertListBean> imageAdverts(List<RealAdvertListBean> adverts) {
        List<RealAdvertListBean> result = new ArrayList<>();
        if (adverts == null) {
            return result;
        }
        for (RealAdvertListBean advert : adverts) {
            RealAdvertListBean.ImageAdvert image = imageOf(advert);
            if (image != null && (!TextUtils.isEmpty(image.getImage())
                    || !TextUtils.isEmpty(image.getBase64Image()))) {
                result.add(advert);
            }
        }
        return result;
    }

    private static RealAdvertListBean.ImageAdvert imageOf(RealAdvertListBean advert) {
        if (advert == null || advert.getAdvertFormat() == null) {
            return null;
        }
        return advert.getAdvertFormat().getImage();
    }

    /**
     * Shows the adverts one after the other, each for its own duration on average, and starts the
     * countdown of their total time on the skip button.
     */
    private void showAdverts(final List<RealAdvertListBean> adverts) {
        int totalSeconds = 0;
        for (RealAdvertListBean advert : adverts) {
            int duration = imageOf(advert).getDuration();
            totalSeconds += duration > 0 ? duration : DEFAULT_ADVERT_SECONDS;
        }
        mSecondsLeft = totalSeconds;

        mGuideBanner.setVisibility(View.VISIBLE);
        mGuideBanner.setImageLoader(new AdvertImageLoader())
                .setImages(adverts)
                .setDelayTime((int) (totalSeconds * SECOND_MILLIS / adverts.size()))
                .isNeedLoop(false)
                .isAutoPlay(adverts.size() > 1)
                .setBannerStyle(adverts.size() > 1 ? 1 : 0)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (position >= 0 && position < adverts.size()) {
                            openAdvert(adverts.get(position));
                        }
                    }
                })
                .start();

        mGuideText.setVisibility(View.VISIBLE);
        showSecondsLeft();
        mGuideText.removeCallbacks(mCountdown);
        mGuideText.postDelayed(mCountdown, SECOND_MILLIS);
    }

    private void showSecondsLeft() {
        if (mGuideText != null) {
            mGuideText.setText(getString(R.string.guide_skip_countdown, mSecondsLeft));
        }
    }

    /**
     * Opens the advert's link, stopping the countdown; an advert without a link does nothing.
     */
    private void openAdvert(RealAdvertListBean advert) {
        RealAdvertListBean.ImageAdvert image = imageOf(advert);
        if (image == null || TextUtils.isEmpty(image.getLink()) || mActivity == null || mWentOn) {
            return;
        }
        mGuideText.removeCallbacks(mCountdown);
        mAdvertOpened = true;
        CustomWEBActivity.startToWEBActivity(mActivity, image.getLink(), advert.getTitle());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdvertOpened) {
            // Back from the advert's link: the guide is done.
            mAdvertOpened = false;
            goNext();
        }
    }

    /**
     * Asks the presenter for the next screen, once.
     */
    private void goNext() {
        if (mWentOn || mPresenter == null) {
            return;
        }
        mWentOn = true;
        if (mGuideText != null) {
            mGuideText.removeCallbacks(mCountdown);
        }
        mPresenter.checkLogin();
    }

    /**
     * Opens the next screen and closes the guide. The presenter passes null when it opened the
     * next screen itself (bind phone); the guide closes all the same.
     */
    @Override
    public void startActivity(Class aClass) {
        super.startActivity(aClass);
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    /**
     * Back on the guide skips to the next screen, as the skip button does.
     */
    @Override
    public void onBackPressed() {
        goNext();
    }

    @Override
    public void onDestroyView() {
        if (mGuideText != null) {
            mGuideText.removeCallbacks(mCountdown);
        }
        super.onDestroyView();
    }

    /**
     * Shows an advert's picture: from its address, or from its base64 data when it has no address.
     */
    static final class AdvertImageLoader extends ImageLoader {
        private static final long serialVersionUID = 1L;

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RealAdvertListBean.ImageAdvert image = path instanceof RealAdvertListBean
                    ? imageOf((RealAdvertListBean) path) : null;
            if (image == null) {
                imageView.setImageResource(R.drawable.guide_shape_advert_placeholder);
                return;
            }
            // Loads are tied to the application, not to the guide, which closes soon.
            Context appContext = context.getApplicationContext();
            if (!TextUtils.isEmpty(image.getImage())) {
                Glide.with(appContext)
                        .load(image.getImage())
                        .placeholder(R.drawable.guide_shape_advert_placeholder)
                        .into(imageView);
                return;
            }
            byte[] bytes;
            try {
                bytes = Base64.decode(stripDataPrefix(image.getBase64Image()), Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                imageView.setImageResource(R.drawable.guide_shape_advert_placeholder);
                return;
            }
            Glide.with(appContext)
                    .load(bytes)
                    .placeholder(R.drawable.guide_shape_advert_placeholder)
                    .into(imageView);
        }

        /**
         * Drops a "data:image/...;base64," prefix, if any.
         */
        private static String stripDataPrefix(String data) {
            int comma = data.indexOf(',');
            return data.startsWith("data:") && comma >= 0 ? data.substring(comma + 1) : data;
        }
    }
}
