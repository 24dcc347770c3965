/*
 * Shared presenter logic for tipping posts and circles with the app's integration currency, plus
 * tourist checks and system config lookups. rewardDynamic first loads the current user, stores
 * them locally and checks the balance in checkUserCurrency. A shortfall becomes an error
 * Observable, and the reward request runs only after a passing check. rewardCircle skips that
 * pre-check and reads a 422 server failure as not enough currency. Both show the rewarding state
 * first and end in rewardSuccess or rewardFailed. An INTEGRATION_CHECK error message marks a
 * failure where the user was already sent to the coins screen.
 */
package com.evratix.thinksnsplus.base;

import android.text.TextUtils;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.injection.BasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RewardResultBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.Observable;

public abstract class BaseWalletPresenter<V extends IBaseView> extends BasePresenter<V> implements IBaseTouristPresenter {
    /**
     * Error message that handleBalanceCheckError treats as a balance check already dealt with.
     */
    private static final String BALANCE_CHECK = "balance_check";
    /**
     * Message carried by the RuntimeException when the user has been sent to the coins screen;
     * protected so subclasses can raise or match it.
     */
    protected static final String INTEGRATION_CHECK = "integration_check";
    /**
     * Set by field injection, so it is null in the constructor and until injection runs; isTourist
     * checks for that.
     */
    @Inject
    protected BaseDynamicRepository dynamicRepository;
    protected SystemRepository systemRepository;

    public BaseWalletPresenter(V rootView) {
        super(rootView);
        // Taken straight from the app component rather than injected, so it is available from
        // construction on.
        systemRepository = AppApplication.AppComponentHolder.getAppComponent().getSystemRepository();
    }

    /**
     * Emits the user when the balance covers needIntegration and errors otherwise, with a null
     * currency treated as no balance. Only sum < need fails: with need 30, a sum of 20 errors and
     * a sum of 30 passes. A need of 0 or less skips the check.
     */
    private Observable checkUserCurrency(long needIntegration, UserInfoBean userInfoBean) {
        // A user without currency data is not copied into the login auth, so the auth keeps its
        // previous user object.
        if (userInfoBean.getCurrency() != null) {
            AppApplication.getCurrentLoginAuth().setUser(userInfoBean);
        }
        // Stored locally in every case, before the balance check, so a failed check still leaves
        // the fresh profile saved.
        dynamicRepository.getUserInfoRepository().getUserInfoBeanGreenDaoImpl().insertOrReplace(userInfoBean);
        if (needIntegration > 0) {
            if (userInfoBean.getCurrency() == null) {
                // If recharging is open, the user is sent to the coins screen and the error
                // carries INTEGRATION_CHECK; otherwise it carries the localized not-enough
                // message.
                if (getSystemConfigBean() != null && getSystemConfigBean().getCurrency().getRecharge() != null && getSystemConfigBean().getCurrency().getRecharge().isOpen()) {
                    goToMineCoins();
                    return Observable.error(new RuntimeException(INTEGRATION_CHECK));
                } else {
                    return Observable.error(new RuntimeException(mContext.getString(R.string.integartion_not_enough)));
                }
            } else {
                if (userInfoBean.getCurrency().getSum() < needIntegration) {
                    if (getSystemConfigBean() != null && getSystemConfigBean().getCurrency().getRecharge() != null && getSystemConfigBean().getCurrency().getRecharge().isOpen()) {
                        goToMineCoins();
                        return Observable.error(new RuntimeException(INTEGRATION_CHECK));
                    } else {
                        return Observable.error(new RuntimeException(mContext.getString(R.string.integartion_not_enough)));
                    }
                }
            }
        }

        return Observable.just(userInfoBean);
    }

    /**
     * 查看当前用户余额
     *
     * @param needIntegration 需要的打赏金额
     */
    protected Observable<Object> checkCurrentUserCurrency(final long needIntegration) {
        // Chains the current-user lookup into checkUserCurrency; an error from either step ends
        // the stream before any reward request.
        return dynamicRepository.getUserInfoRepository().getCurrentLoginUserInfo()
                .flatMap(userInfoBean -> checkUserCurrency(needIntegration, userInfoBean));
    }

    /**
     * Returns true and dismisses the snack bar only for the INTEGRATION_CHECK message; the reward
     * callers here still report rewardFailed afterwards.
     */
    protected boolean handleIntegrationCheckError(Throwable throwable) {
        if (throwable != null && !TextUtils.isEmpty(throwable.getMessage()) && INTEGRATION_CHECK
                .equals(throwable.getMessage())) {
            rootView.dismissSnackBar();
            return true;
        }
        return false;

    }

    protected boolean handleBalanceCheckError(Throwable throwable) {
        if (throwable != null && !TextUtils.isEmpty(throwable.getMessage()) && BALANCE_CHECK.equals(throwable.getMessage())) {
            rootView.dismissSnackBar();
            return true;
        }
        return false;

    }

    protected void goToMineCoins() {
        rootView.goTargetActivity(MineCoinsActivity.class);
    }

    protected AuthRepository getAuthRepository2() {
        return dynamicRepository.getUserInfoRepository().getAuthRepository();
    }

    protected UserInfoBeanGreenDao getUserInfoBeanDao() {
        return dynamicRepository.getUserInfoRepository().getUserInfoBeanGreenDaoImpl();
    }

    protected UserInfoRepository getUserInfoRepository() {
        return dynamicRepository.getUserInfoRepository();
    }


    @Override
    public boolean isLogin() {
        return !isTourist();
    }

    @Override
    public boolean isTourist() {
        // Any missing link in the chain counts as tourist, so calling this before injection
        // returns true instead of throwing.
        return dynamicRepository == null || dynamicRepository.getUserInfoRepository() == null
                || dynamicRepository.getUserInfoRepository().getAuthRepository() == null || dynamicRepository.getUserInfoRepository().getAuthRepository().isTourist();
    }

    @Override
    public boolean handleTouristControl() {
        // Returns true after showing the login prompt, telling the caller to stop its action.
        if (isLogin()) {
            return false;
        } else {
            rootView.showLoginPop();
            return true;
        }
    }

    /**
     * 是否使用支付密码
     */
    @Override
    public boolean usePayPassword() {
        return getSystemConfigBean().isUsePayPassword();
    }

    /**
     * 获取金额单位
     */
    @Override
    public String getGoldName() {
        // Resolved by the SystemRepository static helper with the application context, not from
        // the cached config.
        return SystemRepository.getGoldName(mContext.getApplicationContext());
    }

    /**
     * 获取金币单位名称
     *
     * @return 金币单位名称
     */
    @Override
    public String getGoldUnit() {
        // Any exception along the config chain, such as a missing site or gold name, gives an
        // empty string.
        try {
            return getSystemConfigBean().getSite().getGold_name().getName();
        } catch (Exception e) {
            // 如果解析错误 直接返回空
            return "";
        }
    }

    /**
     * 获取充值比率
     *
     * @return 充值比率
     */
    @Override
    public int getRatio() {
        return getSystemConfigBean().getWallet().getRatio();
    }

    /**
     * 获取系统配置
     */
    @Override
    public SystemConfigBean getSystemConfigBean() {
        return systemRepository.getSystemConfig();
    }

    /**
     * 积分单位换算为分
     */
    @Override
    public int currency2Fen(long currency) {
        // Divides by the configured recharge ratio, or by 1 without config, then truncates: 250
        // with ratio 100 gives 2.5, cast to 2; with no config it gives 250.
        double ratio = getSystemConfigBean() != null ?
                getSystemConfigBean().getCurrency().getSettings().getRechargeratio()
                : 1;
        return (int) ((double) currency / ratio);
    }

    /**
     * 默认的打赏方式
     *
     * @param needIntegration 需要的打赏金额
     */
    protected Observable<Object> defaultRewardObservable(long needIntegration) {
        // The base version emits 0 without any check; subclasses can override it.
        return Observable.just(0);
    }

    /**
     * 具体的打赏网络请求
     *
     * @param feedId        打赏动态id
     * @param receiverId    接收人id
     * @param rewardCount   打赏积分
     * @param rewardNum     打赏次数
     */
    private Observable rewardDynamicRequest(Long feedId, final long receiverId, int rewardCount, int rewardNum, Object integrationObj) {
        // Sends the tip through rewardCircleDynamic with no comment text and the receiver id cast
        // to int.
        return dynamicRepository.rewardCircleDynamic(feedId, (int) receiverId, null, rewardCount, rewardNum);
    }

    /**
     * 打赏圈子
     *
     * @param feedId
     * @param targetUserId
     * @param comment
     * @param targetUserName
     * @param goldCount
     * @param number
     */
    @Override
    public void rewardCircle(Long feedId, long targetUserId, String comment,
                             String targetUserName, int goldCount, int number) {
        // The rewarding state is shown before subscribing; onCompleted later dismisses the snack
        // bar.
        rootView.rewarding();

        // There is no local balance check here, so the server response decides success.
        addSubscription(dynamicRepository.rewardCircle(feedId, (int) targetUserId, null, goldCount, number)
                .subscribe(new BaseSubscribeForV2<RewardResultBean>() {


                    // Sets the cached balance to the server's currency_sum, creating an empty
                    // IntegrationBean first if needed. It then persists the user and posts the sum
                    // under event_update_user_integration. Success reaches the view only when a
                    // user is logged in.
                    @Override
                    protected void onSuccess(RewardResultBean data) {
                        // 缓存积分信息
                        if (AppApplication.getCurrentLoginAuth() != null && AppApplication.getCurrentLoginAuth().getUser() != null) {
                            if (AppApplication.getCurrentLoginAuth().getUser().getCurrency() == null) {
                                AppApplication.getCurrentLoginAuth().getUser().setCurrency(new IntegrationBean());
                            }
                            AppApplication.getCurrentLoginAuth().getUser().getCurrency().setSum(data.getCurrency_sum());

                            getUserInfoBeanDao().insertOrReplace(AppApplication.getCurrentLoginAuth().getUser());
                            EventBus.getDefault().post(AppApplication.getCurrentLoginAuth().getUser().getCurrency().getSum(), "event_update_user_integration");
                            rootView.rewardSuccess(targetUserName, goldCount, number, comment);
                        }
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        // Dismisses the snack bar if the user was already sent to the coins
                        // screen; rewardFailed is reported either way.
                        handleIntegrationCheckError(throwable);
                        rootView.rewardFailed(feedId, targetUserId, comment, "reward_circle", targetUserName, goldCount, number);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // 422 opens the recharge prompt with the coins and recharge screen class
                        // names instead of calling rewardFailed.
                        if (code == 422) {
                            // 积分不足
                            rootView.showGoldNotEnouphPop(
                                    getGoldName(),
                                    MineCoinsActivity.class.getName(),
                                    IntegrationRechargeActivity.class.getName());
                        } else {
                            rootView.rewardFailed(feedId, targetUserId, comment, "reward_circle", targetUserName, goldCount, number);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        rootView.dismissSnackBar();
                        super.onCompleted();
                    }

                }));
    }

    /**
     * 打赏动态
     *
     * @param feedId         动态 id
     * @param targetUserId   打赏目标用户 id
     * @param comment        打赏消息
     * @param targetUserName 打赏目标用户名
     * @param goldCount      打赏积分原始数值 count
     * @param number         打赏次数
     */
    @Override
    public void rewardDynamic(final Long feedId, final long targetUserId, String comment, final String targetUserName, final int goldCount, final int number) {
        rootView.rewarding();
        // Checks the total cost, goldCount times number: 10 per tip times 3 checks for 30. The
        // product is computed in int and then widened to long.
        addSubscription(checkCurrentUserCurrency(goldCount * number)
                .flatMap(integrationObj -> rewardDynamicRequest(feedId, targetUserId, goldCount, number, integrationObj))
                .subscribe(new BaseSubscribeForV2<Object>() {

                    // The balance is lowered locally by the total instead of being read back from
                    // the server, so 10 times 3 subtracts 30.
                    @Override
                    protected void onSuccess(Object data) {
                        // 缓存积分信息
                        AppApplication.updateUserIntegration(-goldCount * number);
                        rootView.rewardSuccess(targetUserName, goldCount, number, comment);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        handleIntegrationCheckError(throwable);
                        rootView.rewardFailed(feedId, targetUserId, comment, "reward_feed", targetUserName, goldCount, number);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // Every server failure, 422 included, goes to rewardFailed here, unlike
                        // rewardCircle.
                        rootView.rewardFailed(feedId, targetUserId, comment, "reward_feed", targetUserName, goldCount, number);
                    }

                    @Override
                    public void onCompleted() {
                        rootView.dismissSnackBar();
                        super.onCompleted();
                    }
                }));

    }

    protected void showNetErrorMessage(Throwable throwable) {
        // Shows the generic network error whatever the throwable contains.
        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
    }
}
