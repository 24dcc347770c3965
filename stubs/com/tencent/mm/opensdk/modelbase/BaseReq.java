// Stand-in for the WeChat open SDK's BaseReq (com.tencent.mm.opensdk.modelbase, the WeChat SDK):
// a request sent to WeChat. See WXAPIFactory for what the stand-in does with it.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
