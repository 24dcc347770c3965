// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask, alipaysdk-android). Billing is
// not rebuilt: no Alipay screen opens and no server is reached. Every payment is answered as
// cancelled by the user (resultStatus 6001), so the order it was asked for stays unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Alipay's answer to paying orderInfo: always "6001", the user left without paying. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
