// Stand-in for the WeChat open SDK's BaseResp (com.tencent.mm.opensdk.modelbase, the WeChat SDK):
// WeChat's answer to a request, handed to the app's WXPayEntryActivity. See WXAPIFactory.
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {

    /** 0 done, -1 failed, -2 cancelled by the user. */
    public int errCode;
    public String errStr;
}
