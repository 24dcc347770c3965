package com.evratix.thinksnsplus.base;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import rx.Subscriber;

/**
 * A Subscriber that sorts the results of a server request:
 * <ul>
 * <li>an item goes to {@link #onSuccess(Object)};</li>
 * <li>an HTTP error (retrofit2.HttpException) first goes to {@link #onRequestError(int, String)}
 * with the status code and the error body; unless that returns false, the body's JSON "message"
 * (or the first entry of "errors") and the code go to {@link #onFailure(String, int)}, and then to
 * its other names onError(String, int), onCodeError and onServerError;</li>
 * <li>any other error (no network, a bad response, a crash in a callback) goes to
 * {@link #onException(Throwable)} and then onNetError.</li>
 * </ul>
 * Every hook does nothing by default except log, so a subscriber overrides only what it needs.
 *
 * @param <T> the item type
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    private static final String TAG = "BaseSubscriber";

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            String body = readErrorBody(httpException);
            if (!onRequestError(code, body)) {
                return;
            }
            String message = failureMessage(code, parseMessage(body));
            if (TextUtils.isEmpty(message)) {
                message = httpException.message();
            }
            if (message == null) {
                message = "";
            }
            onFailure(message, code);
            onError(message, code);
            onCodeError(message, code);
            onServerError(message, code);
        } else {
            onException(e);
            onNetError(e);
        }
    }

    /**
     * The request succeeded.
     *
     * @param data the item the server sent (may be null for an empty reply)
     */
    protected void onSuccess(T data) {
    }

    /**
     * The server answered with an error status.
     *
     * @param message the server's message, never null
     * @param code    the HTTP status code
     */
    protected void onFailure(String message, int code) {
        Log.w(TAG, "request failed: " + code + " " + message);
    }

    /**
     * Same as {@link #onFailure(String, int)}, called right after it.
     */
    protected void onError(String message, int code) {
    }

    /**
     * Same as {@link #onFailure(String, int)}, called right after it.
     */
    protected void onCodeError(String message, int code) {
    }

    /**
     * Same as {@link #onFailure(String, int)}, called right after it.
     */
    protected void onServerError(String message, int code) {
    }

    /**
     * The request did not get an answer, or handling it failed.
     */
    protected void onException(Throwable throwable) {
        Log.w(TAG, "request error", throwable);
    }

    /**
     * Same as {@link #onException(Throwable)}, called right after it.
     */
    protected void onNetError(Throwable throwable) {
    }

    /**
     * Sees an HTTP error before the message is taken from it.
     *
     * @param code the HTTP status code
     * @param body the error body, "" when there is none
     * @return false when the error is handled here and onFailure should not be called
     */
    protected boolean onRequestError(int code, String body) {
        return true;
    }

    /**
     * The message given to onFailure for this code; BaseSubscribeForV2 fills in missing ones.
     *
     * @param parsed the message found in the body, or null
     */
    String failureMessage(int code, String parsed) {
        return parsed;
    }

    private static String readErrorBody(HttpException httpException) {
        Response<?> response = httpException.response();
        if (response == null) {
            return "";
        }
        ResponseBody errorBody = response.errorBody();
        if (errorBody == null) {
            return "";
        }
        try {
            return errorBody.string();
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * The message of an error body: its "message" field, else the first text under "errors".
     * Either may be a string, an array of strings or an object of them.
     *
     * @return the message, or null when the body is not such JSON
     */
    static String parseMessage(String body) {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        String trimmed = body.trim();
        // Only JSON counts; an HTML error page or plain text carries no message.
        if (!trimmed.startsWith("{") && !trimmed.startsWith("[") && !trimmed.startsWith("\"")) {
            return null;
        }
        try {
            JsonElement root = new JsonParser().parse(body);
            if (root.isJsonObject()) {
                JsonObject object = root.getAsJsonObject();
                String message = firstText(object.get("message"));
                if (TextUtils.isEmpty(message)) {
                    message = firstText(object.get("errors"));
                }
                return message;
            }
            return firstText(root);
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    private static String firstText(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive()) {
            return element.getAsString();
        }
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                String text = firstText(item);
                if (!TextUtils.isEmpty(text)) {
                    return text;
                }
            }
            return null;
        }
        for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
            String text = firstText(entry.getValue());
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
        }
        return null;
    }
}
