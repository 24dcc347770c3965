/*
 * Fills the fields of a BaseDynamicPresenter, whatever its view and presenter types, once the
 * object exists. injectMembers sets four values in order: the context and base hook from
 * BasePresenter_MembersInjector, then the repository through PresenterRepositoryInjector, then
 * mAuthRepository. The class also offers static setters for mSendDynamicDataBeanV2GreenDao,
 * mBaseTopicRepository and mCommentRepository, which injectMembers does not call.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.db.local.dao.SendDynamicDataBeanV2GreenDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The type parameters only carry the presenter's generic signature through; the injector writes
 * the same fields whatever V and P are.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseDynamicPresenter_MembersInjector<V extends DynamicContract.View<P>, P extends DynamicContract.Presenter>
        implements MembersInjector<BaseDynamicPresenter<V, P>> {
    private final Provider<Application> contextProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<AuthRepository> authRepositoryProvider;

    public BaseDynamicPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<AuthRepository> mAuthRepositoryProvider) {
        contextProvider = mContextProvider;
        baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        authRepositoryProvider = mAuthRepositoryProvider;
    }

    @Override
    public void injectMembers(BaseDynamicPresenter<V, P> instance) {
        // Each call pulls values from the three providers, and the base-class writes come before
        // mAuthRepository.
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        injectMAuthRepository(instance, authRepositoryProvider.get());
    }

    /**
     * A generic factory method, so callers get a MembersInjector typed to their own V and P
     * without casts.
     */
    public static <V extends DynamicContract.View<P>, P extends DynamicContract.Presenter> MembersInjector<BaseDynamicPresenter<V, P>> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<AuthRepository> mAuthRepositoryProvider) {
        return new BaseDynamicPresenter_MembersInjector<>(mContextProvider, mBaseDynamicRepositoryProvider, mAuthRepositoryProvider);
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter.mAuthRepository")
    public static <V extends DynamicContract.View<P>, P extends DynamicContract.Presenter> void injectMAuthRepository(BaseDynamicPresenter<V, P> instance, AuthRepository mAuthRepository) {
        instance.mAuthRepository = mAuthRepository;
    }

    /**
     * Takes wildcard types, unlike injectMAuthRepository, so it accepts any BaseDynamicPresenter;
     * since injectMembers skips it, this field changes only through a direct call.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter.mSendDynamicDataBeanV2GreenDao")
    public static void injectMSendDynamicDataBeanV2GreenDao(BaseDynamicPresenter<?, ?> instance, SendDynamicDataBeanV2GreenDao dao) {
        instance.mSendDynamicDataBeanV2GreenDao = dao;
    }

    /**
     * Writes a CircleRepository into mBaseTopicRepository; like the other two wildcard setters, it
     * is reached only by a direct call.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter.mBaseTopicRepository")
    public static void injectMBaseTopicRepository(BaseDynamicPresenter<?, ?> instance, CircleRepository repository) {
        instance.mBaseTopicRepository = repository;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter.mCommentRepository")
    public static void injectMCommentRepository(BaseDynamicPresenter<?, ?> instance, CommentRepository repository) {
        instance.mCommentRepository = repository;
    }
}
