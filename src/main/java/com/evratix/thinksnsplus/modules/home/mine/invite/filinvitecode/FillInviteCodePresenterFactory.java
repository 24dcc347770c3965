/*
 * Builds a fully prepared FillInviteCodePresenter for Dagger. The view goes into the constructor,
 * and then the Application context and the dynamic repository are set on the new object through
 * member injectors. Each get pulls all three providers and creates a new presenter. Any sharing
 * comes from the caller wrapping this factory, as the component does with DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata(
    value = "com.evratix.common.dagger.scope.FragmentScoped"
)

public final class FillInviteCodePresenterFactory implements Factory<FillInviteCodePresenter> {
    private final Provider<FillInviteCodeContract.View> viewProvider;
    private final Provider<Application> contextProvider;
    private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;
    public FillInviteCodePresenterFactory(Provider<FillInviteCodeContract.View> viewProviderParam, Provider<Application> contextProviderParam, Provider<BaseDynamicRepository> dynamicRepositoryProviderParam){
        this.viewProvider = viewProviderParam;
        this.contextProvider = contextProviderParam;
        this.dynamicRepositoryProvider = dynamicRepositoryProviderParam;
    }

    public static FillInviteCodePresenterFactory create(Provider<FillInviteCodeContract.View> viewProviderParam, Provider<Application> contextProviderParam, Provider<BaseDynamicRepository> dynamicRepositoryProviderParam) {
        return new FillInviteCodePresenterFactory(viewProviderParam, contextProviderParam, dynamicRepositoryProviderParam);
    }

    /**
     * Passes only the view. A presenter made here alone has no context or repository until the
     * injection steps in get are applied.
     */
    public static FillInviteCodePresenter newInstance(FillInviteCodeContract.View view) {
        return new FillInviteCodePresenter(view);
    }

    @Override
    public FillInviteCodePresenter get() {
        // Injection order is: construct with the view, set the context, run the base presenter's
        // no-argument injection step, then set the repository.
        // FillInviteCodePresenterMembersInjector repeats the last three steps, and the two should
        // stay in step.
        FillInviteCodePresenter instance = newInstance(viewProvider.get());
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
        return instance;
    }
}
