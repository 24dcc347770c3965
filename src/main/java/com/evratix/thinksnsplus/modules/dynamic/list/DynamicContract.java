package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * @Describe 动态列表
 * <p>
 * A list of dynamics (feeds): what kind of list it is (the View's getters, read by the presenter
 * for each page), and what the user does with a dynamic of it (like, collect, comment, delete,
 * follow its author). Feed screens with more to do (a circle, the short videos) extend both
 * interfaces; {@link BaseDynamicPresenter} implements the Presenter for all of them.
 */
public interface DynamicContract {

    /**
     * @param <P> the presenter type of the screen
     */
    interface View<P> extends ITSListView<DynamicDetailBean, P> {

        /**
         * @return the kind of list: "new", "hot", "users", "goods_comment", "kown_comment" (see
         * BaseDynamicRepository.DYNAMIC_TYPE_*), or a kind of the screen's own
         */
        String getDynamicType();

        /**
         * @return 1 for a list of video feeds only, null for all feeds
         */
        Integer onlyVideo();

        /**
         * @return the Q&A topic whose feeds are listed, 0 for none
         */
        long getQATopicId();

        /**
         * @return the type of that topic ("qa_topic_type_defaullt" or "qa_topic_type_sea"), or null
         */
        String getTopicType();

        /**
         * @return a text the listed feeds contain (a search), or null
         */
        String getKeyWord();

        /**
         * @return the time of the recommendation the list starts from, or null
         */
        String getRecommendedAt();

        /**
         * @return the user whose feeds are listed (the "users" list), 0 for none
         */
        long getDynamicUserId();

        /**
         * @return the goods or the knowledge whose comments are listed, 0 for none
         */
        long getGoodsId();

        /**
         * The list changed at this position (a new or a changed dynamic): it is redrawn there, -1
         * redraws it all.
         *
         * @param isForward whether the list should show the position (scroll to it)
         */
        void showNewDynamic(int position, boolean isForward);

        /**
         * Opens (false) or closes (true) the comment input; the name keeps the sense of the bottom
         * bar, which is shown while the input is closed.
         */
        void showBottomView(boolean isShow);

        /**
         * Asks the user whether the dynamic is to be deleted.
         */
        void showDeleteTipPopupWindow(DynamicDetailBean dynamicBean);

        /**
         * Lets a manager put the dynamic into feed categories.
         */
        void initPutCategoryPopWindwow(DynamicDetailBean dynamicBean);

        /**
         * Closes the comment input and the keyboard.
         */
        void closeInputView();
    }

    interface Presenter extends ITSListPresenter<DynamicDetailBean>, IBaseTouristPresenter {

        /**
         * @return the position in the view's list of the dynamic with this local key, -1 when it is
         * not there
         */
        int getCurrenPosiotnInDataList(Long feedMark);

        /**
         * Likes the dynamic or takes the like back. The view has turned the like already; the
         * server is told, and a failure turns it back.
         *
         * @param isLiked      the new state
         * @param dataPosition the position of the dynamic in the view's list
         */
        void handleLike(boolean isLiked, Long feedId, int dataPosition);

        /**
         * Collects the dynamic, or takes it out of the collection.
         */
        void handleCollect(DynamicDetailBean dynamicBean);

        /**
         * Deletes the dynamic: on the server when it was sent, and from the list and the cache.
         *
         * @param position the position of the dynamic in the view's list
         */
        void deleteDynamic(DynamicDetailBean dynamicBean, int position);

        /**
         * The detail of the dynamic is being opened: its view count grows by one.
         */
        void handleViewCount(Long feedId, int position);

        /**
         * Comments on the dynamic at this position.
         *
         * @param replyToUserId the user replied to, 0 for a comment on the dynamic itself
         */
        void sendCommentV2(int dynamicPosition, long replyToUserId, String commentContent);

        /**
         * Sends a comment again that failed.
         */
        void reSendComment(DynamicCommentBean commentBean, long feedId);

        /**
         * Deletes a comment of the dynamic.
         *
         * @param commentId       the server id of the comment, 0 for one that was never sent
         * @param commentPosition its position in the dynamic's comments
         */
        void deleteCommentV2(DynamicDetailBean dynamicBean, int dynamicPosition, long commentId, int commentPosition);

        /**
         * Follows the author of a dynamic, or stops following: every dynamic of the author in the
         * list turns with it.
         */
        void handleUserFollowState(UserInfoBean userInfoBean);

        /**
         * Stores the view's list as it is now (after local changes).
         */
        void updateList();

        /**
         * @return the adverts shown above the list (the stored advert space "feed:list:top"),
         * empty when there are none
         */
        List<RealAdvertListBean> getBannerAdvert();

        /**
         * Shares a dynamic, with the actions offered beside the share (download, delete, report,
         * blacklist, classify).
         */
        void shareDynamic(DynamicDetailBean dynamicBean, android.graphics.Bitmap bitmap, List<?> shareBeans);

        /**
         * Sends a dynamic of the user's again that failed to send.
         *
         * @param position its position in the list
         */
        void reSendDynamic(int position);
    }
}
