/*
 * Dagger component for the video list activity, scoped with FragmentScope. It takes its
 * application-level objects from AppComponent and its view from VideoListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = VideoListPresenterModule.class)
public interface VideoListComponent extends InjectComponent<VideoListActivity> {
}
