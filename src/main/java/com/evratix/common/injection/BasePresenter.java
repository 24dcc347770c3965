/*
 * Base for presenters tied to a view: it holds the view, collects Rx subscriptions in one lazily
 * created CompositeSubscription, and can register with the default EventBus. Field injection
 * supplies the Application and then calls bindPresenter, which hands this presenter to the view.
 * onDestroy cancels all collected subscriptions and unregisters from the bus.
 */
package com.evratix.common.injection;

import android.app.Application;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter {

    protected final String tag = this.getClass().getSimpleName();

    //管理订阅者
    private CompositeSubscription compositeSubscription;

    //线程调度器
    protected final Observable.Transformer schedulerTransformer = new Observable.Transformer() {

        // Runs subscription and unsubscription work on the io scheduler and delivers results on
        // the Android main thread; apply it with compose.
        @SuppressWarnings("RedundantCast") @Override
        public Object call(Object observable) {
            return ((Observable)observable)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    @Inject protected Application mContext;

    protected V rootView;

    /**
     * 取消订阅
     */
    private void unsubscribe() {
        if (compositeSubscription != null) {
            // An unsubscribed CompositeSubscription stays unsubscribed, so a subscription added
            // later is unsubscribed at once instead of being kept.
            compositeSubscription.unsubscribe();
        }
    }

    /**
     * 将 {@link Subscription} 添加到 {@link CompositeSubscription} 中统一管理
     * 可在 {@link #onDestroy()} 中取消订阅
     *
     * @param subscription {@link Subscription}
     */
    protected void addSubscription(Subscription subscription) {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    /**
     * @param rootView The view.
     */
    public BasePresenter(V rootView) {
        this.rootView = rootView;
        //检查是否使用eventbus
        if (useEventBus()) // Eventbus is used.
        {
            EventBus.getDefault().register(this);
        }
    }

    @Inject
    void bindPresenter() {
        this.rootView.setPresenter(this);
    }

    /**
     * Cancels all subscriptions and unregisters from the event bus if it is used.
     */
    @Override public void onDestroy() {
        unsubscribe();
        if (useEventBus()) // Eventbus is used, unregister
        {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override public void onStart() {

    }

    /**
     * This is called from the constructor, so an override must return a constant and not rely on
     * subclass fields, which are not yet set.
     */
    protected boolean useEventBus() {
        return false;
    }
}
