/*
 * Runs a place search on the server for the name typed in the search screen. Only the latest
 * search is kept in mSearchSub: a new call first unsubscribes the previous one, so an older,
 * slower answer cannot overwrite newer results. A blank name clears the list without calling the
 * server. Errors show as snacks and leave the current list in place.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.LocationContainerBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 位置搜索: asks the server for the places matching the name; a newer search replaces the one
 * still running.
 */
public class LocationSearchPresenter extends AppBasePresenter<LocationSearchContract.View>
        implements LocationSearchContract.Presenter {

    /** Set by LocationSearchPresenter_MembersInjector. */
    SystemRepository mSystemRepository;

    /**
     * Holds the search that is still running, if there is one. Only this method reads or replaces
     * it.
     */
    private Subscription mSearchSub;

    public LocationSearchPresenter(LocationSearchContract.View rootView) {
        super(rootView);
    }

    @Override
    public void searchLocation(String name) {
        // The old search is cancelled before the blank check, so clearing the text also stops any
        // pending answer from refilling the list.
        if (mSearchSub != null && !mSearchSub.isUnsubscribed()) {
            mSearchSub.unsubscribe();
        }
        // A name of only spaces counts as blank. For example, "  " trims to "", so the list is
        // cleared.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
            rootView.updateLocationsData(new ArrayList<>());
            return;
        }
        // The server gets the trimmed name, so "  成都 " is searched as "成都".
        mSearchSub = mSystemRepository.searchLocation(name.trim())
                .subscribe(new BaseSubscriber<List<LocationContainerBean>>() {
                    @Override
                    protected void onSuccess(List<LocationContainerBean> data) {
                        rootView.updateLocationsData(data == null ? new ArrayList<>() : data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                });
        // The search is also added to the presenter's subscriptions, so it ends with the presenter
        // even if no newer search replaces it.
        addSubscription(mSearchSub);
    }
}
