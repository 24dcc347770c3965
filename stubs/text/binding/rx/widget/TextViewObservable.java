// Stand-in for the RxBinding-style TextViewObservable the app imports from text.binding.rx.widget:
// an rx.Observable (RxJava 1) of a TextView's text changes, one event after each change; the text
// watcher is removed when the subscriber unsubscribes.
package text.binding.rx.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * Wraps a TextView in an Observable that adds a TextWatcher on each subscription, emits an event
 * after every text change while subscribed, and removes that watcher on unsubscribe.
 */
public final class TextViewObservable {

    public static Observable<TextChangeEvent> afterTextChangeEvents(final TextView view) {
        return Observable.create(new Observable.OnSubscribe<TextChangeEvent>() {
            @Override
            public void call(final Subscriber<? super TextChangeEvent> subscriber) {
                final TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(new TextChangeEvent(s));
                        }
                    }
                };
                view.addTextChangedListener(watcher);
                subscriber.add(new MainThreadSubscription() {
                    @Override
                    protected void onUnsubscribe() {
                        view.removeTextChangedListener(watcher);
                    }
                });
            }
        });
    }
}
