/*
 * Supplies the create-topic contract view passed at construction to the component graph; in
 * CreateQATopicActivity this is the container fragment.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

@dagger.Module
public class CreateQATopicModule {
    CreateQATopicContract.View view;

    public CreateQATopicModule(CreateQATopicContract.View view) {
        this.view = view;
    }

    @dagger.Provides
    CreateQATopicContract.View getView() {
        return view;
    }
}
