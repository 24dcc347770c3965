package com.evratix.thinksnsplus.modules.wallet;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.thinksnsplus.data.beans.WXPayResult;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationRechargeOrderBean;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

import java.util.Collections;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pays a recharge order (wallet or points) with the SDK of its pay type, as the order screens pay
 * theirs, and tells whether it was paid. Alipay's payV2 waits for the user, so it runs on an io
 * thread; WeChat answers later through wxapi.WXPayEntryActivity on the event bus.
 */
public final class RechargePayment {

    private RechargePayment() {
    }

    public static Observable<Boolean> pay(Activity activity, IntegrationRechargeOrderBean order) {
        Map<String, String> params = order.getPay_params() == null
                ? Collections.<String, String>emptyMap() : order.getPay_params();
        if (WalletClient.RECHARGE_TYPE_ALIPAY.equals(order.getType())) {
            return Observable.fromCallable(() -> "9000".equals(new PayTask(activity).payV2(params.get("sign"), true)
                    .get("resultStatus")))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return Observable.create(subscriber -> {
            EventBus.getDefault().register(new WeChatAnswer(subscriber));
            IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), UmengConfig.WEIXIN_APPID, true);
            api.registerApp(UmengConfig.WEIXIN_APPID);
            PayReq request = new PayReq();
            request.appId = UmengConfig.WEIXIN_APPID;
            request.partnerId = params.get("partnerid");
            request.prepayId = params.get("prepayid");
            request.packageValue = params.get("package");
            request.nonceStr = params.get("noncestr");
            request.timeStamp = params.get("timestamp");
            request.sign = params.get("sign");
            api.sendReq(request);
        });
    }

    /** Waits for WeChat's one answer to the payment. */
    public static class WeChatAnswer {
        private final Subscriber<? super Boolean> mSubscriber;

        WeChatAnswer(Subscriber<? super Boolean> subscriber) {
            mSubscriber = subscriber;
        }

        @org.simple.eventbus.Subscriber(tag = "event_wx_pay_result")
        public void onAnswer(WXPayResult result) {
            EventBus.getDefault().unregister(this);
            mSubscriber.onNext(result.getCode() == 0);
            mSubscriber.onCompleted();
        }
    }
}
