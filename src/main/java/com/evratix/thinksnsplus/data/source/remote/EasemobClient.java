package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.ChatGroupBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * The chat server's accounts and groups.
 */
public interface EasemobClient {

    /**
     * The groups the logged-in user is in.
     */
    @GET("api/v2/easemob/groups")
    Observable<List<ChatGroupBean>> getUserGroups();

    /**
     * Makes a group owned by the logged-in user with these members (comma-separated user ids).
     */
    @FormUrlEncoded
    @POST("api/v2/easemob/group")
    Observable<ChatGroupBean> createGroup(@Field("groupname") String name, @Field("desc") String description,
                                          @Field("members") String members);

    /**
     * Hands the logged-in user's group over to one of its members; the changed group comes back.
     */
    @FormUrlEncoded
    @PATCH("api/v2/easemob/group/{id}/owner")
    Observable<ChatGroupBean> changeGroupOwner(@Path("id") long groupId, @Field("owner") long newOwner);
}
