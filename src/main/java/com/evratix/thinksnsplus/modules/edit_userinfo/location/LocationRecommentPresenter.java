/*
 * Asks the server for the hot cities through SystemRepository.getHoCity and passes them to the
 * view. A null answer becomes an empty list. A failure shows a snack and leaves whatever list was
 * already displayed.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市: asks the server for the hot cities.
 */
public class LocationRecommentPresenter extends AppBasePresenter<LocationRecommentContract.View>
        implements LocationRecommentContract.Presenter {

    /** Set by LocationRecommentPresenter_MembersInjector. */
    SystemRepository mSystemRepository;

    public LocationRecommentPresenter(LocationRecommentContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getHotCity() {
        // addSubscription ties the request to this presenter, so it is cut off together with the
        // presenter's other subscriptions.
        addSubscription(mSystemRepository.getHoCity()
                .subscribe(new BaseSubscriber<List<String>>() {
                    @Override
                    protected void onSuccess(List<String> data) {
                        // A null answer is turned into an empty list, so the view's addAll is
                        // never given null.
                        rootView.updateHotCity(data == null ? new ArrayList<>() : data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
