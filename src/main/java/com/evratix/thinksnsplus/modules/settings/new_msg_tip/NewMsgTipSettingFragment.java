/*
 * Shows the user's new-message settings as six switches and saves every change at once. initData
 * asks the presenter for the server's settings. The presenter returns them through
 * updateNotifationConfig, and the presenter uses the same method to put the switches back after a
 * failed save. One shared listener turns any switch change into a full settings object built by
 * currentConfig and sends it. mUpdating blocks that listener while the switches are being set from
 * code, so settings that arrive from the server are not sent back to it.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean;

/**
 * 新消息提醒: one switch per kind of news (comments, likes, follows, fans, system messages, and
 * opening the app's page from a notice). Each change is saved at once.
 */
public class NewMsgTipSettingFragment extends TSFragment<NewMsgTipSettingContract.Presenter> implements NewMsgTipSettingContract.View {

    private SwitchCompat mScComment;
    private SwitchCompat mScLike;
    private SwitchCompat mScFollow;
    private SwitchCompat mScFans;
    private SwitchCompat mScSystem;
    private SwitchCompat mScPageOpen;

    /**
     * True while the switches are set from the server's settings: those changes are not sent.
     */
    private boolean mUpdating;

    public static NewMsgTipSettingFragment newInstance() {
        return new NewMsgTipSettingFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_new_msg_tip_setting;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.new_msg_tip_setting);
    }

    @Override
    protected void initView(View rootView) {
        mScComment = rootView.findViewById(R.id.sc_msg_tip_comment);
        mScLike = rootView.findViewById(R.id.sc_msg_tip_like);
        mScFollow = rootView.findViewById(R.id.sc_msg_tip_follow);
        mScFans = rootView.findViewById(R.id.sc_msg_tip_fans);
        mScSystem = rootView.findViewById(R.id.sc_msg_tip_system);
        mScPageOpen = rootView.findViewById(R.id.sc_msg_tip_page_open);
        // One listener serves all six switches; turning off likes, for example, sends like=false
        // together with the current state of the other five.
        CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
            if (!mUpdating && mPresenter != null) {
                mPresenter.setNotifationConfig(currentConfig());
            }
        };
        for (SwitchCompat switchCompat : new SwitchCompat[]{mScComment, mScLike, mScFollow, mScFans, mScSystem, mScPageOpen}) {
            switchCompat.setOnCheckedChangeListener(listener);
        }
    }

    @Override
    protected void initData() {
        if (mPresenter != null) {
            mPresenter.getNotifationConfig();
        }
    }

    /**
     * Builds a new bean from the six switches each time, so every field is a plain true or false,
     * never null.
     */
    private NotifationConfigBean currentConfig() {
        NotifationConfigBean config = new NotifationConfigBean();
        config.setComment(mScComment.isChecked());
        config.setLike(mScLike.isChecked());
        config.setFollow(mScFollow.isChecked());
        config.setFans(mScFans.isChecked());
        config.setSystem(mScSystem.isChecked());
        config.setPageOpen(mScPageOpen.isChecked());
        return config;
    }

    @Override
    public void updateNotifationConfig(NotifationConfigBean config) {
        // A config that arrives before initView has found the switches is dropped.
        if (config == null || mScComment == null) {
            return;
        }
        // setChecked fires the listener, so the flag is raised around these six calls; without it,
        // showing or restoring the settings would send them to the server again.
        mUpdating = true;
        // A setting the server leaves out counts as on.
        mScComment.setChecked(!Boolean.FALSE.equals(config.getComment()));
        mScLike.setChecked(!Boolean.FALSE.equals(config.getLike()));
        mScFollow.setChecked(!Boolean.FALSE.equals(config.getFollow()));
        mScFans.setChecked(!Boolean.FALSE.equals(config.getFans()));
        mScSystem.setChecked(!Boolean.FALSE.equals(config.getSystem()));
        // Boolean.FALSE.equals(null) is false, so null and TRUE both check the switch and only
        // FALSE clears it.
        mScPageOpen.setChecked(!Boolean.FALSE.equals(config.getPageOpen()));
        mUpdating = false;
    }
}
