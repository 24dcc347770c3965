/*
 * Runs the member injection of FillInviteCodePresenter on an object that already exists. It sets
 * the Application context, runs the base presenter's no-argument injection step, and then sets the
 * dynamic repository. These are the same steps as FillInviteCodePresenterFactory.get without the
 * construction, and each call pulls every provider once.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata

public final class FillInviteCodePresenterMembersInjector implements MembersInjector<FillInviteCodePresenter> {
    private final Provider<Application> contextProvider;
    private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;
    public FillInviteCodePresenterMembersInjector(Provider<Application> contextProviderParam, Provider<BaseDynamicRepository> dynamicRepositoryProviderParam){
        this.contextProvider = contextProviderParam;
        this.dynamicRepositoryProvider = dynamicRepositoryProviderParam;
    }

    public static MembersInjector<FillInviteCodePresenter> create(Provider<Application> contextProviderParam, Provider<BaseDynamicRepository> dynamicRepositoryProviderParam) {
        return new FillInviteCodePresenterMembersInjector(contextProviderParam, dynamicRepositoryProviderParam);
    }

    @Override
    public void injectMembers(FillInviteCodePresenter instance) {
        // The context is set before the no-argument step, matching the factory's order, so
        // anything that step reads from the base presenter already has its context.
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    }
}
