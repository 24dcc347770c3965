// Stand-in for the social sign-in SDK (com.umeng.socialize): signing in with WeChat, QQ or Weibo.
// The platforms' sign-in services are not rebuilt: no network, no platform app. Each platform
// answers at once with an identity of its own for this device, the same each time: the uid and
// the access token are derived from the platform and the device's id (Settings.Secure.ANDROID_ID),
// the name from the platform and the uid. Nothing is stored, so forgetting a sign-in
// (deleteOauth) only reports that it is done.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class UMShareAPI {

    private final Context mContext;

    private UMShareAPI(Context context) {
        mContext = context.getApplicationContext();
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    /**
     * Signs in with the platform and hands its identity for this device to the listener.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String device = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        String uid = UUID.nameUUIDFromBytes((platform.name() + ":" + device).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("accessToken", uid);
        data.put("name", platform.name().toLowerCase() + "_" + uid.substring(0, 6));
        listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
    }

    /**
     * Forgets the sign-in with the platform on this device.
     */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onComplete(platform, UMAuthListener.ACTION_DELETE, new HashMap<>());
        }
    }
}
