/*
 * Turns the create-or-edit form into a SendKownledgeBean and submits it, and loads the category
 * list for the same screen. The view decides the mode: a non-null getModifyKownledge means edit,
 * which skips the cover and category checks, keeps the existing chapters flag and routes to
 * editKownledge with getKownledgeId. Submission either uploads the cover image first and stores
 * the node the upload returns, or passes the cover string straight through. Both paths end in
 * addKownledge or editKownledge and report through the view's snack messages. The subscription
 * field is shared between calls so that a second submit is refused while one is still running.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.text.TextUtils;
import android.util.Log;

import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.db.local.dao.KownledgeCategoriesBeanGreenDao;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean;
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;

import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateKownledgePresenter extends BaseWalletPresenter<CreateKownledgeContract.View>
        implements CreateKownledgeContract.Presenter {

    @Inject
    UpLoadRepository mUpLoadRepository;
    @Inject
    KownledgeCategoriesBeanGreenDao mKownledgeCategoriesBeanGreenDao;
    @Inject
    KnowledgeRepository mKownledgeRepository;

    /**
     * The in-flight submit; while it is still subscribed, createOrModifyKownledge validates and
     * builds the bean but sends nothing.
     */
    private Subscription subscription;

    @Inject
    public CreateKownledgePresenter(CreateKownledgeContract.View rootView) {
        super(rootView);
    }


    @Override
    public void createOrModifyKownledge(String title, String subTitle, String desc, String price, String source, int kind, String cover, Boolean isNeedCompressImage, int pubState) {
        boolean isModify = rootView.getModifyKownledge() != null;
        if (!isModify) {
            // New entries need a cover and a category before anything else is checked, and a kind
            // of 0 counts as no category. Edits skip both checks.
            if (cover == null || TextUtils.isEmpty(cover)) {
                rootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_cover_not_empty));
                return;
            }
            if (kind == 0) {
                rootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_category_not_empty));
                return;
            }
        }
        // Title, subtitle and description are checked in that order, and only the first empty one
        // is reported.
        if (TextUtils.isEmpty(title)) {
            rootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_title_not_empty));
            return;
        }
        if (TextUtils.isEmpty(subTitle)) {
            rootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_subtitle_not_empty));
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            rootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_desc_not_empty));
            return;
        }
        // An empty, null or unparsable price leaves finalPrice at 0 instead of failing.
        // Float.parseFloat(null) throws NullPointerException, and "abc" or "" throws
        // NumberFormatException; both are caught.
        int finalPrice = 0;
        try {
            finalPrice = ConvertUtils.yuan2fen(Float.parseFloat(price));
        } catch (NullPointerException | NumberFormatException e) {
        }
        // The score follows the same rule. Integer.valueOf accepts only whole numbers, so "12.5",
        // "" or null leaves finalSource at 0.
        int finalSource = 0;
        try {
            finalSource = Integer.valueOf(source);
        } catch (NullPointerException | NumberFormatException e) {
        }

        String pricePolicy = TSUerPerMissonUtil.getInstance().getKnowledgePricePolicy();
        // A minimum score is enforced only under the "both" policy, and that minimum is looked up
        // from finalPrice. For example, a minimum of 9.5 rejects a score of 9, and the warning
        // shows (int) 9.5 + 1 = 10.
        if ("both".equals(pricePolicy)) {
            float konwledgeMinScore = TSUerPerMissonUtil.getInstance().getPublishKonwledgeMinScore(finalPrice);
            if (finalSource < konwledgeMinScore) {
                rootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_publish_min_score, getGoldName(), (int) konwledgeMinScore + 1));
                return;
            }
        }

        // The bean is built before the busy check below, so validation warnings still appear while
        // a submit is running.
        SendKownledgeBean sendKownledgeBean = new SendKownledgeBean();
        sendKownledgeBean.setAuthor_id((int) AppApplication.getMyUserId());
        sendKownledgeBean.setCategory_id(kind);
        sendKownledgeBean.setTitle(title);
        sendKownledgeBean.setPrice(finalPrice);
        sendKownledgeBean.setScore(finalSource);
        sendKownledgeBean.setSubtitle(subTitle);
        sendKownledgeBean.setIntro(desc);
        // New entries always get chapters enabled; edits carry over the existing entry's setting.
        sendKownledgeBean.setChapters_enabled(!isModify || rootView.getModifyKownledge().isChapters_enabled());
        sendKownledgeBean.setStatus(pubState);

        if (subscription != null && !subscription.isUnsubscribed()) {
            return;
        }
        // Compressing path: the cover is handed to the compress-and-upload task as public. flatMap
        // then passes the upload result to saveKownledge. doOnSubscribe runs when subscribe is
        // called, so the loading message shows before the upload begins.
        if (isNeedCompressImage) {
            // 压缩图片
            subscription = mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, cover, "public", false, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap((UploadTaskResult uploadTaskResult) -> saveKownledge(sendKownledgeBean, isModify, uploadTaskResult))
                    .doOnSubscribe(() -> showPublishLoading(pubState, isModify))
                    .subscribe(new BaseSubscriber<KownledgeBean>() {
                        // UnknownHostException means the host could not be resolved, so it maps to
                        // the network-not-working text; any other error shows its raw message.
                        @Override
                        protected void onException(Throwable e) {
                            super.onException(e);
                            if (e instanceof UnknownHostException) {
                                rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                            } else {
                                rootView.showSnackErrorMessage(e.getMessage());
                            }
                        }

                        @Override
                        protected void onFailure(String message, int code)  {
                            super.onFailure(message, code);
                            rootView.showSnackErrorMessage(message);
                        }

                        @Override
                        protected void onSuccess(KownledgeBean data) {
                            // pubState 0 reports a save; otherwise the text is edit success or
                            // publish success depending on the mode.
                            rootView.showSnackSuccessMessage(mContext.getString(pubState == 0 ? R.string.save_kownledge_sus : isModify ?
                                    R.string.edit_success : R.string.publish_success));
                            rootView.createOrEditSuccess(isModify, data);
                        }
                    });
        } else {
            // Non-compressing path: Observable.just wraps the cover so the save runs through the
            // same subscribe, loading and error flow without any upload step.
            subscription = Observable
                    .just(cover)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(s -> saveKownledgeWithCover(sendKownledgeBean, cover, isModify, s))
                    .doOnSubscribe(() -> showSaveLoading(pubState))
                    .subscribe(new BaseSubscriber<KownledgeBean>() {
                        @Override
                        protected void onException(Throwable e) {
                            super.onException(e);
                            if (e instanceof UnknownHostException) {
                                rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                            } else {
                                rootView.showSnackErrorMessage(e.getMessage());
                            }
                        }

                        @Override
                        protected void onFailure(String message, int code)  {
                            super.onFailure(message, code);
                            rootView.showSnackErrorMessage(message);
                        }

                        @Override
                        protected void onSuccess(KownledgeBean creatDynamicBean) {
                            rootView.showSnackSuccessMessage(mContext.getString(pubState == 0 ? R.string.save_kownledge_sus : R.string.publish_success));
                            rootView.createOrEditSuccess(isModify, creatDynamicBean);
                        }
                    });
        }
        // Registered with the base presenter through addSubscription in either branch.
        addSubscription(subscription);
    }

    @Override
    public void getCategories() {
        // Errors and failures only show a message and leave the cached categories untouched.
        addSubscription(mKownledgeRepository.getKnowledgeCategories()
                .subscribe(new BaseSubscriber<List<KownCategorysBean>>() {
                    @Override
                    protected void onException(Throwable e) {
                        super.onException(e);
                        rootView.showSnackErrorMessage(e.getMessage());
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onSuccess(List<KownCategorysBean> data) {
                        // Clearing first and then saving replaces the cached categories with this
                        // list before the view shows it, so categories absent from the reply do
                        // not linger locally.
                        mKownledgeCategoriesBeanGreenDao.clearTable();
                        mKownledgeCategoriesBeanGreenDao.saveMultiData(data);
                        rootView.showCategoriesView(data);
                    }
                }));
    }

    @Override
    public void createKownledgeCategory(String name, int weight) {
        mKownledgeRepository.addKownledgeCategoty(name, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<KownCategorysBean>() {
                    @Override
                    protected void onSuccess(KownCategorysBean data) {
                        Log.e(tag, "onSuccess: ");
                    }
                });
    }

    @Override
    public void updateLocalKownledge(KownledgeBean kownledgeBean) {

    }

    /**
     * 保存知识库
     *
     * @param isModify          是否是更新
     */
    private Observable saveKownledge(SendKownledgeBean sendKownledgeBean, boolean isModify, UploadTaskResult uploadTaskResult) {
        // The cover sent is the node returned by the upload, not the string the form passed in.
        sendKownledgeBean.setCover(uploadTaskResult.getNode());
        if (!isModify) {
            return mKownledgeRepository.addKownledge(sendKownledgeBean);
        } else {
            // Edits go to the id taken from the view, turned into a string by concatenation; new
            // entries go to addKownledge.
            return mKownledgeRepository.editKownledge(rootView.getKownledgeId() + "", sendKownledgeBean);
        }
    }


    /**
     * 如果包含了 cover,不需要压缩图片
     */
    private Observable saveKownledgeWithCover(SendKownledgeBean sendKownledgeBean, String coverUrl, boolean isModify, String s) {
        sendKownledgeBean.setCover(coverUrl);
        if (!isModify) {
            return mKownledgeRepository.addKownledge(sendKownledgeBean);
        } else {
            return mKownledgeRepository.editKownledge(rootView.getKownledgeId() + "", sendKownledgeBean);
        }
    }

    /**
     * Loading text for the upload path: save when pubState is 0, otherwise updating for edits and
     * publishing for new entries.
     */
    private void showPublishLoading(int pubState, boolean isModify) {

        rootView.showSnackLoadingMessage(mContext.getString(pubState == 0 ? R.string.save :
                isModify ? R.string.updating : R.string.publishing));
    }

    /**
     * Loading text for the direct path, which ignores the mode: pubState 0 shows the
     * save-in-progress text, and any other value shows publishing.
     */
    private void showSaveLoading(int pubState) {

        rootView.showSnackLoadingMessage(mContext.getString(pubState == 0 ? R.string.save_pic_ing : R.string.publishing));
    }
}
