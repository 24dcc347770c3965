/*
 * Backs the location search screen. searchLocation asks the repository for matching containers,
 * flattens them into one list and sends it to the view, or reports an error to the view. The cache
 * and paging hooks that the contract requires are stubs. requestCacheData answers with null,
 * requestNetData does nothing, and insertOrUpdateData returns its flag.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.evratix.thinksnsplus.data.beans.LocationContainerBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class LocationPresenter extends BaseWalletPresenter<LocationContract.View> implements LocationContract.Presenter {

    @Inject
    public LocationPresenter(LocationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // No cached locations are kept, so the view always gets a null list here.
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<LocationBean> data, boolean isLoadMore) {
        // Nothing is stored; the caller gets back the isLoadMore value it passed in.
        return isLoadMore;
    }

    @Override
    public void searchLocation(String keyWord) {
        // Example: container A has items x and y, and container B has no items. That gives [x, y,
        // B.tree], with x and y having A.tree set as their parent. The items are changed in place.
        addSubscription(dynamicRepository.searchLocation(keyWord).map(locationContainerBeen -> {
            // Flatten containers: items carry their tree as parent, empty containers contribute the tree itself
            List<LocationBean> locationBeans = new ArrayList<>();
            for (LocationContainerBean containerBean : locationContainerBeen) {
                if (containerBean.getItems() == null || containerBean.getItems().isEmpty()) {
                    locationBeans.add(containerBean.getTree());
                } else {
                    for (LocationBean locationBean : containerBean.getItems()) {
                        locationBean.setParent(containerBean.getTree());
                        locationBeans.add(locationBean);
                    }
                }

            }
            return locationBeans;
        }).subscribe(new BaseSubscriber<List<LocationBean>>() {
            @Override
            protected void onException(Throwable e) {
                // Errors are always reported with false as the load-more flag, matching the
                // success path.
                rootView.onResponseError(e, false);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
                // After the base handling, the view receives a null throwable, so it cannot tell a
                // server failure from an exception by the cause alone.
                rootView.onResponseError(null, false);
            }

            @Override
            protected void onSuccess(List<LocationBean> data) {
                // Search results are always delivered with false as the load-more flag; search
                // never pages.
                rootView.onNetResponseSuccess(data, false);
            }
        }));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }
}
