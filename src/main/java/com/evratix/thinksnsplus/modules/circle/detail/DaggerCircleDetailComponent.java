/*
 * Wires a CircleDetailActivity to a new CircleDetailPresenter built from an AppComponent and a
 * CircleDetailPresenterModule. Builder collects both, rejects nulls, and build refuses to finish
 * unless both were given. inject sets the activity's presenter; presenter() constructs it through
 * CircleDetailPresenterFactory.newInstance and then fills its members. Every dependency method
 * here creates a new object on each call and caches nothing, so no repository or DAO is shared
 * between two consumers. The Application and service manager come from AppComponent and are
 * null-checked on every read.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.thinksnsplus.db.local.dao.AdvertDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.AdvertDaoMembersInjector;
import com.evratix.thinksnsplus.db.local.dao.AdvertDatabaseModule;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ApiProvider;
import com.evratix.thinksnsplus.db.local.dao.AppConfigDao;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.db.local.dao.AuthManager;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.db.local.dao.ChatGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ContactProvider;
import com.evratix.thinksnsplus.db.local.dao.DatabaseHelper;
import com.evratix.thinksnsplus.db.local.dao.DraftDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.SendDynamicDataBeanV2GreenDao;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseTopicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.RewardRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryMembersInjector;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter_MembersInjector;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

@DaggerGenerated
public final class DaggerCircleDetailComponent implements CircleDetailComponent {
	/**
	 * Source of the Application and the service manager. Every dependency method reads it afresh;
	 * nothing is stored per dependency.
	 */
	private final AppComponent appComponent;

	private final CircleDetailPresenterModule circleDetailPresenterModule;

	private final DaggerCircleDetailComponent self;
	private DaggerCircleDetailComponent(CircleDetailPresenterModule circleDetailPresenterModuleParam, AppComponent appComponentParam) {
		self = this;
		this.circleDetailPresenterModule = circleDetailPresenterModuleParam;
		this.appComponent = appComponentParam;
	}
	/**
	 * The private constructor is reached only through Builder.build.
	 */
	public static Builder builder() {
		return new Builder();
	}
	@Override
	public void inject(CircleDetailActivity injectData) {
		// Each call builds a whole new presenter graph. Injecting the same activity twice gives it
		// a second, separate presenter.
		injectCircleDetailActivity(injectData);
	}

	 @CanIgnoreReturnValue
	private CircleDetailActivity injectCircleDetailActivity(CircleDetailActivity instance) {
		BaseActivityInjector.injectPresenter(instance, presenter());
		return instance;
	}

	 @CanIgnoreReturnValue
	private CircleDetailPresenter injectCircleDetailPresenter(CircleDetailPresenter instance) {
		// checkNotNullFromComponent throws a NullPointerException if AppComponent returns a null
		// Application. A misconfigured app therefore fails here rather than later inside the
		// presenter.
		BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
		BasePresenter_MembersInjector.injectPresenter(instance);
		PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepository());
		// authRepository() builds its own AuthRepository. It is not the one held inside the
		// UserInfoRepository objects created for the reward and comment repositories.
		BaseDynamicPresenter_MembersInjector.injectMAuthRepository(instance, authRepository());
		return instance;
	}

	 @CanIgnoreReturnValue
	private AllAdvertListBeanGreenDao injectAllAdvertListBeanGreenDao(AllAdvertListBeanGreenDao instance) {
		// The AdvertDatabaseModule passed in is created for this DAO alone.
		AdvertDaoMembersInjector.injectAdvertDatabaseModule(instance, advertDatabaseModule());
		return instance;
	}

	 @CanIgnoreReturnValue
	private CircleRepository injectCircleRepository(CircleRepository instance) {
		BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
		return instance;
	}

	 @CanIgnoreReturnValue
	private BaseDynamicRepository injectBaseDynamicRepository(BaseDynamicRepository instance) {
		BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
		return instance;
	}

	 @CanIgnoreReturnValue
	private AuthRepository injectAuthRepository(AuthRepository instance) {
		// Besides the context, this fills twelve slots, each with a newly constructed object that
		// takes the Application. So one AuthRepository costs twelve extra constructions.
		AuthRepositoryMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
		AuthRepositoryMembersInjector.injectUserInfoBeanGreenDao(instance, userInfoBeanGreenDao());
		AuthRepositoryMembersInjector.injectDynamicDetailBeanV2GreenDao(instance, dynamicDetailBeanGreenDao());
		AuthRepositoryMembersInjector.injectTopDynamicBeanGreenDao(instance, apiProvider());
		AuthRepositoryMembersInjector.injectDynamicToolBeanGreenDao(instance, advertGreenDao());
		AuthRepositoryMembersInjector.injectDynamicCommentBeanGreenDao(instance, draftDao());
		AuthRepositoryMembersInjector.injectHotExcluedIdGreenDao(instance, databaseHelper());
		AuthRepositoryMembersInjector.injectFeedTypeGreenDao(instance, cacheDao());
		AuthRepositoryMembersInjector.injectDigedBeanGreenDao(instance, authManager());
		AuthRepositoryMembersInjector.injectCommentedBeanGreenDao(instance, appConfigDao());
		AuthRepositoryMembersInjector.injectSystemConversationBeanGreenDao(instance, chatGreenDao());
		AuthRepositoryMembersInjector.injectRechargeSuccessBeanGreenDao(instance, contactProvider());
		AuthRepositoryMembersInjector.injectTopicListBeanGreenDao(instance, appDataModule());
		return instance;
	}

	 @CanIgnoreReturnValue
	private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
		// Every UserInfoRepository gets its own AuthRepository, and with it twelve more new
		// objects.
		UserInfoRepositoryMembersInjector.injectMAuthRepository(instance, authRepository());
		return instance;
	}

	 @CanIgnoreReturnValue
	private CommentRepository injectCommentRepository(CommentRepository instance) {
		CommentRepositoryInjector.injectUserInfoRepository(instance, userInfoRepository());
		return instance;
	}

	private CircleDetailPresenter presenter() {
		// Constructor arguments are resolved left to right before any injection: the view from the
		// module, two DAOs, then the circle, reward and comment repositories. Tracing
		// AuthRepository: rewardRepository and commentRepository each build a UserInfoRepository
		// with its own AuthRepository, and injectCircleDetailPresenter builds a third. One inject
		// therefore creates three AuthRepository objects and 36 DAO-style objects under them.
		return injectCircleDetailPresenter(CircleDetailPresenterFactory.newInstance(CircleDetailPresenterModuleProvider.provideView(circleDetailPresenterModule), allAdvertListBeanGreenDao(), sendDynamicDataBeanV2GreenDao(), circleRepository(), rewardRepository(), commentRepository()));
	}
	private AuthRepository authRepository() {
		// The base instance comes from the service manager; injectAuthRepository then adds the
		// context and the local stores.
		return injectAuthRepository(ServiceRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
	}
	private UserInfoRepository userInfoRepository() {
		return injectUserInfoRepository(UserInfoRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
	}
	private ApiProvider apiProvider() {
		return new ApiProvider(Preconditions.checkNotNullFromComponent(appComponent.Application()));
	}
	private AdvertGreenDao advertGreenDao() {
		return new AdvertGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
	}
	private DraftDao draftDao() {
		return new DraftDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
	}
	private DatabaseHelper databaseHelper() {
		return new DatabaseHelper(Preconditions.checkNotNullFromComponent(appComponent.Application()));
	}
	private CacheDao cacheDao() {
		return new CacheDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
	}
	private AuthManager authManager() {
		return new AuthManager(Preconditions.checkNotNullFromComponent(appComponent.Application()));
	}
	private AppConfigDao appConfigDao() {
		return new AppConfigDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
	}
	private ChatGreenDao chatGreenDao() {
		return new ChatGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
	}
	private ContactProvider contactProvider() {
		return new ContactProvider(Preconditions.checkNotNullFromComponent(appComponent.Application()));
	}
	private AppDataModule appDataModule() {
		return new AppDataModule(Preconditions.checkNotNullFromComponent(appComponent.Application()));
	}
	private CircleRepository circleRepository() {
		// baseDynamicRepository is built by DynamicRepositoryFactory, while this one comes from
		// BaseTopicRepositoryFactory. Both then receive only the context through
		// BaseDynamicRepositoryInjector.
		return injectCircleRepository(BaseTopicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
	}
	private BaseDynamicRepository baseDynamicRepository() {
		return injectBaseDynamicRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
	}
	private SendDynamicDataBeanV2GreenDao sendDynamicDataBeanV2GreenDao() {
		return new SendDynamicDataBeanV2GreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
	}
	private DynamicDetailBeanGreenDao dynamicDetailBeanGreenDao() {
		return new DynamicDetailBeanGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
	}
	private AdvertDatabaseModule advertDatabaseModule() {
		return new AdvertDatabaseModule(Preconditions.checkNotNullFromComponent(appComponent.Application()));
	}
	private AllAdvertListBeanGreenDao allAdvertListBeanGreenDao() {
		// Made with the Application, then given its own new AdvertDatabaseModule.
		return injectAllAdvertListBeanGreenDao(AdvertDaoFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.Application())));
	}
	private RewardRepository rewardRepository() {
		// Built by a direct constructor call rather than a factory. Its UserInfoRepository is a
		// fresh one, separate from the one CommentRepository gets.
		return new RewardRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), userInfoRepository());
	}
	private UserInfoBeanGreenDao userInfoBeanGreenDao() {
		return new UserInfoBeanGreenDao(Preconditions.checkNotNullFromComponent(appComponent.Application()));
	}
	private CommentRepository commentRepository() {
		return injectCommentRepository(CommentRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
	}
	public static final class Builder {
		private CircleDetailPresenterModule circleDetailPresenterModule;

		private AppComponent appComponent;

		private Builder() {
		}
		@Deprecated
		public Builder shareModule(ShareModule shareModule) {
			Preconditions.checkNotNull(shareModule);
			return this;
		}
		public Builder circleDetailPresenterModule(CircleDetailPresenterModule circleDetailPresenterModule) {
			// checkNotNull throws a NullPointerException on null, so a null module fails at the
			// setter rather than at build.
			this.circleDetailPresenterModule = Preconditions.checkNotNull(circleDetailPresenterModule);
			return this;
		}
		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
		public CircleDetailComponent build() {
			// checkBuilderRequirement throws an IllegalStateException naming the missing class
			// when its setter was never called. Both checks run before construction, so no
			// half-built component is ever returned.
			Preconditions.checkBuilderRequirement(circleDetailPresenterModule, CircleDetailPresenterModule.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerCircleDetailComponent(circleDetailPresenterModule, appComponent);
		}
	}
}
