package com.evratix.thinksnsplus.base;

/**
 * A screen's component: it fills the @Inject members of the screen it is given.
 *
 * @param <T> the activity or fragment injected
 */
public interface InjectComponent<T> {

    void inject(T t);
}
