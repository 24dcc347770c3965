/*
 * Builds a fully wired CircleDetailPresenter from nine providers. The first six supply the
 * constructor arguments: the view, two local DAOs, and the circle, reward and comment
 * repositories. The last three feed the member injection done after construction. get pulls a
 * value from every provider on each call and returns a new presenter. newInstance only calls the
 * constructor and leaves members unset, which is what DaggerCircleDetailComponent relies on before
 * running its own injection.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.RewardRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.SendDynamicDataBeanV2GreenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CircleDetailPresenterFactory implements Factory<CircleDetailPresenter> {
	private final Provider<CircleDetailContract.View> rootViewProvider;

	private final Provider<AllAdvertListBeanGreenDao> allAdvertListBeanGreenDaoProvider;

	private final Provider<SendDynamicDataBeanV2GreenDao> sendDynamicDataBeanV2GreenDaoProvider;

	/**
	 * Supplies the CircleRepository that becomes the constructor's fourth argument, passed as
	 * baseTopicRepository.
	 */
	private final Provider<CircleRepository> baseTopicRepositoryProvider;

	private final Provider<RewardRepository> baseRewardRepositoryProvider;

	private final Provider<CommentRepository> commentRepositoryProvider;

	/**
	 * These three providers are not constructor inputs. get uses them only for member injection
	 * after newInstance returns.
	 */
	private final Provider<Application> mContextProvider;

	private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

	private final Provider<AuthRepository> mAuthRepositoryProvider;
	public CircleDetailPresenterFactory(Provider<CircleDetailContract.View> rootViewProvider,
			Provider<AllAdvertListBeanGreenDao> allAdvertListBeanGreenDaoProvider, Provider<SendDynamicDataBeanV2GreenDao> sendDynamicDataBeanV2GreenDaoProvider, Provider<CircleRepository> baseTopicRepositoryProvider, Provider<RewardRepository> baseRewardRepositoryProvider, Provider<CommentRepository> commentRepositoryProvider, Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<AuthRepository> mAuthRepositoryProvider) {
		this.rootViewProvider = rootViewProvider;
		this.allAdvertListBeanGreenDaoProvider = allAdvertListBeanGreenDaoProvider;
		this.sendDynamicDataBeanV2GreenDaoProvider = sendDynamicDataBeanV2GreenDaoProvider;
		this.baseTopicRepositoryProvider = baseTopicRepositoryProvider;
		this.baseRewardRepositoryProvider = baseRewardRepositoryProvider;
		this.commentRepositoryProvider = commentRepositoryProvider;
		this.mContextProvider = mContextProvider;
		this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
		this.mAuthRepositoryProvider = mAuthRepositoryProvider;
	}
	@Override
	public CircleDetailPresenter get() {
		// Every provider's get runs on each call. So whether two presenters share a repository
		// depends only on those providers' own scoping, not on this factory.
		CircleDetailPresenter instance = newInstance(rootViewProvider.get(), allAdvertListBeanGreenDaoProvider.get(), sendDynamicDataBeanV2GreenDaoProvider.get(), baseTopicRepositoryProvider.get(), baseRewardRepositoryProvider.get(), commentRepositoryProvider.get());
		// Member injection has to follow construction because it writes into the live instance.
		// The order is context, injectPresenter, dynamic repository, then auth repository,
		// matching CircleDetailMembersInjectorFactory.injectMembers.
		BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
		BasePresenter_MembersInjector.injectPresenter(instance);
		PresenterRepositoryInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
		BaseDynamicPresenter_MembersInjector.injectMAuthRepository(instance, mAuthRepositoryProvider.get());
		return instance;
	}
	public static CircleDetailPresenterFactory create(Provider<CircleDetailContract.View> rootViewProvider,
			Provider<AllAdvertListBeanGreenDao> allAdvertListBeanGreenDaoProvider, Provider<SendDynamicDataBeanV2GreenDao> sendDynamicDataBeanV2GreenDaoProvider, Provider<CircleRepository> baseTopicRepositoryProvider, Provider<RewardRepository> baseRewardRepositoryProvider, Provider<CommentRepository> commentRepositoryProvider, Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<AuthRepository> mAuthRepositoryProvider) {
		return new CircleDetailPresenterFactory(rootViewProvider, allAdvertListBeanGreenDaoProvider, sendDynamicDataBeanV2GreenDaoProvider, baseTopicRepositoryProvider, baseRewardRepositoryProvider, commentRepositoryProvider, mContextProvider, mBaseDynamicRepositoryProvider, mAuthRepositoryProvider);
	}
	/**
	 * A plain constructor call with values already resolved. The returned presenter has none of
	 * the four injected members set; callers such as DaggerCircleDetailComponent.presenter fill
	 * them in afterwards.
	 */
	public static CircleDetailPresenter newInstance(CircleDetailContract.View rootView, AllAdvertListBeanGreenDao allAdvertListBeanGreenDao, SendDynamicDataBeanV2GreenDao sendDynamicDataBeanV2GreenDao, CircleRepository baseTopicRepository, RewardRepository baseRewardRepository, CommentRepository commentRepository) {
		return new CircleDetailPresenter(rootView, allAdvertListBeanGreenDao, sendDynamicDataBeanV2GreenDao, baseTopicRepository, baseRewardRepository, commentRepository);
	}
}
