package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;

import java.util.List;

/**
 * 修改标签: the logged-in user's tags and the tag catalogue by category; a tap on a tag adds it,
 * a tap on a chosen tag removes it.
 */
public interface EditUserTagContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The catalogue and the user's tags came; tags of the catalogue the user has are marked
         * (UserTagBean.getMine_has()).
         */
        void onTagsLoaded(List<TagCategoryBean> categories, List<UserTagBean> mine);

        /**
         * The tag was added to (added true) or removed from the user's tags.
         */
        void onTagChanged(UserTagBean tag, boolean added);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Loads the catalogue and the user's tags.
         */
        void loadTags();

        void addTag(UserTagBean tag);

        void deleteTag(UserTagBean tag);
    }
}
