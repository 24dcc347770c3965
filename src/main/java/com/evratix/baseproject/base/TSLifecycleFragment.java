package com.evratix.baseproject.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * A fragment that can end Observables with its life ({@link #bindToLifecycle()}). It is not
 * generic, so the method keeps its type in screens that extend a raw TSFragment.
 */
public abstract class TSLifecycleFragment extends Fragment {

    private static final int EVENT_DESTROY_VIEW = 1;
    private static final int EVENT_DESTROY = 2;

    private final PublishSubject<Integer> mLifecycleSubject = PublishSubject.create();
    private boolean mViewAlive;
    private boolean mDestroyed;

    /**
     * Ends an Observable with this fragment: when the view goes, for streams composed while the
     * view exists, or else when the fragment is destroyed. The subscriber is then unsubscribed.
     */
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        if (mDestroyed) {
            return new Observable.Transformer<T, T>() {
                @Override
                public Observable<T> call(Observable<T> source) {
                    return source.take(0);
                }
            };
        }
        final int endEvent = mViewAlive ? EVENT_DESTROY_VIEW : EVENT_DESTROY;
        final Observable<Integer> end = mLifecycleSubject.filter(event -> event >= endEvent);
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                return source.takeUntil(end);
            }
        };
    }

    /**
     * @return true between the creation of the view and its destruction
     */
    boolean isViewAlive() {
        return mViewAlive;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mViewAlive = true;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        mViewAlive = false;
        mLifecycleSubject.onNext(EVENT_DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mDestroyed = true;
        mLifecycleSubject.onNext(EVENT_DESTROY);
        super.onDestroy();
    }
}
