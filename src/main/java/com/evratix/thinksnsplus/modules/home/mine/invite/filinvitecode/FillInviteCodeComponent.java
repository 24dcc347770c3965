package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Built once per screen: the view comes from FillInviteCodePresenterModule, the rest from AppComponent.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FillInviteCodePresenterModule.class)
public interface FillInviteCodeComponent extends InjectComponent<FillInviteCodeActivity> {
}
