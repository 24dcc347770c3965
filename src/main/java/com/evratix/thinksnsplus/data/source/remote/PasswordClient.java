package com.evratix.thinksnsplus.data.source.remote;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.PUT;
import rx.Observable;

/**
 * Passwords: changing and resetting them.
 */
public interface PasswordClient {

    /**
     * Changes the logged-in user's password; the old one must match.
     */
    @FormUrlEncoded
    @PUT("api/v2/user/password")
    Observable<Object> changePassword(@Field("old_password") String oldPassword, @Field("password") String password,
                                      @Field("password_confirmation") String passwordConfirmation);

    /**
     * Sets a new password for the account of this phone (or email) with the code sent to it; no
     * login needed.
     */
    @FormUrlEncoded
    @PUT("api/v2/user/retrieve-password")
    Observable<Object> findPassword(@Field("phone") String phone, @Field("email") String email,
                                    @Field("verifiable_code") String verifiableCode, @Field("password") String password);
}
