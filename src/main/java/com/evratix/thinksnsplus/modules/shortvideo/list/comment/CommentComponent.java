/*
 * Dagger component, scoped to one fragment, that injects CommentFragment using CommentModule
 * together with the bindings from the application component.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(modules = {CommentModule.class}, dependencies = {AppComponent.class})
public interface CommentComponent extends InjectComponent<CommentFragment> {
}
