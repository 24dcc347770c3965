/*
 * Holds the result of a login: the access token with its type and lifetime, and the user it
 * belongs to. getToken builds the header value from token_type and access_token. isTokenValid
 * checks the lifetime against the device clock using created_at, which the caller sets when it
 * saves the token. The bean moves between Android components as a Parcelable and can also be
 * stored through Java serialization.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** The login result: token and the logged-in user. */
public class AuthBean implements Parcelable, Serializable {
    /**
     * Declared explicitly so Java serialization does not derive a version from the class shape;
     * stored copies keep matching while it stays 1.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed so it can be null; the parcel code writes it and user_id with writeValue, which
     * carries null through.
     */
    private Long id;
    private String access_token;
    private String token_type;
    /**
     * Lifetime in minutes, as isTokenValid reads it; 0 or less turns the expiry check off.
     */
    private long expires_in;
    private long refresh_ttl;
    /** local time (ms) when the token was saved */
    private long created_at;
    private Long user_id;
    private UserInfoBean user;
    private boolean isNewUser;

    public AuthBean() {
    }

    /** Full value the Authorization header takes, e.g. "Bearer abc". */
    public String getToken() {
        // A missing token yields null rather than a header. An empty token is not checked here, so
        // an empty token with no type gives "Bearer " with nothing after it.
        if (access_token == null) {
            return null;
        }
        // An absent or empty token_type falls back to "Bearer"; a server value is used as sent, so
        // type "bearer" and token "abc" give "bearer abc".
        return (token_type == null || token_type.isEmpty() ? "Bearer" : token_type) + " " + access_token;
    }

    /** True while the token is still inside its lifetime (expires_in minutes after created_at); a token without a lifetime never expires. */
    public boolean isTokenValid() {
        if (access_token == null || access_token.isEmpty()) {
            return false;
        }
        // Either field unset counts as valid, so a token saved without created_at never expires
        // locally.
        if (expires_in <= 0 || created_at <= 0) {
            return true;
        }
        // Example: created_at 1,000,000 ms and expires_in 60 give a deadline of 1,000,000 + 60 ×
        // 60 × 1000 = 4,600,000 ms. The comparison is strict, so at exactly 4,600,000 the token is
        // already invalid.
        return System.currentTimeMillis() < created_at + expires_in * 60L * 1000L;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public long getRefresh_ttl() {
        return refresh_ttl;
    }

    public void setRefresh_ttl(long refresh_ttl) {
        this.refresh_ttl = refresh_ttl;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public boolean getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor field for field; a new field goes in at
        // the same position in both.
        dest.writeValue(this.id);
        dest.writeString(this.access_token);
        dest.writeString(this.token_type);
        dest.writeLong(this.expires_in);
        dest.writeLong(this.refresh_ttl);
        dest.writeLong(this.created_at);
        dest.writeValue(this.user_id);
        dest.writeParcelable(this.user, flags);
        // Booleans travel as a byte, 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(this.isNewUser ? (byte) 1 : (byte) 0);
    }

    protected AuthBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.access_token = in.readString();
        this.token_type = in.readString();
        this.expires_in = in.readLong();
        this.refresh_ttl = in.readLong();
        this.created_at = in.readLong();
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        // Uses UserInfoBean's class loader to rebuild the nested user; a null user written above
        // comes back null.
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.isNewUser = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AuthBean> CREATOR = new Parcelable.Creator<AuthBean>() {
        @Override
        public AuthBean createFromParcel(Parcel source) {
            return new AuthBean(source);
        }

        @Override
        public AuthBean[] newArray(int size) {
            return new AuthBean[size];
        }
    };
}
