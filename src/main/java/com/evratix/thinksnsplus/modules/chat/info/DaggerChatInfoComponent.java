/*
 * Wires ChatInfoActivity to a ChatInfoPresenter. The Builder must receive both a ChatInfoModule
 * and an AppComponent before build. The module supplies the presenter's view, and the
 * AppComponent's application and service manager feed the repositories and the group DAO.
 * BaseActivityInjector then places the finished presenter into the activity.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Each inject builds a new presenter through ChatInfoPresenter_Factory, with its own
 * repositories and DAO.
 */
@DaggerGenerated
public final class DaggerChatInfoComponent implements ChatInfoComponent {
    private final ChatInfoModule chatInfoModule;

    private final AppComponent appComponent;

    private DaggerChatInfoComponent(ChatInfoModule chatInfoModule, AppComponent appComponent) {
        this.chatInfoModule = chatInfoModule;
        this.appComponent = appComponent;
    }

    /**
     * Creates a repository on the service manager and then sets the application as its context;
     * each call returns a new object.
     */
    private BaseDynamicRepository getBaseDynamicRepository() {
        BaseDynamicRepository instance = DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
        BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        return instance;
    }

    /**
     * Every provider here is a lambda that creates a new object on each get, so two injections
     * share no repository or DAO. checkNotNullFromComponent throws if the AppComponent returns
     * null.
     */
    private ChatInfoPresenter getPresenter() {
        return ChatInfoPresenter_Factory.create(
                ChatInfoModule_ProvideViewFactory.create(chatInfoModule),
                () -> Preconditions.checkNotNullFromComponent(appComponent.Application()),
                this::getBaseDynamicRepository,
                () -> new ChatRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())),
                () -> new ChatGroupBeanGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application())))
                .get();
    }

    @Override
    public void inject(ChatInfoActivity injectData) {
        BaseActivityInjector.injectPresenter(injectData, getPresenter());
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ChatInfoModule chatInfoModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public ChatInfoComponent build() {
            // build throws if appComponent or chatInfoModule was never given, so both setters must
            // be called first.
            Preconditions.checkBuilderRequirement(chatInfoModule, ChatInfoModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerChatInfoComponent(chatInfoModule, appComponent);
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null is rejected here, before build is reached.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder chatInfoModule(ChatInfoModule chatInfoModule) {
            this.chatInfoModule = Preconditions.checkNotNull(chatInfoModule);
            return this;
        }
    }
}
