/*
 * Binds each blacklisted UserInfoBean to a row that shows the user's name, intro and round avatar.
 * It also wires two throttled click streams: the remove button asks the presenter to unblock the
 * row's position, and a tap anywhere on the row opens that user's personal center.
 */
package com.evratix.thinksnsplus.modules.settings.blacklist;

import android.content.Context;
import android.text.TextUtils;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class BlackListAdapter extends CommonAdapter<UserInfoBean> {
    /**
     * Receives remove requests; it is set once, in the constructor.
     */
    private BlackListContract.Presenter presenter;

    BlackListAdapter(Context context, int layoutId, List<UserInfoBean> datas,BlackListContract.Presenter presenter) {
        super(context, layoutId, datas);
        this.presenter=presenter;
    }

    @Override
    protected void convert(ViewHolder holder, UserInfoBean userInfoBean, int position) {
        bindItem(holder,userInfoBean,position);
    }

    private void bindItem(final ViewHolder holder, final UserInfoBean userInfoBean, final int position) {
        // throttleFirst lets the first click in each one-second window through and drops the rest,
        // so a double tap 300 ms apart removes one entry, not two.
        RxView.clicks(holder.getView(R.id.tv_remove_black_list))
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    onRemoveClick(position, aVoid);
                });
        holder.setText(R.id.tv_name, userInfoBean.getName());
        // A null or empty intro shows the intro_default string instead.
        holder.setText(R.id.tv_user_signature,TextUtils.isEmpty(userInfoBean.getIntro())?getContext().getString(R.string.intro_default):userInfoBean.getIntro());
        ImageUtils.loadCircleUserHeadPic(userInfoBean,holder.getView(R.id.iv_headpic));
        // Clicks on the whole row view are also limited to one per second and lead to the profile
        // screen.
        RxView.clicks(holder.getConvertView())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unused -> onAvatarClick(userInfoBean,unused));
    }

    private void onAvatarClick(UserInfoBean userInfoBean, Void unused) {
        openPersonalCenter(getContext(), userInfoBean);
    }
    private void openPersonalCenter(Context context, UserInfoBean userInfoBean){
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
    }

    private void onRemoveClick(int position, Void aVoid) {
        // The position is the one captured when this row was bound, passed unchanged to the
        // presenter.
        presenter.removeBlackList(position);
    }
}
