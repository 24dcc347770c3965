/*
 * Sends the create or update request for a Q&A topic and reports the outcome to the view.
 * createOrEditTopic locks the inputs and builds a request from the title, the description and the
 * view's type. It picks the create or update repository call by whether a bean was given. Each
 * call shows a loading snack on subscribe, unlocks the inputs after it ends, and maps exceptions,
 * server failures and success to snack messages. The fragment reacts to the timeout of the success
 * snack.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.request.QATopicCreatRequestBean;

import javax.inject.Inject;

public class CreateQATopicPresenter extends BaseWalletPresenter<CreateQATopicContract.View> implements CreateQATopicContract.Presenter {
    @Inject
    public CreateQATopicPresenter(CreateQATopicContract.View rootView) {
        super(rootView);
    }


    private void showCreateLoading() {
        rootView.showSnackLoadingMessage(mContext.getString(R.string.create_circle_doing));
    }

    /**
     * Only re-enables the inputs locked at the start of createOrEditTopic; hideUpdateLoading does
     * the same for updates.
     */
    private void hideCreateLoading() {
        rootView.enableInput(true);
    }

    private void showUpdateLoading() {
        rootView.showSnackLoadingMessage(mContext.getString(R.string.modify_circle_doing));
    }

    private void hideUpdateLoading() {
        rootView.enableInput(true);
    }

    @Override
    public void createOrEditTopic(String title, String desc, QATopicListBean bean) {
        // The inputs are locked before the request so the text cannot change while it is sent.
        // doAfterTerminate unlocks them on success and on error alike.
        rootView.enableInput(false);
        QATopicCreatRequestBean requestBean = new QATopicCreatRequestBean(title, desc);
        // The type comes from the view, so a sea-type screen sends its type with both create and
        // update requests.
        requestBean.setType(rootView.getTopicType());
        if (bean == null) {

            // Registered through addSubscription from the base presenter. doOnSubscribe shows the
            // loading message only once the request is actually subscribed.
            addSubscription(dynamicRepository.creatQATopic(requestBean)
                    .doOnSubscribe(this::showCreateLoading)
                    .doAfterTerminate(this::hideCreateLoading)
                    .subscribe(new BaseSubscriber<Object>() {
                        @Override
                        protected void onException(Throwable e) {
                            super.onException(e);
                            // An exception, such as no connection, shows a fixed network error
                            // text, while onFailure shows the server's own message.
                            rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                        }

                        @Override
                        protected void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            rootView.showSnackErrorMessage(message);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            // The success text depends on the type, and the fragment finishes the
                            // screen when this success snack times out.
                            boolean isSeaTopic = CreateQATopicActivity.SEA_TYPE_KEY.equals(rootView.getTopicType());
                            rootView.showSnackSuccessMessage(mContext.getString(isSeaTopic ? R.string.create_qa_topic_sea_success : R.string.create_qa_topic_success));
                        }
                    }));
        } else {
            // Updates use the existing bean's id. The bean's title and description are only
            // changed after the server accepts the edit.
            addSubscription(dynamicRepository.updateQATopic(bean.getId(), requestBean)
                    .doOnSubscribe(this::showUpdateLoading)
                    .doAfterTerminate(this::hideUpdateLoading)
                    .subscribe(new BaseSubscriber<Object>() {


                        @Override
                        protected void onException(Throwable e) {
                            super.onException(e);
                            rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));

                        }

                        @Override
                        protected void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            rootView.showSnackErrorMessage(message);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            // Writes the new values into the view's own bean, the object later
                            // returned as the activity result, so the caller sees the edit without
                            // reloading.
                            rootView.getCurrenQATopic().setTitle(title);
                            rootView.getCurrenQATopic().setDescription(desc);
                            rootView.showSnackSuccessMessage(mContext.getString(R.string.change_success));
                        }
                    }));
        }

    }
}
