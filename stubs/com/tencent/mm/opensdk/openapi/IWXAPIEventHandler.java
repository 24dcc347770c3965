// Stand-in for the WeChat open SDK's IWXAPIEventHandler (com.tencent.mm.opensdk.openapi, the
// WeChat SDK): what an app's WeChat entry activity implements to get WeChat's answers.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
