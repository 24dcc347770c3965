/*
 * Builds the list presenter for a Dagger component. get() pulls one value from each of its eight
 * providers and passes them, in parameter order, to the static providePresenter. That method calls
 * DynamicPresenterModule.providePresenter and rejects a null result. The module method constructs
 * the presenter, then runs its four injector calls in a fixed order. The factory keeps no
 * presenter of its own, and create builds the same object as the constructor.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.SendDynamicDataBeanV2GreenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a list presenter through the static DynamicPresenterModule.providePresenter; every get()
 * asks each provider once and makes a new presenter (DaggerDynamicComponent keeps one).
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DynamicPresenterModule_ProvidePresenterFactory implements Factory<DynamicPresenter> {
    /**
     * There is one provider per parameter of the module method, kept in that method's parameter
     * order so get() can pass them straight through.
     */
    private final Provider<DynamicContract.View> viewProvider;
    private final Provider<AllAdvertListBeanGreenDao> allAdvertListBeanGreenDaoProvider;
    private final Provider<SendDynamicDataBeanV2GreenDao> sendDynamicDataBeanV2GreenDaoProvider;
    private final Provider<CircleRepository> baseTopicRepositoryProvider;
    private final Provider<CommentRepository> commentRepositoryProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<AuthRepository> authRepositoryProvider;

    /**
     * Stores the providers without calling any of them, so nothing is built until get().
     */
    public DynamicPresenterModule_ProvidePresenterFactory(Provider<DynamicContract.View> viewProvider,
                                                          Provider<AllAdvertListBeanGreenDao> allAdvertListBeanGreenDaoProvider,
                                                          Provider<SendDynamicDataBeanV2GreenDao> sendDynamicDataBeanV2GreenDaoProvider,
                                                          Provider<CircleRepository> baseTopicRepositoryProvider,
                                                          Provider<CommentRepository> commentRepositoryProvider,
                                                          Provider<Application> applicationProvider,
                                                          Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                                          Provider<AuthRepository> authRepositoryProvider) {
        this.viewProvider = viewProvider;
        this.allAdvertListBeanGreenDaoProvider = allAdvertListBeanGreenDaoProvider;
        this.sendDynamicDataBeanV2GreenDaoProvider = sendDynamicDataBeanV2GreenDaoProvider;
        this.baseTopicRepositoryProvider = baseTopicRepositoryProvider;
        this.commentRepositoryProvider = commentRepositoryProvider;
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public DynamicPresenter get() {
        // Java evaluates arguments left to right, so the view is asked for first and the login
        // repository last. Each call builds a new presenter with new, so two get() calls return
        // two distinct objects.
        return providePresenter(viewProvider.get(), allAdvertListBeanGreenDaoProvider.get(),
                sendDynamicDataBeanV2GreenDaoProvider.get(), baseTopicRepositoryProvider.get(),
                commentRepositoryProvider.get(), applicationProvider.get(), baseDynamicRepositoryProvider.get(),
                authRepositoryProvider.get());
    }

    /**
     * Gives the same result as calling the constructor with the eight providers in the same order.
     */
    public static DynamicPresenterModule_ProvidePresenterFactory create(Provider<DynamicContract.View> viewProvider,
                                                                        Provider<AllAdvertListBeanGreenDao> allAdvertListBeanGreenDaoProvider,
                                                                        Provider<SendDynamicDataBeanV2GreenDao> sendDynamicDataBeanV2GreenDaoProvider,
                                                                        Provider<CircleRepository> baseTopicRepositoryProvider,
                                                                        Provider<CommentRepository> commentRepositoryProvider,
                                                                        Provider<Application> applicationProvider,
                                                                        Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                                                        Provider<AuthRepository> authRepositoryProvider) {
        return new DynamicPresenterModule_ProvidePresenterFactory(viewProvider, allAdvertListBeanGreenDaoProvider,
                sendDynamicDataBeanV2GreenDaoProvider, baseTopicRepositoryProvider, commentRepositoryProvider,
                applicationProvider, baseDynamicRepositoryProvider, authRepositoryProvider);
    }

    /**
     * Can be called without a factory instance when all eight values are already at hand.
     */
    public static DynamicPresenter providePresenter(DynamicContract.View view, AllAdvertListBeanGreenDao allAdvertListBeanGreenDao,
                                                    SendDynamicDataBeanV2GreenDao sendDynamicDataBeanV2GreenDao,
                                                    CircleRepository baseTopicRepository, CommentRepository commentRepository,
                                                    Application application, BaseDynamicRepository baseDynamicRepository,
                                                    AuthRepository authRepository) {
        // Dagger's checkNotNullFromProvides throws NullPointerException if the module method
        // returns null. That method returns the object it has just built with new, so the check
        // passes whenever construction succeeds.
        return Preconditions.checkNotNullFromProvides(DynamicPresenterModule.providePresenter(view, allAdvertListBeanGreenDao,
                sendDynamicDataBeanV2GreenDao, baseTopicRepository, commentRepository, application, baseDynamicRepository,
                authRepository));
    }
}
