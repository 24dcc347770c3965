package com.evratix.thinksnsplus.base;

/**
 * A {@link BaseSubscriber} for the v2 requests that spend points. The server answers 422 when the
 * user has not enough points; such a failure always carries a message, the server's or
 * {@link #MESSAGE_NOT_ENOUGH_POINTS}, and keeps the code 422 so the caller can offer a recharge.
 *
 * @param <T> the item type
 */
public abstract class BaseSubscribeForV2<T> extends BaseSubscriber<T> {

    /** The status code of "not enough points". */
    public static final int CODE_NOT_ENOUGH_POINTS = 422;

    /** The message of a 422 reply that brought none. */
    public static final String MESSAGE_NOT_ENOUGH_POINTS = "积分不足";

    @Override
    String failureMessage(int code, String parsed) {
        if (code == CODE_NOT_ENOUGH_POINTS && (parsed == null || parsed.trim().isEmpty())) {
            return MESSAGE_NOT_ENOUGH_POINTS;
        }
        return parsed;
    }
}
