package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDigListBean;
import com.evratix.thinksnsplus.data.beans.ProtrolBean;
import com.evratix.thinksnsplus.data.beans.RewardResultBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.qatopic.NextQATopicBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Dynamics and the calls the screens share through it. It builds its own user repository (with
 * the login state) from the server access and the application it is given.
 */
public class BaseDynamicRepository {
    protected Application mContext;
    protected final ServiceManager mServiceManager;
    protected final DynamicClient mDynamicClient;
    protected UserInfoRepository mUserInfoRepository;

    @Inject
    public BaseDynamicRepository(ServiceManager serviceManager) {
        this.mServiceManager = serviceManager;
        this.mDynamicClient = serviceManager.getDynamicClient();
    }

    /**
     * The places whose name holds the word, grouped by the area (tree) they lie in.
     */
    public Observable<List<com.evratix.thinksnsplus.data.beans.LocationContainerBean>> searchLocation(String name) {
        return mServiceManager.getCommonClient().searchLocation(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public UserInfoRepository getUserInfoRepository() {
        if (mUserInfoRepository == null) {
            mUserInfoRepository = new UserInfoRepository(mServiceManager);
            UserInfoRepositoryMembersInjector.injectMAuthRepository(mUserInfoRepository,
                    AuthRepository.create(mServiceManager, mContext));
        }
        return mUserInfoRepository;
    }

    /**
     * Rewards a circle; the reply carries the payer's new balance.
     */
    public Observable<RewardResultBean> rewardCircle(Long circleId, int targetUserId, String comment, int amount, int number) {
        return mDynamicClient.rewardCircle(circleId, targetUserId, comment, amount, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Rewards a dynamic of a circle.
     */
    public Observable<RewardResultBean> rewardCircleDynamic(Long feedId, int targetUserId, String comment, int amount, int number) {
        return mDynamicClient.rewardCircleDynamic(feedId, targetUserId, comment, amount, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Topic type of the sea topics; every other type reads the Q&A topics ("themes").
     */
    public static final String QA_TOPIC_TYPE_SEA = "qa_topic_type_sea";

    /**
     * A Q&A topic by its id ("12") or its title.
     */
    public Observable<QATopicListBean> getQATopicDetail(String idOrTitle) {
        return mDynamicClient.getQATopicDetail(idOrTitle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A sea topic by its id or its title.
     */
    public Observable<QATopicListBean> getSeaTopicDetail(String idOrTitle) {
        return mDynamicClient.getSeaTopicDetail(idOrTitle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The topic that follows the given one, among the topics of the same type.
     */
    public Observable<NextQATopicBean> getNextTopicList(String topicType, long topicId) {
        Observable<NextQATopicBean> observable = QA_TOPIC_TYPE_SEA.equals(topicType)
                ? mDynamicClient.getNextSeaTopic(topicId)
                : mDynamicClient.getNextQATopic(topicId);
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns the following of a Q&A topic over: a followed topic is unfollowed, any other is followed.
     *
     * @param isFollowed whether the user follows the topic now
     */
    public Observable<BaseJsonV2> followTopic(boolean isFollowed, long topicId) {
        return (isFollowed ? mDynamicClient.unFollowQATopic(topicId) : mDynamicClient.followQATopic(topicId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns the following of a sea topic over, as {@link #followTopic(boolean, long)}.
     */
    public Observable<BaseJsonV2> followSeaTopic(boolean isFollowed, long topicId) {
        return (isFollowed ? mDynamicClient.unFollowSeaTopic(topicId) : mDynamicClient.followSeaTopic(topicId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Topic type of the Q&A topics ("themes").
     */
    public static final String QA_TOPIC_TYPE_DEFAULT = "qa_topic_type_defaullt";

    /**
     * A page of Q&A topics: the topics named by adverts (ids, or titles in names) first, then the
     * rest. Each topic is marked with the list it came from, for the local store.
     *
     * @param offset how many topics the list shows already (0 for the first page)
     */
    public Observable<List<QATopicListBean>> getQATopicList(int limit, long offset, List<Long> ids, List<String> names) {
        return markTopicType(mDynamicClient.getQATopicList(limit, offset, joinOrNull(ids), joinOrNull(names), null, null),
                QA_TOPIC_TYPE_DEFAULT);
    }

    /**
     * A page of sea topics, as {@link #getQATopicList(int, long, List, List)}.
     */
    public Observable<List<QATopicListBean>> getSeaTopicList(int limit, long offset, List<Long> ids, List<String> names) {
        return markTopicType(mDynamicClient.getSeaTopicList(limit, offset, joinOrNull(ids), joinOrNull(names), null, null),
                QA_TOPIC_TYPE_SEA);
    }

    /**
     * The topics of one type whose title holds the keyword, a page from offset on.
     */
    public Observable<List<QATopicListBean>> searchQATopicList(String topicType, long offset, String keyword) {
        boolean sea = QA_TOPIC_TYPE_SEA.equals(topicType);
        Observable<List<QATopicListBean>> observable = sea
                ? mDynamicClient.getSeaTopicList(TOPIC_PAGE_SIZE, offset, null, null, keyword, null)
                : mDynamicClient.getQATopicList(TOPIC_PAGE_SIZE, offset, null, null, keyword, null);
        return markTopicType(observable, sea ? QA_TOPIC_TYPE_SEA : QA_TOPIC_TYPE_DEFAULT);
    }

    /**
     * The hottest Q&A topics (one page), shown before anything is searched.
     */
    public Observable<List<QATopicListBean>> getRecommendQATopicList() {
        return markTopicType(mDynamicClient.getQATopicList(TOPIC_PAGE_SIZE, 0L, null, null, null, 1), QA_TOPIC_TYPE_DEFAULT);
    }

    private static final int TOPIC_PAGE_SIZE = 15;

    private Observable<List<QATopicListBean>> markTopicType(Observable<List<QATopicListBean>> observable, String topicType) {
        return observable
                .map(list -> {
                    if (list != null) {
                        for (QATopicListBean topic : list) {
                            topic.setTopicType(topicType);
                        }
                    }
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * "1,2,3" for a list, null for none (the query then leaves the parameter out).
     */
    private static String joinOrNull(List<?> values) {
        if (values == null || values.isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (Object value : values) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(value);
        }
        return builder.toString();
    }

    /*******************************************  问答话题的创建与修改 (making and editing a topic)  *********************************************/

    /**
     * Makes a topic of the request's type (QA_TOPIC_TYPE_SEA for a sea topic, else a Q&A topic).
     * The reply carries the new topic.
     */
    public Observable<BaseJsonV2<QATopicListBean>> creatQATopic(com.evratix.thinksnsplus.data.beans.request.QATopicCreatRequestBean requestBean) {
        return (QA_TOPIC_TYPE_SEA.equals(requestBean.getType())
                ? mDynamicClient.createSeaTopic(requestBean)
                : mDynamicClient.createQATopic(requestBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Changes the title and description of a topic of the request's type.
     */
    public Observable<BaseJsonV2<QATopicListBean>> updateQATopic(long topicId, com.evratix.thinksnsplus.data.beans.request.QATopicCreatRequestBean requestBean) {
        return (QA_TOPIC_TYPE_SEA.equals(requestBean.getType())
                ? mDynamicClient.updateSeaTopic(topicId, requestBean)
                : mDynamicClient.updateQATopic(topicId, requestBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*******************************************  学校与同学录 (schools and their class book)  *********************************************/

    /**
     * Whether a school of this name exists (status 0: no; else id is its topic).
     */
    public Observable<com.evratix.thinksnsplus.data.beans.school.CheckSchoolBean> checkSchool(String name) {
        return schoolOnMainThread(mDynamicClient.checkSchool(name));
    }

    /**
     * The entrance years of a school, a page of limit from offset.
     */
    public Observable<List<com.evratix.thinksnsplus.data.beans.school.YearBean>> getYearList(long topicId, int limit, int offset) {
        return schoolOnMainThread(mDynamicClient.getYearList(topicId, limit, offset));
    }

    /**
     * The colleges with students in one year (by the year's id), whole.
     */
    public Observable<List<com.evratix.thinksnsplus.data.beans.school.CollegeInYearBean>> getCollegeListInYear(long yearId) {
        return schoolOnMainThread(mDynamicClient.getCollegeListInYear(yearId));
    }

    /**
     * The colleges of a university; a year above 0 keeps those with students of that year.
     */
    public Observable<List<com.evratix.thinksnsplus.data.beans.school.CollegeBean>> getCollegeList(long topicId, int year, int limit, int offset) {
        return schoolOnMainThread(mDynamicClient.getCollegeList(topicId, year > 0 ? year : null, limit, offset));
    }

    /**
     * The classes of one year (by its id) of a school (type 1, requestId = topic id) or of a
     * college (type 2, requestId = college id).
     */
    public Observable<List<com.evratix.thinksnsplus.data.beans.school.ClassBean>> getClassListInYear(long yearId, Long year, int type, long requestId,
                                                                                                      int limit, int offset) {
        return schoolOnMainThread(mDynamicClient.getClassListInYear(yearId, year, type, requestId, limit, offset));
    }

    /**
     * The classes of a school (type 1) or a college (type 2); a year above 0 keeps that year's.
     */
    public Observable<List<com.evratix.thinksnsplus.data.beans.school.ClassBean>> getClassList(int type, long requestId, int year, int limit, int offset) {
        return schoolOnMainThread(mDynamicClient.getClassList(type, requestId, year > 0 ? year : null, limit, offset));
    }

    /**
     * The students of a class, a page of limit from offset.
     */
    public Observable<List<com.evratix.thinksnsplus.data.beans.school.StuBean>> getStudentListInClass(long classId, int limit, int offset) {
        return schoolOnMainThread(mDynamicClient.getStudentListInClass(classId, limit, offset));
    }

    /**
     * The current user joins the class book of a school: a known college (collegeId) or a new one
     * (department), a known class (classId) or a new one (className), the real name and the
     * entrance year.
     */
    public Observable<BaseJsonV2> addStudent(long topicId, String school, String department, Long collegeId,
                                             String className, Long classId, String trueName, String year) {
        return schoolOnMainThread(mDynamicClient.addStudent(topicId, school, department, collegeId, className, classId, trueName, year));
    }

    /**
     * The current user's school certifications with their review state (VerifiedBean.data).
     */
    public Observable<com.evratix.thinksnsplus.data.beans.VerifiedBean> getVerifiedSchools() {
        return schoolOnMainThread(mDynamicClient.getVerifiedSchools());
    }

    /**
     * Submits a school certification of the current user.
     */
    public Observable<BaseJsonV2<Object>> sendSchoolCertification(com.evratix.thinksnsplus.data.beans.VerifySchoolRequestContainerBean request) {
        return schoolOnMainThread(mDynamicClient.sendSchoolCertification(request));
    }

    /**
     * Cancels the current user's certification of a school, by its id or its name (null for
     * either one that is not known).
     */
    public Observable<BaseJsonV2<Object>> cancelSchoolCertification(Integer schoolId, String schoolName) {
        return schoolOnMainThread(mDynamicClient.cancelSchoolCertification(schoolId, schoolName));
    }

    private static <T> Observable<T> schoolOnMainThread(Observable<T> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*******************************************  动态 (feeds)  *********************************************/

    /** All feeds, newest first. */
    public static final String DYNAMIC_TYPE_NEW = "new";
    /** The most liked and commented feeds first; paged by offset. */
    public static final String DYNAMIC_TYPE_HOTS = "hot";
    /** The feeds of one user. */
    public static final String DYNAMIC_TYPE_USERS = "users";
    /** The comments (feeds) on a goods. */
    public static final String DYNAMIC_TYPE_GOODS_COMMENT = "goods_comment";
    /** The comments (feeds) on a knowledge. */
    public static final String DYNAMIC_TYPE_KOWN_COMMENT = "kown_comment";

    /** Filter keys of {@link #getDynamicList(String, Long, Integer, Map, boolean)}. */
    public static final String QUERY_USER = "user";
    public static final String QUERY_SEARCH = "search";
    public static final String QUERY_QA_TOPIC = "qa_topic_id";
    public static final String QUERY_GOODS = "commodity_id";
    public static final String QUERY_KNOWLEDGE = "knowledge_id";
    public static final String QUERY_ONLY_VIDEO = "only_video";

    /** Feeds (and comments) asked for per page. */
    public static final int DEFAULT_PAGE_SIZE = 15;

    /**
     * A page of feeds from the server, made ready for showing and storing (see
     * {@link #prepareDynamicList(List)}).
     *
     * @param type       {@link #DYNAMIC_TYPE_NEW}, {@link #DYNAMIC_TYPE_HOTS} or {@link #DYNAMIC_TYPE_USERS};
     *                   the two comment types ask for the "new" list of their goods or knowledge
     * @param after      the id of the last feed of the previous page, null or 0 for the first page
     * @param offset     how many feeds to skip (the hot list), null when paging by id
     * @param filters    the filters of the list, by the QUERY_* keys; null values are left out
     * @param isLoadMore whether this is a following page
     */
    public Observable<List<DynamicDetailBean>> getDynamicList(String type, Long after, Integer offset,
                                                             Map<String, Object> filters, boolean isLoadMore) {
        Map<String, Object> query = new LinkedHashMap<>();
        query.put("type", DYNAMIC_TYPE_HOTS.equals(type) || DYNAMIC_TYPE_USERS.equals(type) ? type : DYNAMIC_TYPE_NEW);
        if (after != null && after > 0) {
            query.put("after", after);
        }
        if (offset != null && offset > 0) {
            query.put("offset", offset);
        }
        query.put("limit", DEFAULT_PAGE_SIZE);
        if (filters != null) {
            for (Map.Entry<String, Object> entry : filters.entrySet()) {
                if (entry.getValue() != null) {
                    query.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return getDynamicList(mDynamicClient.getDynamicList(query), null, isLoadMore);
    }

    /**
     * Makes a page of feeds ready: each gets its local key, its send state and its author, and on a
     * first page the given top feeds come first (each feed once).
     *
     * @param source      the page as the server sends it
     * @param topDynamics feeds shown above the first page (pinned ones), or null
     * @param isLoadMore  whether this is a following page; top feeds only go before a first page
     */
    protected Observable<List<DynamicDetailBean>> getDynamicList(Observable<List<DynamicDetailBean>> source,
                                                                List<DynamicDetailBean> topDynamics, boolean isLoadMore) {
        Observable<List<DynamicDetailBean>> page = source;
        if (topDynamics != null && !topDynamics.isEmpty() && !isLoadMore) {
            page = page.map(new DynamicListMergeFunc(new ArrayList<>(topDynamics)));
        }
        return page
                .flatMap(this::prepareDynamicList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds the feeds of a page to a list, leaving out those already in it (the same feed id).
     * Used by {@link DynamicListMergeFunc}.
     */
    static void mergeDynamicList(List<DynamicDetailBean> target, List<DynamicDetailBean> page) {
        if (page == null) {
            return;
        }
        Set<Long> ids = new LinkedHashSet<>();
        for (DynamicDetailBean dynamic : target) {
            if (dynamic.getId() != null) {
                ids.add(dynamic.getId());
            }
        }
        for (DynamicDetailBean dynamic : page) {
            if (dynamic.getId() == null || ids.add(dynamic.getId())) {
                target.add(dynamic);
            }
        }
    }

    /**
     * Makes feeds from the server ready: a feed without a local key gets its id as the key, every
     * feed counts as sent, and the feeds whose author did not come with them get it from the users
     * (read in one request, and kept in the user table).
     */
    protected Observable<List<DynamicDetailBean>> prepareDynamicList(List<DynamicDetailBean> dynamics) {
        final List<DynamicDetailBean> list = dynamics == null ? new ArrayList<>() : dynamics;
        List<Long> missingUsers = new ArrayList<>();
        for (DynamicDetailBean dynamic : list) {
            if (dynamic.getFeed_mark() == null) {
                dynamic.setFeed_mark(dynamic.getId());
            }
            dynamic.setState(DynamicDetailBean.SEND_SUCCESS);
            if (dynamic.getUserInfoBean() == null && dynamic.getUser_id() != null
                    && !missingUsers.contains(dynamic.getUser_id())) {
                missingUsers.add(dynamic.getUser_id());
            }
        }
        if (missingUsers.isEmpty() || mContext == null) {
            return Observable.just(list);
        }
        return getUserInfoRepository().getUserInfo(missingUsers)
                .map(users -> {
                    Map<Long, UserInfoBean> byId = usersById(users);
                    for (DynamicDetailBean dynamic : list) {
                        if (dynamic.getUserInfoBean() == null) {
                            dynamic.setUserInfoBean(byId.get(dynamic.getUser_id()));
                        }
                    }
                    return list;
                });
    }

    private static Map<Long, UserInfoBean> usersById(List<UserInfoBean> users) {
        Map<Long, UserInfoBean> byId = new HashMap<>();
        if (users != null) {
            for (UserInfoBean user : users) {
                byId.put(user.getUser_id(), user);
            }
        }
        return byId;
    }

    /**
     * One feed from the server, made ready as the feeds of a list. Reading it counts a view.
     */
    public Observable<DynamicDetailBean> getDynamicDetail(long feedId) {
        return mDynamicClient.getDynamicDetail(feedId)
                .flatMap(dynamic -> {
                    List<DynamicDetailBean> one = new ArrayList<>();
                    one.add(dynamic);
                    return prepareDynamicList(one);
                })
                .map(list -> list.get(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts a feed; "data" of the reply is the id of the new feed.
     *
     * @param body feed_content, feed_from, feed_mark, images and the optional qa_topic_id,
     *             commodity_id, knowledge_id (see {@link DynamicClient#sendDynamic(Map)})
     */
    public Observable<BaseJsonV2<Long>> sendDynamic(Map<String, Object> body) {
        return mDynamicClient.sendDynamic(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes a feed of the current user on the server.
     */
    public Observable<BaseJsonV2<Object>> deleteDynamic(long feedId) {
        return mDynamicClient.deleteDynamic(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Likes a feed, or takes the like back.
     *
     * @param isLiked the state wanted: true to like
     */
    public Observable<BaseJsonV2<Object>> handleLike(boolean isLiked, long feedId) {
        return (isLiked ? mDynamicClient.likeDynamic(feedId) : mDynamicClient.unLikeDynamic(feedId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the likes of a feed, the latest first, each with the user who liked it.
     *
     * @param offset how many likes are shown already
     */
    public Observable<List<DynamicDigListBean>> getDynamicDigList(long feedId, int offset) {
        return mDynamicClient.getDynamicDigList(feedId, DEFAULT_PAGE_SIZE, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Marks a feed as reached, or takes the mark back; emits the mark's time (null after taking
     * it back).
     *
     * @param isReached the state wanted: true to mark
     */
    public Observable<String> handleReached(boolean isReached, long feedId) {
        return (isReached ? mDynamicClient.reachDynamic(feedId) : mDynamicClient.unReachDynamic(feedId))
                .map(BaseJsonV2::getData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Collects a feed, or takes it out of the collection.
     *
     * @param isCollected the state wanted: true to collect
     */
    public Observable<BaseJsonV2<Object>> handleCollect(boolean isCollected, long feedId) {
        return (isCollected ? mDynamicClient.collectDynamic(feedId) : mDynamicClient.unCollectDynamic(feedId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the comments of a feed, newest first. Each comment gets its server id as
     * comment_id (and as local key when it has none), the feed, the sent state and its users (the
     * writer and the one replied to, read in one request).
     *
     * @param after the id of the last comment of the previous page, null or 0 for the first page
     */
    public Observable<List<DynamicCommentBean>> getDynamicCommentList(long feedId, Long after) {
        return mDynamicClient.getDynamicCommentList(feedId, after != null && after > 0 ? after : null, DEFAULT_PAGE_SIZE)
                .flatMap(comments -> prepareCommentList(feedId, comments))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Makes comments from the server ready, as {@link #getDynamicCommentList(long, Long)} tells.
     */
    protected Observable<List<DynamicCommentBean>> prepareCommentList(long feedId, List<DynamicCommentBean> comments) {
        final List<DynamicCommentBean> list = comments == null ? new ArrayList<>() : comments;
        List<Long> userIds = new ArrayList<>();
        for (DynamicCommentBean comment : list) {
            if (comment.getComment_id() == null) {
                comment.setComment_id(comment.getId());
            }
            if (comment.getComment_mark() == null) {
                comment.setComment_mark(comment.getComment_id());
            }
            comment.setFeed_id(feedId);
            comment.setState(DynamicCommentBean.SEND_SUCCESS);
            addUserId(userIds, comment.getUser_id());
            addUserId(userIds, comment.getReply_to_user_id());
        }
        if (userIds.isEmpty() || mContext == null) {
            return Observable.just(list);
        }
        return getUserInfoRepository().getUserInfo(userIds)
                .map(users -> {
                    Map<Long, UserInfoBean> byId = usersById(users);
                    for (DynamicCommentBean comment : list) {
                        comment.setCommentUser(byId.get(comment.getUser_id()));
                        if (comment.getReply_to_user_id() > 0) {
                            comment.setReplyUser(byId.get(comment.getReply_to_user_id()));
                        }
                    }
                    return list;
                });
    }

    private static void addUserId(List<Long> userIds, long userId) {
        if (userId > 0 && !userIds.contains(userId)) {
            userIds.add(userId);
        }
    }

    /* ==================== 发布动态 / 付费节点 (SendDynamicPresenter, GalleryPresenter; kept apart
       from the feed list methods above) ==================== */

    /** feed_from of the feeds this app posts: 3 is Android. */
    public static final int FEED_FROM_ANDROID = 3;

    /**
     * Posts a dynamic (POST api/v2/feeds): its text, the pictures or the video already uploaded
     * (address and size of each, in order) and what it belongs to: a circle, a Q&A topic, a goods
     * or a knowledge (null for none). Answers the new feed's id.
     *
     * @param feedMark   the sender's own key of the feed, sent back with it
     * @param photoTolls the charge of each picture, in the order of photos (null or a null entry
     *                   for a free one): amount (points) and type ("read" or "download")
     * @param video      the uploaded video file, null for none
     * @param cover    the uploaded cover picture of the video, null for none
     * @param mallOrderId the goods order a comment on the goods is made for, null for none
     */
    public Observable<Long> publishDynamic(String content, long feedMark,
                                           List<com.evratix.thinksnsplus.data.beans.UploadTaskResult> photos,
                                           List<com.evratix.baseproject.impl.photoselector.Toll> photoTolls,
                                           com.evratix.thinksnsplus.data.beans.UploadTaskResult video,
                                           com.evratix.thinksnsplus.data.beans.UploadTaskResult cover,
                                           Long circleId, Long qaTopicId, Long commodityId, Long mallOrderId, Long knowledgeId) {
        java.util.Map<String, Object> body = new java.util.LinkedHashMap<>();
        body.put("feed_content", content == null ? "" : content);
        body.put("feed_from", FEED_FROM_ANDROID);
        body.put("feed_mark", feedMark);
        if (photos != null && !photos.isEmpty()) {
            List<java.util.Map<String, Object>> images = new java.util.ArrayList<>();
            for (int i = 0; i < photos.size(); i++) {
                com.evratix.thinksnsplus.data.beans.UploadTaskResult photo = photos.get(i);
                java.util.Map<String, Object> image = new java.util.LinkedHashMap<>();
                image.put("id", photo.getId());
                image.put("url", photo.getUrl());
                image.put("width", photo.getWidth());
                image.put("height", photo.getHeight());
                image.put("mime", photo.getMime());
                com.evratix.baseproject.impl.photoselector.Toll toll = photoTolls == null || i >= photoTolls.size()
                        ? null : photoTolls.get(i);
                if (toll != null && toll.getToll_money() > 0) {
                    image.put("amount", toll.getToll_money());
                    image.put("type", toll.getToll_type_string());
                }
                images.add(image);
            }
            body.put("images", images);
        }
        if (video != null) {
            java.util.Map<String, Object> videoBody = new java.util.LinkedHashMap<>();
            videoBody.put("video_id", video.getId());
            videoBody.put("url", video.getUrl());
            if (cover != null) {
                videoBody.put("cover_id", cover.getId());
                videoBody.put("cover_url", cover.getUrl());
                videoBody.put("width", cover.getWidth());
                videoBody.put("height", cover.getHeight());
            }
            body.put("video", videoBody);
        }
        if (circleId != null) {
            body.put("topics", java.util.Collections.singletonList(circleId));
        }
        if (qaTopicId != null) {
            body.put("qa_topic_id", qaTopicId);
        }
        if (commodityId != null) {
            body.put("commodity_id", commodityId);
        }
        if (mallOrderId != null) {
            body.put("mall_order_id", mallOrderId);
        }
        if (knowledgeId != null) {
            body.put("knowledge_id", knowledgeId);
        }
        return mDynamicClient.sendDynamic(body)
                .map(BaseJsonV2::getData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Buys a paid node (a priced picture or text) with points: POST api/v2/currency/purchases/{node}.
     */
    public Observable<BaseJsonV2<String>> paykNote(int node) {
        return mDynamicClient.paykNote(node)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /* ==================== 评论收费与付费置顶 (comment toll and pinning for points; kept apart
       from the methods above) ==================== */

    /**
     * Sets what commenting on a feed costs; 0 makes commenting free again.
     */
    public Observable<com.evratix.thinksnsplus.data.beans.DynamicCommentToll> setDynamicCommentToll(Long feedId, int amount) {
        return mDynamicClient.setDynamicCommentToll(feedId, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pins a feed for day days, paying amount points in all.
     */
    public Observable<BaseJsonV2<Object>> stickTopDynamic(Long feedId, int day, long amount) {
        return mDynamicClient.stickTopDynamic(feedId, day, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pins a comment of a feed for day days, paying amount points in all.
     */
    public Observable<BaseJsonV2<Object>> stickTopDynamicComment(Long feedId, Long commentId, int day, long amount) {
        return mDynamicClient.stickTopDynamicComment(feedId, commentId, day, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /* ==================== 直播 (live shows) ==================== */

    /**
     * One page of live shows: limit items after offset.
     */
    public Observable<List<com.evratix.thinksnsplus.data.beans.school.LiveBean>> getLiveShowList(int limit, int offset) {
        return mDynamicClient.getLiveShowList(limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Announces a live show with the uploaded cover's file node.
     */
    public Observable<BaseJsonV2<com.evratix.thinksnsplus.data.beans.school.LiveBean>> createLiveShow(String title, String coverNode,
                                                                                                      String liveTime, String url) {
        return mDynamicClient.createLiveShow(title, coverNode, liveTime, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An agreement text by its type ("user_agreement", "privacy_agreement").
     */
    public Observable<ProtrolBean> getUserProtrol(String type) {
        return mServiceManager.getCommonClient().getUserProtrol(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The membership agreement as plain text.
     */
    public Observable<String> getVipProtrol() {
        return mServiceManager.getCommonClient().getVipProtrol()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
