/*
 * Loads the tag catalogue and the user's own tags together, then marks each catalogue tag with its
 * category name and whether the user has it. Adds and deletes go through one shared path. On
 * success, that path flips the flag on the same tag object and tells the view. Failures become a
 * snackbar message, and no tag state changes. Both lists live only in the callback and the view,
 * so the presenter keeps no tag state of its own.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;

/**
 * Loads the tag catalogue (SystemRepository) with the user's tags, and adds or removes a tag of
 * the user (UserInfoRepository). The user has at most MAX_TAGS tags.
 */
public class EditUserTagPresenter extends AppBasePresenter<EditUserTagContract.View>
        implements EditUserTagContract.Presenter {

    /** The most tags a user may have. */
    public static final int MAX_TAGS = 5;

    public EditUserTagPresenter(EditUserTagContract.View rootView) {
        super(rootView);
    }

    /**
     * Pairs the two answers for zip. A null list becomes an empty one, so the loops in onSuccess
     * can iterate without null checks.
     */
    private static final class Loaded {
        final List<TagCategoryBean> categories;
        final List<UserTagBean> mine;

        Loaded(List<TagCategoryBean> categories, List<UserTagBean> mine) {
            this.categories = categories == null ? new ArrayList<>() : categories;
            this.mine = mine == null ? new ArrayList<>() : mine;
        }
    }

    @Override
    public void loadTags() {
        // zip emits a Loaded only when both requests have produced an item. If either request
        // errors, the error callbacks run instead, so the view never gets the catalogue without
        // the user's tags.
        addSubscription(Observable.zip(systemRepository.getAllTags(), getUserInfoRepository().getCurrentUserTags(), Loaded::new)
                .subscribe(new BaseSubscriber<Loaded>() {
                    @Override
                    protected void onSuccess(Loaded data) {
                        // Membership is decided by id, not by object, because catalogue tags and
                        // the user's tags come from different requests. For example, with mine ids
                        // {3, 7}, catalogue tag 7 is marked as the user's and tag 4 is not.
                        Set<Long> mineIds = new HashSet<>();
                        for (UserTagBean tag : data.mine) {
                            mineIds.add(tag.getId());
                        }
                        for (TagCategoryBean category : data.categories) {
                            // A category without a tag list is skipped rather than failing the
                            // whole load.
                            if (category.getTags() == null) {
                                continue;
                            }
                            for (UserTagBean tag : category.getTags()) {
                                tag.setTagCategoryName(category.getName());
                                tag.setMine_has(mineIds.contains(tag.getId()));
                            }
                        }
                        // The user's own list holds separate objects from the catalogue's, so they
                        // are flagged directly; the id check above only reaches catalogue items.
                        for (UserTagBean tag : data.mine) {
                            tag.setMine_has(true);
                        }
                        rootView.onTagsLoaded(data.categories, data.mine);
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

    @Override
    public void addTag(final UserTagBean tag) {
        // The tag's id is all the request needs. The tag object itself is kept only so changeTag
        // can update its flag after the server agrees.
        changeTag(getUserInfoRepository().addTag(tag.getId()), tag, true);
    }

    @Override
    public void deleteTag(final UserTagBean tag) {
        changeTag(getUserInfoRepository().deleteTag(tag.getId()), tag, false);
    }

    /**
     * Sends the add or delete; on success the tag is marked as the user's (or not) and shown.
     */
    private void changeTag(Observable<Object> request, final UserTagBean tag, final boolean mine) {
        // Only success touches the tag. After a failure or exception, mine_has keeps its old
        // value, so the view still matches the server.
        addSubscription(request
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        tag.setMine_has(mine);
                        rootView.onTagChanged(tag, mine);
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
