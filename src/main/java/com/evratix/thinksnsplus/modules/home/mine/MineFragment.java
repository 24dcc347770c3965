/*
 * Builds the mine tab by hand, without a presenter. initView finds the header views and wires
 * every id in ENTRIES to one click handler. The user to draw arrives from the caller through
 * showUser, and onResume asks the parent HomeFragment to refresh the current user. showUser draws
 * the head and name, then starts a circle request whose result fills MineCircleView on the main
 * thread. At most one such request is live, and it is cancelled when the view is destroyed. Most
 * rows open a screen by class; a few pass the stored login user or its id, read afresh through
 * currentUser.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.modules.certification.school.CertifySchoolActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListFragment;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.home.liveshow.list.LiveShowListActivity;
import com.evratix.thinksnsplus.modules.home.mine.collect.MineCircleContainerActivity;
import com.evratix.thinksnsplus.modules.home.mine.friends.manual.FollowManualActivity;
import com.evratix.thinksnsplus.modules.home.mine.mycode.MyCodeActivity;
import com.evratix.thinksnsplus.modules.home.mine.scan.ScanCodeActivity;
import com.evratix.thinksnsplus.modules.kownledge.list.buyed.KownledgeBuyedActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.exchange.ExchangeOrderContainerActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.sale.SaledOrderContainerActivity;
import com.evratix.thinksnsplus.modules.password.changepassword.ChangePasswordActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.modules.settings.blacklist.BlackListActivity;
import com.evratix.thinksnsplus.modules.settings.new_msg_tip.NewMsgTipSettingActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.paied.MineOrderContainerActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity;
import com.evratix.thinksnsplus.modules.wallet.WalletActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.MineCircleView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The home screen's "mine" page: the logged-in user's head and name (a tap opens their personal
 * center), their circles (MineCircleView), and one row for each of the user's own screens. The
 * user and their circles are shown afresh each time the page comes up.
 */
public class MineFragment extends TSFragment {

    /** The rows; each is answered in {@link #onClick(View)}. */
    private static final int[] ENTRIES = {R.id.ll_mine_user, R.id.mine_edit_userinfo, R.id.mine_wallet,
            R.id.mine_integration, R.id.mine_goods_order, R.id.mine_goods_order_msg, R.id.mine_send_goods,
            R.id.mine_kown_paied_order, R.id.mine_kown_sale_order, R.id.mine_kown_order_msg,
            R.id.mine_kown_buyed, R.id.mine_collect, R.id.mine_fans, R.id.mine_follow, R.id.mine_friends,
            R.id.mine_my_code, R.id.mine_scan, R.id.mine_live_show, R.id.mine_certification, R.id.mine_black_list,
            R.id.mine_new_msg_tip, R.id.mine_change_password, R.id.mine_about};

    /** MineCircleView shows at most three circles. */
    private static final int CIRCLE_COUNT = 3;
    /**
     * Sort order for the circle request: newest first.
     */
    private static final String DIRECTION_DESC = "desc";

    /**
     * Header views, set in initView; showUser checks mTvName to tell whether they exist yet.
     */
    private UserAvatarView mIvHead;
    private TextView mTvName;
    private MineCircleView mMineCircleView;

    /**
     * Built in initView from the app component's service manager rather than injected.
     */
    private CircleRepository mCircleRepository;
    /**
     * The one live circle request, or null; each requestCircles call replaces it, and
     * onDestroyView clears it.
     */
    private Subscription mCircleSubscription;

    /**
     * Takes no arguments; all state comes from the app and from showUser.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.home_tab_mine);
    }

    /**
     * A home page: nothing to go back to.
     */
    @Override
    protected int setLeftImg() {
        return 0;
    }

    @Override
    protected void setLeftClick() {
    }

    @Override
    protected void initView(View rootView) {
        // Created once per view creation, so a recreated view gets its own repository.
        mCircleRepository = new CircleRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
        mIvHead = rootView.findViewById(R.id.iv_mine_head);
        mTvName = rootView.findViewById(R.id.tv_mine_name);
        mMineCircleView = rootView.findViewById(R.id.mine_circle_view);
        // With no circle yet, the block offers to create one.
        mMineCircleView.setNeedBtAddMine(true);
        // Every id in ENTRIES must exist in fragment_mine, because the result of findViewById is
        // used without a null check.
        for (int entry : ENTRIES) {
            // All rows share onClick, which tells them apart by view id.
            rootView.findViewById(entry).setOnClickListener(this::onClick);
        }
    }

    /**
     * The home page shows the stored user, then the server's, here too (HomeFragment#showCurrentUser).
     */
    @Override
    public void onResume() {
        // The base onResume runs first. The parent is then cast to HomeFragment, so this fragment
        // must be hosted as that fragment's child.
        super.onResume();
        ((HomeFragment) getParentFragment()).refreshCurrentUser();
    }

    /**
     * Draws the user's head, name and circles (null: nobody logged in); nothing before the view is made.
     */
    public void showUser(UserInfoBean user) {
        // mTvName is only set in initView, so a call before the view exists is dropped.
        if (mTvName == null) {
            return;
        }
        // The head loader gets the user even when it is null, while the name falls back to empty
        // text.
        ImageUtils.loadCircleUserHeadPic(user, mIvHead);
        mTvName.setText(user == null ? "" : user.getName());
        // Circles are requested only for a real user; with none, the block keeps whatever it
        // showed before.
        if (user != null) {
            requestCircles(user);
        }
    }

    /**
     * @return the logged-in user as stored (HomePresenter refreshes it from the server), or null
     */
    private UserInfoBean currentUser() {
        // Reads the login auth on every call, so a user changed elsewhere is picked up on the next
        // click.
        AuthBean auth = AppApplication.getCurrentLoginAuth();
        return auth == null ? null : auth.getUser();
    }

    /**
     * Loads the user's newest circles, those still in review or refused too, into the block.
     */
    private void requestCircles(UserInfoBean user) {
        // Cancels any earlier request first, so a slow old response cannot overwrite the circles
        // from a newer call.
        unsubscribeCircles();
        // Passes null for both the after-cursor and the status, so the first page comes back
        // whatever the circles' review state, limited to what the block can show.
        mCircleSubscription = mCircleRepository
                .getCircleListBeanByUserId(user.getUser_id(), DIRECTION_DESC, CIRCLE_COUNT, null, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(circles -> {
                    if (mMineCircleView != null) {
                        mMineCircleView.initData(circles, true, user);
                    }
                }, throwable -> {
                    // The block keeps what it shows.
                });
    }

    /**
     * Dispatches by view id; an id outside the switch falls to default and does nothing.
     */
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_user:
                // Opens the personal center with the stored user, which is null when nobody is
                // logged in.
                PersonalCenterFragment.startToPersonalCenter(mActivity, currentUser());
                break;
            case R.id.mine_edit_userinfo:
                UserInfoActivity.startActivity(mActivity);
                break;
            case R.id.mine_wallet:
                openActivity(WalletActivity.class);
                break;
            case R.id.mine_integration:
                openActivity(MineIntegrationActivity.class);
                break;
            case R.id.mine_goods_order:
                openActivity(MineOrderContainerActivity.class);
                break;
            case R.id.mine_goods_order_msg:
                openActivity(GoodsOrderMsgListActivity.class);
                break;
            case R.id.mine_send_goods:
                SendGoodsActivity.start(mActivity);
                break;
            case R.id.mine_kown_paied_order:
                openActivity(ExchangeOrderContainerActivity.class);
                break;
            case R.id.mine_kown_sale_order:
                openActivity(SaledOrderContainerActivity.class);
                break;
            case R.id.mine_kown_order_msg:
                openActivity(KownOrderMsgListActivity.class);
                break;
            case R.id.mine_kown_buyed:
                openActivity(KownledgeBuyedActivity.class);
                break;
            case R.id.mine_collect:
                openActivity(MineCircleContainerActivity.class);
                break;
            case R.id.mine_fans:
                // Fans and follows share one screen, told apart by a type flag and given the
                // signed-in user's id.
                FollowFansActivity.startActivity(mActivity, FollowFansListFragment.TYPE_FANS, AppApplication.getMyUserId());
                break;
            case R.id.mine_follow:
                FollowFansActivity.startActivity(mActivity, FollowFansListFragment.TYPE_FOLLOW, AppApplication.getMyUserId());
                break;
            case R.id.mine_friends:
                FollowManualActivity.start(mActivity);
                break;
            case R.id.mine_my_code:
                MyCodeActivity.start(mActivity);
                break;
            case R.id.mine_scan:
                openActivity(ScanCodeActivity.class);
                break;
            case R.id.mine_live_show:
                openActivity(LiveShowListActivity.class);
                break;
            case R.id.mine_certification:
                // Hands the stored user's verified state to the school certification screen.
                CertifySchoolActivity.start(mActivity, SendCertificationBean.USER, currentUser().getVerified());
                break;
            case R.id.mine_black_list:
                openActivity(BlackListActivity.class);
                break;
            case R.id.mine_new_msg_tip:
                openActivity(NewMsgTipSettingActivity.class);
                break;
            case R.id.mine_change_password:
                openActivity(ChangePasswordActivity.class);
                break;
            case R.id.mine_about:
                // The about page opens in the in-app web screen, titled with the mine_about
                // string; aboutUrl may return null here.
                CustomWEBActivity.startToWEBActivity(mActivity, aboutUrl(), getString(R.string.mine_about));
                break;
            default:
                break;
        }
    }

    /**
     * @return the site's about page (the stored site settings), or null before they are fetched
     */
    private String aboutUrl() {
        // Reads the locally stored site settings; nothing is fetched from the network here.
        SystemConfigBean config = AppApplication.AppComponentHolder.getAppComponent().getSystemRepository()
                .getBootstrappersInfoFromLocal();
        // A config without a site section gives null instead of throwing.
        return config.getSite() == null ? null : config.getSite().getAbout_url();
    }

    private void openActivity(Class<?> activityClass) {
        // A plain explicit intent with no extras, for screens that need no arguments.
        startActivity(new Intent(mActivity, activityClass));
    }

    private void unsubscribeCircles() {
        // The isUnsubscribed check skips a request that has already finished or been cancelled.
        if (mCircleSubscription != null && !mCircleSubscription.isUnsubscribed()) {
            mCircleSubscription.unsubscribe();
        }
        // Nulled so a later call sees no request in flight.
        mCircleSubscription = null;
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the base teardown, so no callback reaches views that are going away.
        unsubscribeCircles();
        super.onDestroyView();
    }
}
