/*
 * Builds the list of group members who may take over the group, and performs the handover.
 * requestNetData picks the stored copy of the group when it has a member list, or else the one
 * from the view. It copies the members and, off the main thread, drops the current owner and
 * anyone whose name does not contain the search word, then returns the rest to the view on the
 * main thread. changeOwner sends the chosen member to the repository and reports success or
 * failure to the view.
 */
package com.evratix.thinksnsplus.modules.chat.edit.owner;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.EditGroupOwnerRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lists the members of the group who may become its owner (all but the owner, filtered by the
 * search word) and hands the group over to the picked one.
 */
public class EditGroupOwnerPresenter extends BaseWalletPresenter<EditGroupOwnerContract.View> implements EditGroupOwnerContract.Presenter {

    @Inject
    EditGroupOwnerRepository mRepository;

    @Inject
    public EditGroupOwnerPresenter(EditGroupOwnerContract.View rootView) {
        super(rootView);
    }

    /**
     * Cleans a member list in place: drops empty entries, users without id and repeated users
     * (the first stays).
     */
    @SuppressWarnings("unchecked")
    public static void prepareMemberList(List userInfoList) {
        if (userInfoList == null) {
            return;
        }
        Set<Long> seen = new HashSet<>();
        Iterator iterator = userInfoList.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (!(item instanceof UserInfoBean) || ((UserInfoBean) item).getUser_id() == null
                    || !seen.add(((UserInfoBean) item).getUser_id())) {
                iterator.remove();
            }
        }
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        ChatGroupBean group = rootView.getGroupData();
        if (group == null) {
            // With no group there is nothing to list, so the view gets an empty page instead of an
            // error.
            rootView.onNetResponseSuccess(new ArrayList<>(), isLoadMore);
            return;
        }
        ChatGroupBean stored = mRepository.getGroupFromCache(group.getId());
        // A stored copy with no member list is skipped, so the member list always comes from
        // whichever copy actually has one.
        ChatGroupBean source = stored != null && stored.getAffiliations() != null ? stored : group;
        Long owner = source.getOwner();
        String keyword = rootView.getSearchKeyWord();
        // Copies the member list, so the filtering below never changes the group bean's own list.
        List<UserInfoBean> members = source.getAffiliations() == null ? new ArrayList<>() : new ArrayList<>(source.getAffiliations());
        addSubscription(Observable.just((List) members)
                .subscribeOn(Schedulers.computation())
                .map(OwnerListFunc.INSTANCE)
                .map(list -> {
                    List<UserInfoBean> result = new ArrayList<>();
                    // Each item is cast to UserInfoBean and its id is compared, so each member
                    // needs a non-null user id here.
                    for (Object item : list) {
                        UserInfoBean user = (UserInfoBean) item;
                        // Long.equals compares by value; if owner is null, no member is skipped as
                        // the owner.
                        if (user.getUser_id().equals(owner)) {
                            continue;
                        }
                        // The match is case-sensitive and must be a substring, so "an" matches
                        // "Dana" but not "Anna". Members without a name are dropped whenever a
                        // keyword is set.
                        if (!TextUtils.isEmpty(keyword) && (user.getName() == null || !user.getName().contains(keyword))) {
                            continue;
                        }
                        result.add(user);
                    }
                    return result;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> rootView.onNetResponseSuccess(result, isLoadMore),
                        throwable -> rootView.onResponseError(throwable, isLoadMore)));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // There is no cached page; the list is always built by requestNetData.
        rootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        // Nothing is stored; the list is rebuilt from the group each time.
        return true;
    }

    @Override
    public void changeOwner(UserInfoBean newOwner) {
        ChatGroupBean group = rootView.getGroupData();
        ChatGroupBean stored = group == null ? null : mRepository.getGroupFromCache(group.getId());
        // Uses the same choice of stored or given group as requestNetData, so the handover works
        // on the member list the user saw.
        ChatGroupBean target = stored != null && stored.getAffiliations() != null ? stored : group;
        addSubscription(mRepository.changeGroupOwner(target, newOwner)
                .subscribe(changed -> {
                    // The success snackbar is shown before changeOwnerSuccess closes the screen.
                    rootView.showSnackSuccessMessage(mContext.getString(R.string.chat_group_owner_changed));
                    rootView.changeOwnerSuccess(changed);
                }, throwable -> rootView.showSnackErrorMessage(mContext.getString(R.string.chat_group_owner_change_failed))));
    }
}
