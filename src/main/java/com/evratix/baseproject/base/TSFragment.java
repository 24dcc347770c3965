package com.evratix.baseproject.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.evratix.baseproject.widget.InputLimitView;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.R;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trycatch.mysnackbar.Prompt;

import org.simple.eventbus.EventBus;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import butterknife.Unbinder;

/**
 * The fragment under every screen. It builds the screen from parts that the subclass switches on
 * or off with the boolean hooks below: a status bar placeholder, a toolbar (left, center and right
 * views), the body from {@link #getBodyLayoutId()}, a center loading view, a snack message bar, a
 * dimming shadow, a comment input box and a reward-success view. It binds the screen's
 * *_ViewBinding, then calls {@link #initView(View)} and {@link #initData()}.
 * <p>
 * It is the presenter's view ({@link IBaseView}): the presenter sets itself with
 * {@link #setPresenter(Object)} and reports through the show* methods.
 *
 * @param <P> the presenter type
 */
public abstract class TSFragment<P> extends TSLifecycleFragment implements IBaseView<P>,
        InputLimitView.OnSendClickListener {

    /** How long a success, error, warning or plain message stays before it hides itself. */
    private static final long SNACK_SHOW_TIME = 2000;
    /** How long the reward-success view stays. */
    private static final long REWARD_SHOW_TIME = 2000;

    /** The activity this fragment was attached to; kept after detach so late callbacks can check it. */
    protected Activity mActivity;
    /** Set by the presenter through setPresenter, once it is injected. */
    protected P mPresenter;
    /** The whole view of the screen: placeholder, toolbar, body and the overlays. */
    protected View mRootView;
    /** The site configuration, when the screen or the base has read it from the presenter. */
    protected SystemConfigBean mSystemConfigBean;

    /** The views of the toolbar; null when the toolbar is off or its layout lacks them. */
    protected TextView mToolbarLeft;
    protected TextView mToolbarCenter;
    protected TextView mToolbarRight;
    /** The second right view, just left of the right one. */
    protected TextView mToolbarRightLeft;
    /** The line under the toolbar, when showToolBarDivider() is on. */
    protected View mToolbarDivider;
    /** The view as high as the status bar, when setUseSatusbar() and setUseStatusView() are on. */
    protected View mStatusPlaceholderView;
    /** The refresh indicator of a screen that draws its own toolbar; the screen assigns it. */
    protected ImageView mIvRefresh;
    /** The comment box at the bottom, when setUseInputCommentView() is on; hidden at first. */
    protected InputLimitView mIlvComment;
    /** The dimming view over the body, when setUseShadowView() is on; hidden at first. */
    protected View mVShadow;
    /** Asks for runtime permissions through the activity; set in onAttach. */
    protected RxPermissions mRxPermissions;

    private View mToolbarView;
    private View mCenterLoadingView;
    private View mCenterLoadingProgress;
    private ImageView mCenterLoadingErrorImage;
    private boolean mCenterLoadingInError;
    private LinearLayout mSnackView;
    private ProgressBar mSnackProgress;
    private TextView mSnackText;
    private TextView mRewardSuccessView;
    private Dialog mTipDialog;
    private Unbinder mUnbinder;
    private Runnable mSnackTimeout;
    private Runnable mRewardTimeout;

    private boolean mEventBusRegistered;

    // ---------------------------------------------------------------- what the subclass provides

    /**
     * @return the layout of the screen's body, or 0 for none
     */
    protected abstract int getBodyLayoutId();

    /**
     * Sets up the views. Runs once the view exists and its *_ViewBinding is bound.
     *
     * @param rootView the whole view of the screen
     */
    protected void initView(View rootView) {
    }

    /**
     * Starts loading the screen's data. Runs right after initView.
     */
    protected void initData() {
    }

    // ---------------------------------------------------------------- switches

    protected boolean showToolbar() {
        return true;
    }

    protected boolean showToolBarDivider() {
        return true;
    }

    /**
     * @return true to draw the screen under a transparent status bar
     */
    protected boolean setUseSatusbar() {
        return false;
    }

    /**
     * @return true to keep a status-bar-high placeholder on top while drawing under the status bar
     */
    protected boolean setUseStatusView() {
        return true;
    }

    /**
     * @return true to cover the body with the loading view until closeLoadingView()
     */
    protected boolean setUseCenterLoading() {
        return false;
    }

    /**
     * @return true for a screen that asks for runtime permissions
     */
    protected boolean usePermisson() {
        return false;
    }

    /**
     * @return true to receive events: the fragment is registered with the EventBus while it lives
     */
    protected boolean useEventBus() {
        return false;
    }

    protected boolean setUseShadowView() {
        return false;
    }

    protected boolean setUseInputCommentView() {
        return false;
    }

    protected boolean setUseRewardSuccessView() {
        return false;
    }

    /**
     * @return true for dark status bar icons (on a light status bar)
     */
    protected boolean setStatusbarGrey() {
        return false;
    }

    /**
     * @return false to keep the keyboard when the user touches outside the text field
     */
    protected boolean userActivityDispatchTouchEvent() {
        return true;
    }

    // ---------------------------------------------------------------- toolbar

    /**
     * @return the layout of the toolbar; it may use the ids tv_toolbar_left, tv_toolbar_center,
     * tv_toolbar_right and tv_toolbar_right_left
     */
    protected int getToolBarLayoutId() {
        return R.layout.ts_base_toolbar;
    }

    protected String setCenterTitle() {
        return "";
    }

    protected String setRightTitle() {
        return "";
    }

    /**
     * @return the text of the left view, beside its icon; "" for none
     */
    protected String setLeftTitle() {
        return "";
    }

    /**
     * @return the icon of the left view, 0 for none
     */
    protected int setLeftImg() {
        return R.drawable.ts_base_ic_back;
    }

    /**
     * @return the icon of the right view, 0 for none
     */
    protected int setRightImg() {
        return 0;
    }

    /**
     * @return the background (a colour or drawable resource) of the toolbar
     */
    protected int setToolBarBackgroud() {
        return R.color.ts_base_toolbar_bg;
    }

    /**
     * The left view was pressed: closes the screen.
     */
    protected void setLeftClick() {
        if (mActivity != null) {
            hideSoftKeyboard();
            mActivity.finish();
        }
    }

    protected void setRightClick() {
    }

    protected void setCenterClick() {
    }

    /**
     * Fills the toolbar: background, texts, icons and clicks.
     *
     * @param parent the toolbar view
     */
    protected void initDefaultToolBar(View parent) {
        if (setToolBarBackgroud() != 0) {
            parent.setBackgroundResource(setToolBarBackgroud());
        }
        mToolbarLeft = parent.findViewById(R.id.tv_toolbar_left);
        mToolbarCenter = parent.findViewById(R.id.tv_toolbar_center);
        mToolbarRight = parent.findViewById(R.id.tv_toolbar_right);
        mToolbarRightLeft = parent.findViewById(R.id.tv_toolbar_right_left);
        if (mToolbarLeft != null) {
            mToolbarLeft.setText(setLeftTitle());
            setToolBarLeftImage(setLeftImg());
            mToolbarLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setLeftClick();
                }
            });
        }
        if (mToolbarCenter != null) {
            mToolbarCenter.setText(setCenterTitle());
            mToolbarCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCenterClick();
                }
            });
        }
        if (mToolbarRight != null) {
            String rightTitle = setRightTitle();
            mToolbarRight.setText(rightTitle);
            mToolbarRight.setVisibility(TextUtils.isEmpty(rightTitle) ? View.GONE : View.VISIBLE);
            if (setRightImg() != 0) {
                setToolBarRightImage(setRightImg());
            }
            mToolbarRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRightClick();
                }
            });
        }
    }

    protected void setCenterText(String text) {
        if (mToolbarCenter != null) {
            mToolbarCenter.setText(text);
        }
    }

    /**
     * Narrows the side margins of the center title, so a long title has more room.
     *
     * @param margin the margin in pixels; null for the default small margin
     */
    protected void setToolbarCenterSmallMargin(Integer margin) {
        if (mToolbarCenter == null || !(mToolbarCenter.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        int px = margin != null ? margin
                : getResources().getDimensionPixelSize(R.dimen.ts_base_toolbar_center_small_margin);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mToolbarCenter.getLayoutParams();
        params.leftMargin = px;
        params.rightMargin = px;
        mToolbarCenter.setLayoutParams(params);
    }

    /**
     * @param resImg the icon left of the left text, 0 for none
     */
    protected void setToolBarLeftImage(int resImg) {
        setLeftDrawable(mToolbarLeft, loadDrawable(resImg, 0));
    }

    /**
     * @param resImg   the icon, 0 for none
     * @param colorRes the colour resource the icon is tinted with
     */
    protected void setToolBarLeftImage(int resImg, int colorRes) {
        setLeftDrawable(mToolbarLeft, loadDrawable(resImg, colorRes));
    }

    /**
     * @param resImg the icon right of the right text, 0 for none; an icon shows the right view
     */
    protected void setToolBarRightImage(int resImg) {
        setRightDrawable(mToolbarRight, loadDrawable(resImg, 0));
    }

    protected void setToolBarRightImage(int resImg, int colorRes) {
        setRightDrawable(mToolbarRight, loadDrawable(resImg, colorRes));
    }

    /**
     * @param resImg the icon of the second right view, 0 hides it
     */
    protected void setToolBarRightLeftImage(int resImg) {
        setRightDrawable(mToolbarRightLeft, loadDrawable(resImg, 0));
    }

    protected void setToolBarRightLeftImage(int resImg, int colorRes) {
        setRightDrawable(mToolbarRightLeft, loadDrawable(resImg, colorRes));
    }

    private Drawable loadDrawable(int resImg, int colorRes) {
        if (resImg == 0 || getContext() == null) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), resImg);
        if (drawable == null) {
            return null;
        }
        if (colorRes != 0) {
            drawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(), colorRes));
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    private static void setLeftDrawable(TextView view, Drawable drawable) {
        if (view != null) {
            view.setCompoundDrawables(drawable, null, null, null);
        }
    }

    private static void setRightDrawable(TextView view, Drawable drawable) {
        if (view == null) {
            return;
        }
        view.setCompoundDrawables(null, null, drawable, null);
        view.setVisibility(drawable != null || !TextUtils.isEmpty(view.getText()) ? View.VISIBLE : View.GONE);
    }

    // ---------------------------------------------------------------- status bar

    /**
     * @param colorRes a colour resource for the status bar placeholder
     */
    protected void setStatusPlaceholderViewBackgroundColor(int colorRes) {
        if (mStatusPlaceholderView != null && getContext() != null) {
            mStatusPlaceholderView.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        }
    }

    /**
     * @param resId a colour or drawable resource for the status bar placeholder
     */
    protected void setStatusPlaceholderViewBackground(int resId) {
        if (mStatusPlaceholderView != null) {
            mStatusPlaceholderView.setBackgroundResource(resId);
        }
    }

    /**
     * @return the height of what is above the body: the status bar placeholder and the toolbar.
     * The loading view and the snack bar start below it.
     */
    protected int getstatusbarAndToolbarHeight() {
        int height = 0;
        if (setUseSatusbar() && setUseStatusView()) {
            height += statusBarHeight();
        }
        if (showToolbar()) {
            height += getResources().getDimensionPixelSize(R.dimen.ts_base_toolbar_height);
        }
        return height;
    }

    private int statusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Sets the window of a top-level screen for drawing under the status bar, and the icon colour.
     */
    private void setupStatusBar() {
        if (mActivity == null || getParentFragment() != null) {
            return;
        }
        Window window = mActivity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (setUseSatusbar()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (setStatusbarGrey() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    // ---------------------------------------------------------------- lifecycle

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
            mRxPermissions = new RxPermissions(mActivity);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
            mEventBusRegistered = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        setupStatusBar();

        FrameLayout root = new FrameLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mStatusPlaceholderView = null;
        if (setUseSatusbar() && setUseStatusView()) {
            mStatusPlaceholderView = new View(context);
            mStatusPlaceholderView.setBackgroundColor(ContextCompat.getColor(context, R.color.ts_base_status_placeholder));
            column.addView(mStatusPlaceholderView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight()));
        }

        mToolbarView = null;
        mToolbarDivider = null;
        if (showToolbar()) {
            mToolbarView = inflater.inflate(getToolBarLayoutId(), column, false);
            column.addView(mToolbarView);
            if (showToolBarDivider()) {
                mToolbarDivider = new View(context);
                mToolbarDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.ts_base_divider));
                column.addView(mToolbarDivider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(R.dimen.ts_base_divider_height)));
            }
        }

        FrameLayout body = new FrameLayout(context);
        column.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        if (getBodyLayoutId() != 0) {
            body.addView(inflater.inflate(getBodyLayoutId(), body, false));
        }

        int topOffset = getstatusbarAndToolbarHeight();
        mCenterLoadingView = buildCenterLoadingView(context);
        mCenterLoadingView.setVisibility(setUseCenterLoading() ? View.VISIBLE : View.GONE);
        FrameLayout.LayoutParams loadingParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingParams.topMargin = topOffset;
        root.addView(mCenterLoadingView, loadingParams);

        mVShadow = null;
        if (setUseShadowView()) {
            mVShadow = new View(context);
            mVShadow.setBackgroundColor(ContextCompat.getColor(context, R.color.ts_base_shadow));
            mVShadow.setVisibility(View.GONE);
            mVShadow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onShadowViewClick();
                }
            });
            root.addView(mVShadow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        mIlvComment = null;
        if (setUseInputCommentView()) {
            mIlvComment = new InputLimitView(context);
            mIlvComment.setVisibility(View.GONE);
            mIlvComment.setOnSendClickListener(this);
            root.addView(mIlvComment, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }

        mRewardSuccessView = null;
        if (setUseRewardSuccessView()) {
            mRewardSuccessView = buildRewardSuccessView(context);
            root.addView(mRewardSuccessView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        mSnackView = buildSnackView(context);
        FrameLayout.LayoutParams snackParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        snackParams.topMargin = topOffset;
        root.addView(mSnackView, snackParams);

        mRootView = root;
        bindViews(root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mToolbarView != null) {
            initDefaultToolBar(mToolbarView);
        }
        initView(mRootView);
        readSystemConfig();
        if (initDataOnViewCreated()) {
            initData();
        }
    }

    /**
     * @return whether initData() runs right after initView(); list screens may start loading later
     */
    boolean initDataOnViewCreated() {
        return true;
    }

    /**
     * Takes the site configuration from a presenter that offers it, unless the screen set it.
     */
    private void readSystemConfig() {
        if (mSystemConfigBean == null && mPresenter instanceof IBaseTouristPresenter) {
            try {
                mSystemConfigBean = ((IBaseTouristPresenter) mPresenter).getSystemConfigBean();
            } catch (RuntimeException e) {
                // No configuration loaded yet: the screen works without it.
                mSystemConfigBean = null;
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (mSnackView != null) {
            mSnackView.removeCallbacks(mSnackTimeout);
        }
        if (mRewardSuccessView != null) {
            mRewardSuccessView.removeCallbacks(mRewardTimeout);
        }
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
        mTipDialog = null;
        if (mUnbinder != null) {
            try {
                mUnbinder.unbind();
            } catch (IllegalStateException e) {
                // Already unbound by the screen itself.
            }
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mEventBusRegistered) {
            EventBus.getDefault().unregister(this);
            mEventBusRegistered = false;
        }
        if (mPresenter instanceof IBasePresenter) {
            ((IBasePresenter) mPresenter).onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Binds the screen's *_ViewBinding (the one of the nearest class that has one) to the view,
     * as ButterKnife.bind does.
     */
    private void bindViews(View source) {
        for (Class<?> c = getClass(); c != null && c != TSFragment.class; c = c.getSuperclass()) {
            Class<?> bindingClass;
            try {
                bindingClass = Class.forName(c.getName() + "_ViewBinding", true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                Constructor<?> constructor = bindingClass.getConstructor(c, View.class);
                mUnbinder = (Unbinder) constructor.newInstance(this, source);
                return;
            } catch (NoSuchMethodException | java.lang.InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("Cannot bind " + bindingClass.getName(), e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException("Cannot bind " + bindingClass.getName(), cause);
            }
        }
    }

    /**
     * Called by a hosting activity when it gets a new intent; screens that care override it.
     */
    public void onNewIntent(Intent intent) {
    }

    /**
     * The back key (forwarded by TSActivity): closes an open comment box, else closes the screen.
     */
    public void onBackPressed() {
        if (mIlvComment != null && mIlvComment.getVisibility() == View.VISIBLE) {
            showCommentView(false);
            return;
        }
        if (mActivity != null) {
            hideSoftKeyboard();
            mActivity.finish();
        }
    }

    // ---------------------------------------------------------------- helpers for screens

    protected int getColor(int colorRes) {
        return ContextCompat.getColor(requireContext(), colorRes);
    }

    protected void dismissPop(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Shows the loading view over the body.
     */
    protected void showLoadingView() {
        if (mCenterLoadingView != null) {
            setCenterLoadingError(false);
            mCenterLoadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param resId the image the loading view shows when loading failed
     */
    protected void setLoadViewHolderImag(int resId) {
        if (mCenterLoadingErrorImage != null) {
            mCenterLoadingErrorImage.setImageResource(resId);
        }
    }

    /**
     * Turns the loading view into the "load failed" image; a tap on it calls
     * setLoadingViewHolderClick().
     */
    protected void showLoadViewLoadError() {
        if (mCenterLoadingView != null) {
            setCenterLoadingError(true);
            mCenterLoadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The "load failed" image was tapped: the loading view shows loading again. Screens reload
     * here.
     */
    protected void setLoadingViewHolderClick() {
        setCenterLoadingError(false);
    }

    private void setCenterLoadingError(boolean error) {
        mCenterLoadingInError = error;
        if (mCenterLoadingProgress != null) {
            mCenterLoadingProgress.setVisibility(error ? View.GONE : View.VISIBLE);
        }
        if (mCenterLoadingErrorImage != null) {
            mCenterLoadingErrorImage.setVisibility(error ? View.VISIBLE : View.GONE);
        }
    }

    protected void closeLoadingView() {
        if (mCenterLoadingView != null) {
            mCenterLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Asks before deleting: the question, one button confirms, the other cancels.
     *
     * @param tipStr   the question
     * @param listener run when the user confirms
     * @param isRed    whether the confirming button is red
     */
    protected void showDeleteTipPopupWindow(String tipStr, final OnSureClickListener listener, boolean isRed) {
        if (mActivity == null) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setMessage(tipStr)
                .setPositiveButton(R.string.ts_base_sure,
                        (d, which) -> {
                            if (listener != null) {
                                listener.onSureClicked();
                            }
                        })
                .setNegativeButton(R.string.ts_base_cancel, null)
                .create();
        showTipDialog(dialog);
        if (isRed) {
            Button sure = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (sure != null) {
                sure.setTextColor(ContextCompat.getColor(mActivity, R.color.ts_base_snack_error));
            }
        }
    }

    /**
     * Shows a notice the user only has to acknowledge.
     */
    public void showAuditTipPopupWindow(String tipStr) {
        if (mActivity == null) {
            return;
        }
        showTipDialog(new AlertDialog.Builder(mActivity)
                .setMessage(tipStr)
                .setPositiveButton(R.string.ts_base_sure, null)
                .create());
    }

    private void showTipDialog(Dialog dialog) {
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
        mTipDialog = dialog;
        dialog.show();
    }

    /**
     * Told when the user confirms a tip popup.
     */
    public interface OnSureClickListener {
        void onSureClicked();
    }

    /**
     * Opens or closes the comment box, with the shadow behind it and the soft keyboard.
     */
    protected void showCommentView(boolean isShow) {
        if (isShow) {
            if (mVShadow != null) {
                mVShadow.setVisibility(View.VISIBLE);
            }
            if (mIlvComment != null) {
                mIlvComment.setVisibility(View.VISIBLE);
                mIlvComment.getFocus();
                InputMethodManager imm = inputMethodManager();
                if (imm != null) {
                    imm.showSoftInput(mIlvComment.getEtContent(), InputMethodManager.SHOW_IMPLICIT);
                }
            }
        } else {
            if (mIlvComment != null) {
                InputMethodManager imm = inputMethodManager();
                if (imm != null) {
                    imm.hideSoftInputFromWindow(mIlvComment.getEtContent().getWindowToken(), 0);
                }
                mIlvComment.clearFocus();
                mIlvComment.setVisibility(View.GONE);
            }
            if (mVShadow != null) {
                mVShadow.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The shadow was tapped: closes the comment box.
     */
    protected void onShadowViewClick() {
        showCommentView(false);
    }

    /**
     * The comment box's send button was pressed; the box closes. Screens send the text.
     */
    @Override
    public void onSendClick(View v, String text) {
        showCommentView(false);
    }

    /**
     * Hides the reward-success view.
     *
     * @return true when it was not showing (so nothing was hidden), false when it was hidden now
     */
    protected boolean hideRewardSuccessView() {
        if (mRewardSuccessView != null && mRewardSuccessView.getVisibility() == View.VISIBLE) {
            mRewardSuccessView.removeCallbacks(mRewardTimeout);
            mRewardSuccessView.setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    /**
     * A snack message hid itself after its time.
     *
     * @param prompt its kind
     */
    protected void snackViewDismissWhenTimeOut(Prompt prompt) {
    }

    /**
     * A snack message hid itself after its time; called after the one-argument form.
     */
    protected void snackViewDismissWhenTimeOut(Prompt prompt, String message) {
    }

    private InputMethodManager inputMethodManager() {
        return mActivity == null ? null
                : (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = inputMethodManager();
        View focus = mActivity == null ? null : mActivity.getCurrentFocus();
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    // ---------------------------------------------------------------- IBaseView

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            dismissSnackBar();
        } else {
            showSnack(message, null, R.color.ts_base_snack_loading, false, false);
        }
    }

    @Override
    public void showSnackSuccessMessage(String message) {
        showSnack(message, Prompt.SUCCESS, R.color.ts_base_snack_success, false, false);
    }

    @Override
    public void showSnackErrorMessage(String message) {
        showSnack(message, Prompt.ERROR, R.color.ts_base_snack_error, false, false);
    }

    @Override
    public void showSnackWarningMessage(String message) {
        showSnack(message, Prompt.WARNING, R.color.ts_base_snack_warning, false, false);
    }

    @Override
    public void showSnackLoadingMessage(String message) {
        showSnack(message, null, R.color.ts_base_snack_loading, true, false);
    }

    @Override
    public void showCenterLoading(String message) {
        showSnack(message, null, R.color.ts_base_snack_loading, true, true);
    }

    @Override
    public void dismissSnackBar() {
        if (mSnackView != null) {
            mSnackView.removeCallbacks(mSnackTimeout);
            mSnackView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void hideLoading() {
        closeLoadingView();
    }

    @Override
    public Activity getCurrentActivity() {
        return getActivity() != null ? getActivity() : mActivity;
    }

    @Override
    public void startActivity(Class aClass) {
        Activity activity = getCurrentActivity();
        if (aClass != null && activity != null) {
            activity.startActivity(new Intent(activity, aClass));
        }
    }

    @Override
    public void goTargetActivity(Class aClass) {
        startActivity(aClass);
    }

    @Override
    public void showLoginPop() {
        if (getContext() != null) {
            showSnackWarningMessage(getString(R.string.ts_base_need_login));
        }
    }

    @Override
    public void rewarding() {
        if (getContext() != null) {
            showSnackLoadingMessage(getString(R.string.ts_base_rewarding));
        }
    }

    /**
     * Shows the reward-success view for a while, or a toast when the screen has none.
     */
    @Override
    public void rewardSuccess(String targetUserName, int goldCount, int number, String comment) {
        if (getContext() == null) {
            return;
        }
        dismissSnackBar();
        String text = getString(R.string.ts_base_reward_success_to,
                targetUserName == null ? "" : targetUserName, goldCount, number);
        if (mRewardSuccessView != null) {
            mRewardSuccessView.removeCallbacks(mRewardTimeout);
            mRewardSuccessView.setText(getString(R.string.ts_base_reward_success) + "\n" + text);
            mRewardSuccessView.setVisibility(View.VISIBLE);
            mRewardTimeout = new Runnable() {
                @Override
                public void run() {
                    hideRewardSuccessView();
                }
            };
            mRewardSuccessView.postDelayed(mRewardTimeout, REWARD_SHOW_TIME);
        } else {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void rewardFailed(Long feedId, long targetUserId, String comment, String rewardType,
                             String targetUserName, int goldCount, int number) {
        if (getContext() != null) {
            showSnackErrorMessage(getString(R.string.ts_base_reward_failed));
        }
    }

    /**
     * Asks the user to recharge: the buttons open the recharge screen or the user's points screen,
     * both given by class name.
     */
    @Override
    public void showGoldNotEnouphPop(String goldName, final String mineCoinsActivity, final String rechargeActivity) {
        dismissSnackBar();
        if (mActivity == null) {
            return;
        }
        String name = goldName == null ? "" : goldName;
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle(getString(R.string.ts_base_gold_not_enough, name))
                .setMessage(getString(R.string.ts_base_gold_not_enough_tip, name))
                .setNegativeButton(R.string.ts_base_cancel, null);
        if (!TextUtils.isEmpty(rechargeActivity)) {
            builder.setPositiveButton(R.string.ts_base_go_recharge, (d, which) -> startActivityNamed(rechargeActivity));
        }
        if (!TextUtils.isEmpty(mineCoinsActivity)) {
            builder.setNeutralButton(getString(R.string.ts_base_go_mine_coins, name),
                    (d, which) -> startActivityNamed(mineCoinsActivity));
        }
        showTipDialog(builder.create());
    }

    private void startActivityNamed(String className) {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent().setClassName(activity, className));
        }
    }

    // ---------------------------------------------------------------- the built-in views

    private View buildCenterLoadingView(Context context) {
        LinearLayout loading = new LinearLayout(context);
        loading.setOrientation(LinearLayout.VERTICAL);
        loading.setGravity(Gravity.CENTER);
        loading.setBackgroundColor(ContextCompat.getColor(context, R.color.ts_base_loading_bg));
        // Taps on the loading view do not reach the body under it.
        loading.setClickable(true);
        loading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCenterLoadingInError) {
                    setLoadingViewHolderClick();
                }
            }
        });

        LinearLayout progress = new LinearLayout(context);
        progress.setOrientation(LinearLayout.VERTICAL);
        progress.setGravity(Gravity.CENTER);
        progress.addView(new ProgressBar(context), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(context);
        text.setText(R.string.ts_base_loading);
        text.setTextColor(ContextCompat.getColor(context, R.color.ts_base_loading_text));
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.ts_base_loading_text_size));
        text.setPadding(0, getResources().getDimensionPixelSize(R.dimen.ts_base_spacing_normal), 0, 0);
        progress.addView(text, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        loading.addView(progress, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mCenterLoadingProgress = progress;

        mCenterLoadingErrorImage = new ImageView(context);
        mCenterLoadingErrorImage.setVisibility(View.GONE);
        loading.addView(mCenterLoadingErrorImage, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mCenterLoadingInError = false;
        return loading;
    }

    private LinearLayout buildSnackView(Context context) {
        LinearLayout snack = new LinearLayout(context);
        snack.setOrientation(LinearLayout.HORIZONTAL);
        snack.setGravity(Gravity.CENTER);
        snack.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.ts_base_snack_min_height));
        int padding = getResources().getDimensionPixelSize(R.dimen.ts_base_spacing_normal);
        snack.setPadding(padding, padding / 2, padding, padding / 2);
        snack.setVisibility(View.GONE);
        snack.setClickable(true);

        mSnackProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressParams.rightMargin = padding;
        snack.addView(mSnackProgress, progressParams);

        mSnackText = new TextView(context);
        mSnackText.setTextColor(ContextCompat.getColor(context, R.color.ts_base_snack_text));
        mSnackText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.ts_base_snack_text_size));
        mSnackText.setGravity(Gravity.CENTER);
        snack.addView(mSnackText, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return snack;
    }

    private TextView buildRewardSuccessView(Context context) {
        TextView reward = new TextView(context);
        int padding = getResources().getDimensionPixelSize(R.dimen.ts_base_spacing_large);
        reward.setPadding(padding * 2, padding, padding * 2, padding);
        reward.setGravity(Gravity.CENTER);
        reward.setBackgroundColor(ContextCompat.getColor(context, R.color.ts_base_reward_bg));
        reward.setTextColor(ContextCompat.getColor(context, R.color.ts_base_reward_text));
        reward.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.ts_base_reward_text_size));
        reward.setVisibility(View.GONE);
        reward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideRewardSuccessView();
            }
        });
        return reward;
    }

    /**
     * Shows a message in the snack bar. Loading messages stay until dismissed or replaced; the
     * others hide after a while and then report the timeout.
     *
     * @param prompt   the kind reported at the timeout, null for none
     * @param centered true to show it in the middle of the screen instead of at the top
     */
    private void showSnack(final String message, final Prompt prompt, int colorRes, boolean loading,
                           boolean centered) {
        if (mSnackView == null || !isViewAlive()) {
            // No view (not created yet or gone): a toast carries the text instead.
            Context context = getContext();
            if (context != null && !loading && !TextUtils.isEmpty(message)) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        mSnackView.removeCallbacks(mSnackTimeout);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mSnackView.getLayoutParams();
        params.gravity = centered ? Gravity.CENTER : Gravity.TOP;
        params.width = centered ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        params.topMargin = centered ? 0 : getstatusbarAndToolbarHeight();
        mSnackView.setLayoutParams(params);
        mSnackView.setBackgroundColor(ContextCompat.getColor(mSnackView.getContext(), colorRes));
        mSnackProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        mSnackText.setText(message == null ? "" : message);
        mSnackView.setVisibility(View.VISIBLE);
        mSnackView.bringToFront();
        if (loading) {
            return;
        }
        mSnackTimeout = new Runnable() {
            @Override
            public void run() {
                if (mSnackView != null) {
                    mSnackView.setVisibility(View.GONE);
                }
                snackViewDismissWhenTimeOut(prompt);
                if (prompt != null) {
                    snackViewDismissWhenTimeOut(prompt, message == null ? "" : message);
                }
            }
        };
        mSnackView.postDelayed(mSnackTimeout, SNACK_SHOW_TIME);
    }
}
