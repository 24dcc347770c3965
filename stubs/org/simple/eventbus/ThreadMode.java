// Stand-in for org.simple:androideventbus's ThreadMode: where EventBus runs a subscriber.
package org.simple.eventbus;

public enum ThreadMode {
    /** Posted to the main Looper and run there. */
    MAIN,
    /** Run at once on the thread that called post. */
    POST,
    /** Run on a background thread. */
    ASYNC
}
