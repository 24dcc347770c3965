package com.evratix.common.base;

import java.util.List;

/**
 * The reply of a v2 request that answers with a message and, for some, data: for example
 * {"message": ["created"], "data": 12}. The server sends "message" either as a string or as an
 * array of strings.
 *
 * @param <T> the type of "data"
 */
public class BaseJsonV2<T> {

    /** A String or a List of Strings, as the server sent it. */
    private Object message;
    private T data;

    /**
     * @return the message, the first one when the server sent several; null when there is none
     */
    public String getMessage() {
        if (message instanceof List) {
            List<?> messages = (List<?>) message;
            return messages.isEmpty() || messages.get(0) == null ? null : String.valueOf(messages.get(0));
        }
        return message == null ? null : String.valueOf(message);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseJsonV2{message=" + getMessage() + ", data=" + data + "}";
    }
}
