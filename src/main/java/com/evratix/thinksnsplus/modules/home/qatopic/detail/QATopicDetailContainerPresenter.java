/*
 * Loads, caches and updates the Q&A topic shown by the detail container view, and keeps that
 * topic's follow state and latest discussion in step. Topics come from the repository by id or
 * title, using the sea or theme variant according to the view's topic type. Each result goes
 * through updateCurrentTopic, which merges the latest discussion, updates the view, writes the
 * local cache and posts "event_qa_topic_updated" when a shown field changed. A fetch that succeeds
 * then looks up the next topic. A 404 from a fetch or a follow request removes the cached topic
 * and tells the view it was deleted.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.qatopic.NextQATopicBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.QATopicListBeanGreenDao;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import retrofit2.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Describe 问答话题详情
 */
@FragmentScoped
class QATopicDetailContainerPresenter extends BaseWalletPresenter<QATopicDetailContanerContract.View> implements QATopicDetailContanerContract.Presenter {

    /**
     * Local store of topics, read by id or title, written after every update and cleared when the
     * server reports 404.
     */
    @Inject
    QATopicListBeanGreenDao qaTopicCache;
    /**
     * Local store of discussions, used only to find a topic's latest one when neither the shown
     * nor the incoming topic has one.
     */
    @Inject
    DynamicDetailBeanGreenDao dynamicDetailCache;
    private List<String> topicIds;
    private int[] topicPositions;

    @Inject
    public QATopicDetailContainerPresenter(QATopicDetailContanerContract.View rootView) {
        super(rootView);
    }

    /**
     * Returning true opts this presenter into the event bus, which delivers onDynamicSent.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * A discussion sent into the shown topic becomes its latest one.
     */
    @Subscriber(tag = BaseDynamicPresenter.EVENT_SEND_DYNAMIC_TO_LIST)
    public void onDynamicSent(DynamicDetailBean dynamic) {
        QATopicListBean topic = rootView.getCurrenQATopic();
        // A shown topic with id 0 never matches, so a new discussion is only attached to a topic
        // that has an id. false is passed as isNeedInitViewPager.
        if (topic.getId() != 0 && dynamic.getQaTopicId() == topic.getId()) {
            topic.setLast_feed(dynamic);
            updateCurrentTopic(topic, false);
        }
    }

    @Override
    public QATopicListBean getCurrentTopicFromLocal(String requstIdorTitle) {
        QATopicListBean qaTopicListBean;
        try{
            // Example: "42" parses and is looked up by id. "abc" makes Long.valueOf throw, so it
            // is looked up by title. Because any Exception is caught, a failure in the id lookup
            // also falls back to the title lookup.
            Long qa_topic_id = Long.valueOf(requstIdorTitle);
            qaTopicListBean = qaTopicCache.getSingleDataFromCache(qa_topic_id);
        }catch (Exception e){
            // 不是数字时按标题查找
            qaTopicListBean = qaTopicCache.getSingleDataFromCacheByTitle(requstIdorTitle);
        }
        return qaTopicListBean;
    }

    @Override
    public void updateCurrentTopic(QATopicListBean qaTopicListBean, boolean isNeedInitViewPager) {
        if(qaTopicListBean==null) return;
        rootView.getCurrenQATopic();
        // 是否发生改变
        boolean isTitleChanged = rootView.getCurrenQATopic()!=null&&rootView.getCurrenQATopic().getTitle()!=null&&!rootView.getCurrenQATopic().getTitle().equals(qaTopicListBean.getTitle());
        boolean isDescChanged = rootView.getCurrenQATopic()!=null&&rootView.getCurrenQATopic().getDescription()!=null&&!(rootView.getCurrenQATopic().getDescription().equals(qaTopicListBean.getDescription()));
        // Only the follow flag that matches the topic type is compared: the sea flag for
        // "qa_topic_type_sea", the theme flag otherwise.
        boolean isFollwChanged = "qa_topic_type_sea".equals(rootView.getTopicType())?(rootView.getCurrenQATopic()!=null&& rootView.getCurrenQATopic().getHasFollwSea() !=null&& !(rootView.getCurrenQATopic().getHasFollwSea().equals(qaTopicListBean.getHasFollwSea()))):
                (rootView.getCurrenQATopic()!=null&&rootView.getCurrenQATopic().getHasFollwTheme()!=null&&!(rootView.getCurrenQATopic().getHasFollwTheme().equals(qaTopicListBean.getHasFollwTheme())));
        // Latest discussion merge: when the incoming topic has none, it inherits the shown
        // topic's. When neither topic has one, the database is asked, and only for a nonzero id.
        if (rootView.getCurrenQATopic().getLast_feed()!=null||(qaTopicListBean.getLast_feed()!=null&&qaTopicListBean.getId()!=0)){
          if (qaTopicListBean.getLast_feed()==null){
            qaTopicListBean.setLast_feed(rootView.getCurrenQATopic().getLast_feed());
          }
        }else {
            if (qaTopicListBean.getId()!=0){
                // 从数据库种读取
                DynamicDetailBean dynamicDetailBean = dynamicDetailCache.getTopicLastFeed(qaTopicListBean.getId());
                if (dynamicDetailBean!=null){
                    qaTopicListBean.setLast_feed(dynamicDetailBean);
                }
            }
        }
        rootView.updateCurrentTopic(qaTopicListBean,isNeedInitViewPager);

        qaTopicCache.insertOrReplace(qaTopicListBean);
        // Listeners hear about the topic only when title, description or follow state changed. A
        // change to the latest discussion alone is cached but not broadcast.
        if (isTitleChanged||isDescChanged||isFollwChanged)
            EventBus.getDefault().post(qaTopicListBean,"event_qa_topic_updated");
    }

    @Override
    public void checkNextTopic() {
        // Asks for the topic after the current one. It reads the shown topic's id at call time, so
        // it must run after the current topic is set.
        dynamicRepository.getNextTopicList(rootView.getTopicType(),rootView.getCurrenQATopic().getId())
                .subscribe(new BaseSubscriber<NextQATopicBean>(){
                    @Override
                    protected void onSuccess(NextQATopicBean data) {
                        // A null response or null data clears the next theme in the view.
                        if (data!=null&&data.getData()!=null)
                            rootView.setNextTheme(data.getData().getNext_theme());
                        else rootView.setNextTheme(null);
                    }
                });

    }

    @Override
    public void followTopic(QATopicListBean c) {
        boolean isSEA = "qa_topic_type_sea".equals(rootView.getTopicType());
        // The current follow flag is sent with the request. On success that flag is flipped
        // locally. For example, followed=true becomes false and shows "取消关注成功".
        Observable<BaseJsonV2> observable = (isSEA ?dynamicRepository.followSeaTopic(c.isHasFollwSea(), c.getId()):dynamicRepository.followTopic(c.isHasFollwTheme(), c.getId()));
        addSubscription(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseJsonV2>() {

                    @Override
                    protected void onException(Throwable exception) {
                        // A 404 means the topic no longer exists. Any other thrown error shows the
                        // generic network message.
                        if (exception instanceof HttpException && ((HttpException) exception).code() == 404) {
                            handleTopicNotFound();
                        }else {
                            rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // A failure response with code 404 is handled the same way as a thrown
                        // 404. Other codes show the server's message.
                        if (code == 404) {
                            handleTopicNotFound();
                        }else {
                            rootView.showSnackErrorMessage(message);
                        }
                    }

                    @Override
                    protected void onSuccess(BaseJsonV2 data) {
                        if (isSEA){
                            c.setHasFollwSea(!c.isHasFollwSea());
                            rootView.updateFollowState(c.isHasFollwSea());
                            rootView.showSnackSuccessMessage(c.isHasFollwSea() ? "关注成功"
                                    : "取消关注成功");
                        }else {
                            c.setHasFollwTheme(!c.isHasFollwTheme());
                            rootView.updateFollowState(c.isHasFollwTheme());
                            rootView.showSnackSuccessMessage(c.isHasFollwTheme() ? "关注成功"
                                    : "取消关注成功");
                        }
                        // The cache and listeners get the topic only after the server confirmed
                        // the change, so a failed request leaves the stored state untouched.
                        qaTopicCache.updateSingleData(c);
                        EventBus.getDefault().post(c,"event_qa_topic_updated");
                    }
                })
        );
    }

    @Override
    public void getCurrentTopic(String idOrTile, boolean isNeedInitViewPager) {
        boolean isSEA = "qa_topic_type_sea".equals(rootView.getTopicType());
        Observable<QATopicListBean> observable = isSEA ? dynamicRepository.getSeaTopicDetail(idOrTile) : dynamicRepository.getQATopicDetail(idOrTile);
        addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<QATopicListBean>() {
                    @Override
                    protected void onException(Throwable exception) {
                        if (exception instanceof HttpException && ((HttpException) exception).code() == 404) {
                            handleTopicNotFound();
                        }else {
                            rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        if (code == 404) {
                            handleTopicNotFound();
                        }else {
                            rootView.showSnackErrorMessage(message);
                        }
                    }

                    @Override
                    protected void onSuccess(QATopicListBean topicListBean) {
                        // checkNextTopic runs after the update so that it queries with the freshly
                        // loaded topic's id.
                        updateCurrentTopic(topicListBean,isNeedInitViewPager);

                        checkNextTopic();
                    }
                })
        );
    }

    private void handleTopicNotFound() {
        // Only a nonzero id is removed from the cache. The view is told about the deletion in
        // either case.
        if (rootView.getCurrenQATopic().getId()!= 0) {
            qaTopicCache.deleteSingleCache(rootView.getCurrenQATopic().getId());
        }
        rootView.qaTopicHasBeDeleted();
    }

}
