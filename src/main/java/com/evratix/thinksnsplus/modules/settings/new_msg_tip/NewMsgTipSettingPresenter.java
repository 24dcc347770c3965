/*
 * Reads the new-message settings and saves changes through the system repository on behalf of the
 * settings fragment. getNotifationConfig stores the loaded settings in mSavedConfig and shows
 * them. setNotifationConfig sends all six values and, only on success, makes them the new
 * mSavedConfig. When a save fails, restore shows mSavedConfig again, so the switches go back to
 * the last state the server accepted.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean;

import javax.inject.Inject;

/**
 * Reads and saves the new-message settings through the system repository.
 */
@FragmentScoped
public class NewMsgTipSettingPresenter extends BaseWalletPresenter<NewMsgTipSettingContract.View>
        implements NewMsgTipSettingContract.Presenter {

    /**
     * The settings as the server last confirmed them.
     */
    private NotifationConfigBean mSavedConfig;

    @Inject
    public NewMsgTipSettingPresenter(NewMsgTipSettingContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getNotifationConfig() {
        // Nothing is loaded in onStart; the fragment's initData calls this method.
        addSubscription(systemRepository.getNotifacationSettings()
                .subscribe(new BaseSubscriber<NotifationConfigBean>() {
                    @Override
                    protected void onSuccess(NotifationConfigBean data) {
                        // The loaded settings become the baseline that restore falls back to if a
                        // later save fails.
                        mSavedConfig = data;
                        rootView.updateNotifationConfig(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    @Override
    public void setNotifationConfig(final NotifationConfigBean config) {
        addSubscription(systemRepository.setNotifacationSettings(config.getComment(), config.getLike(), config.getFollow(),
                config.getFans(), config.getSystem(), config.getPageOpen())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The baseline moves only after the server accepts the save, so a failed
                        // save never overwrites it.
                        mSavedConfig = config;
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showSnackErrorMessage(message);
                        // The view raises its mUpdating flag while it applies the restored
                        // settings, so putting the switches back does not start another save.
                        restore();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                        restore();
                    }
                }));
    }

    private void restore() {
        // If loading never succeeded there is no baseline, and the switches keep the user's
        // unsaved change.
        if (mSavedConfig != null) {
            rootView.updateNotifationConfig(mSavedConfig);
        }
    }

    @Override
    public void onStart() {
    }
}
