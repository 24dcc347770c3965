/*
 * Describes one request to be sent later in the background: the request method to use, the path, a
 * map of parameters and the user it belongs to. Each new bean defaults to five retries and stamps
 * created_at with the current time when it is built. It is Parcelable and Serializable, so a
 * queued task can be handed between components or persisted. Both forms rely on methodType and
 * every params value being Java-serializable.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import java.io.Serializable;
import java.util.HashMap;

/** One queued background request: method type, path and params, retried up to max_retry_count times. */
public class BackgroundRequestTaskBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long user_id;
    private BackgroundTaskRequestMethodConfig methodType;
    private String path;
    /**
     * A HashMap because it is written with writeSerializable; every value put in must itself be
     * Serializable or writing throws.
     */
    private HashMap<String, Object> params;
    /**
     * Default cap of 5 attempts; set it explicitly for a different limit.
     */
    private int max_retry_count = 5;
    /**
     * Initialised whenever an object is built, including by the no-arg and Parcel constructors;
     * the Parcel constructor then overwrites it with the value that was sent.
     */
    private long created_at = System.currentTimeMillis();

    public BackgroundRequestTaskBean() {
    }

    public BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig methodType) {
        this.methodType = methodType;
    }

    public BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig methodType, HashMap<String, Object> params) {
        this.methodType = methodType;
        this.params = params;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public BackgroundTaskRequestMethodConfig getMethodType() {
        return methodType;
    }

    public void setMethodType(BackgroundTaskRequestMethodConfig methodType) {
        this.methodType = methodType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    public int getMax_retry_count() {
        return max_retry_count;
    }

    public void setMax_retry_count(int max_retry_count) {
        this.max_retry_count = max_retry_count;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        // The cast means methodType must be Serializable at runtime, otherwise this throws
        // ClassCastException; a null value is written as null.
        dest.writeSerializable((java.io.Serializable) this.methodType);
        dest.writeString(this.path);
        // The whole map is serialized as one object, so one non-serializable value aborts the
        // write.
        dest.writeSerializable((java.io.Serializable) this.params);
        dest.writeInt(this.max_retry_count);
        dest.writeLong(this.created_at);
    }

    protected BackgroundRequestTaskBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        // Reads back in write order; the casts assume the parcel was produced by writeToParcel
        // above.
        this.methodType = (BackgroundTaskRequestMethodConfig) in.readSerializable();
        this.path = in.readString();
        // Unchecked cast: the parcel carries no generic types, so a map with other key or value
        // types would only fail where its entries are used.
        this.params = (HashMap<String, Object>) in.readSerializable();
        this.max_retry_count = in.readInt();
        this.created_at = in.readLong();
    }

    public static final Parcelable.Creator<BackgroundRequestTaskBean> CREATOR = new Parcelable.Creator<BackgroundRequestTaskBean>() {
        @Override
        public BackgroundRequestTaskBean createFromParcel(Parcel source) {
            return new BackgroundRequestTaskBean(source);
        }

        @Override
        public BackgroundRequestTaskBean[] newArray(int size) {
            return new BackgroundRequestTaskBean[size];
        }
    };
}
