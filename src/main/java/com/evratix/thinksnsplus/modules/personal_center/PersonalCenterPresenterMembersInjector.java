/*
 * Fills the injected fields of a PersonalCenterPresenter from eight providers. The constructor and
 * create only keep the providers. Each call of injectMembers asks every provider once and writes
 * the value into the presenter. The presenter's own three fields are written here directly. The
 * circle repository, the resend store and the comment repository are handed to
 * BaseDynamicPresenter_MembersInjector, because those fields belong to the base presenter. The
 * context and the base repository go through the base injectors.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.RewardRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.db.local.dao.SendDynamicDataBeanV2GreenDao;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the fields of a PersonalCenterPresenter, in the order PersonalCenterPresenterFactory
 * uses: the BasePresenter fields, the base repository, then the presenter's own fields. The
 * static inject methods write the fields directly, so those fields must stay non-private and keep
 * the names of the signature annotations.
 */
@DaggerGenerated
@QualifierMetadata
public final class PersonalCenterPresenterMembersInjector implements MembersInjector<PersonalCenterPresenter> {
    /**
     * The eight providers are only asked in injectMembers. Whether a presenter gets a new object
     * or a shared one depends on how each provider is bound, not on this class.
     */
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    private final Provider<UpLoadRepository> mIUploadRepositoryProvider;

    private final Provider<CircleRepository> mBaseTopicRepositoryProvider;

    private final Provider<SendDynamicDataBeanV2GreenDao> mSendDynamicDataBeanV2GreenDaoProvider;

    private final Provider<CommentRepository> mCommentRepositoryProvider;

    private final Provider<RewardRepository> mBaseRewardRepositoryProvider;

    private final Provider<SharePolicy> mSharePolicyProvider;

    /**
     * Each parameter has a different Provider type, so passing them out of order fails to compile
     * rather than wiring the wrong repository. Any new dependency must be added here, in create
     * and in injectMembers.
     */
    public PersonalCenterPresenterMembersInjector(Provider<Application> mContextProvider,
                                                  Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                                  Provider<UpLoadRepository> mIUploadRepositoryProvider,
                                                  Provider<CircleRepository> mBaseTopicRepositoryProvider,
                                                  Provider<SendDynamicDataBeanV2GreenDao> mSendDynamicDataBeanV2GreenDaoProvider,
                                                  Provider<CommentRepository> mCommentRepositoryProvider,
                                                  Provider<RewardRepository> mBaseRewardRepositoryProvider,
                                                  Provider<SharePolicy> mSharePolicyProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
        this.mBaseTopicRepositoryProvider = mBaseTopicRepositoryProvider;
        this.mSendDynamicDataBeanV2GreenDaoProvider = mSendDynamicDataBeanV2GreenDaoProvider;
        this.mCommentRepositoryProvider = mCommentRepositoryProvider;
        this.mBaseRewardRepositoryProvider = mBaseRewardRepositoryProvider;
        this.mSharePolicyProvider = mSharePolicyProvider;
    }

    /**
     * The static entry point; it builds an injector with exactly the providers given and does
     * nothing else.
     */
    public static MembersInjector<PersonalCenterPresenter> create(Provider<Application> mContextProvider,
                                                                  Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                                                  Provider<UpLoadRepository> mIUploadRepositoryProvider,
                                                                  Provider<CircleRepository> mBaseTopicRepositoryProvider,
                                                                  Provider<SendDynamicDataBeanV2GreenDao> mSendDynamicDataBeanV2GreenDaoProvider,
                                                                  Provider<CommentRepository> mCommentRepositoryProvider,
                                                                  Provider<RewardRepository> mBaseRewardRepositoryProvider,
                                                                  Provider<SharePolicy> mSharePolicyProvider) {
        return new PersonalCenterPresenterMembersInjector(mContextProvider, mBaseDynamicRepositoryProvider,
                mIUploadRepositoryProvider, mBaseTopicRepositoryProvider, mSendDynamicDataBeanV2GreenDaoProvider,
                mCommentRepositoryProvider, mBaseRewardRepositoryProvider, mSharePolicyProvider);
    }

    @Override
    public void injectMembers(PersonalCenterPresenter instance) {
        // The BasePresenter fields come first. Later steps that hand the instance to base
        // injectors therefore find the context already set.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
        // Unlike the other steps, this takes only the instance and no provided value.
        BasePresenter_MembersInjector.injectPresenter(instance);
        // The base dynamic repository is written through PresenterRepositoryInjector, not a static
        // method of this class, so it has no inject method of its own here.
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
        injectMIUploadRepository(instance, mIUploadRepositoryProvider.get());
        // Each of these three steps delegates to the base presenter's injector. Adding a field to
        // BaseDynamicPresenter needs a matching step here, or the field stays unset for this
        // presenter.
        injectMBaseTopicRepository(instance, mBaseTopicRepositoryProvider.get());
        injectMSendDynamicDataBeanV2GreenDao(instance, mSendDynamicDataBeanV2GreenDaoProvider.get());
        injectMCommentRepository(instance, mCommentRepositoryProvider.get());
        injectMBaseRewardRepository(instance, mBaseRewardRepositoryProvider.get());
        // The share policy is set last. newSharePolicy casts this value to UmengSharePolicyImpl,
        // so the bound SharePolicy must be that type or sharing fails with a ClassCastException.
        injectMSharePolicy(instance, mSharePolicyProvider.get());
    }

    /**
     * The annotation string is the full name of the field this method writes. It must change
     * together with the field in PersonalCenterPresenter.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.personal_center.PersonalCenterPresenter.mIUploadRepository")
    public static void injectMIUploadRepository(PersonalCenterPresenter instance, UpLoadRepository mIUploadRepository) {
        instance.mIUploadRepository = mIUploadRepository;
    }

    /**
     * There is no field signature here, because the written field is not declared on
     * PersonalCenterPresenter. The work is passed to the injector of the class that declares it.
     */
    public static void injectMBaseTopicRepository(PersonalCenterPresenter instance, CircleRepository mBaseTopicRepository) {
        BaseDynamicPresenter_MembersInjector.injectMBaseTopicRepository(instance, mBaseTopicRepository);
    }

    public static void injectMSendDynamicDataBeanV2GreenDao(PersonalCenterPresenter instance,
                                                            SendDynamicDataBeanV2GreenDao mSendDynamicDataBeanV2GreenDao) {
        BaseDynamicPresenter_MembersInjector.injectMSendDynamicDataBeanV2GreenDao(instance, mSendDynamicDataBeanV2GreenDao);
    }

    public static void injectMCommentRepository(PersonalCenterPresenter instance, CommentRepository mCommentRepository) {
        BaseDynamicPresenter_MembersInjector.injectMCommentRepository(instance, mCommentRepository);
    }

    /**
     * Writes the reward repository straight into the presenter's package-visible field, with no
     * check for null.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.personal_center.PersonalCenterPresenter.mBaseRewardRepository")
    public static void injectMBaseRewardRepository(PersonalCenterPresenter instance, RewardRepository mBaseRewardRepository) {
        instance.mBaseRewardRepository = mBaseRewardRepository;
    }

    /**
     * Any SharePolicy the provider yields is stored as is. Its concrete type is only checked
     * later, by the cast in newSharePolicy.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.personal_center.PersonalCenterPresenter.mSharePolicy")
    public static void injectMSharePolicy(PersonalCenterPresenter instance, SharePolicy mSharePolicy) {
        instance.mSharePolicy = mSharePolicy;
    }
}
