/*
 * Sends shipment tracking for a goods order to the shop repository and reports the outcome to the
 * view. A new entry splits the text into alphanumeric runs and sends one run as number or several
 * as numbers. An edit sends the text unchanged with the existing record's id. On success it shows
 * a message and posts either the order with its shipment count raised or the returned record on
 * the event bus.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.beans.shop.SendExpressBean;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.Observable;

public class ExpressInputPresenter extends BaseWalletPresenter<ExpressInputContract.View>
        implements ExpressInputContract.Presenter {


    @Inject
    ShopRepository shopRepository;

    @Inject
    public ExpressInputPresenter(ExpressInputContract.View rootView) {
        super(rootView);
    }


    /**
     * Any character outside ASCII letters and digits splits the text. For example, "SF123, YT-45"
     * gives ["SF123", "YT", "45"], and blank text gives an empty array.
     */
    private String[] extractNumbers(String origin) {
        ArrayList<String> letters = new ArrayList<>();
        Pattern p = Pattern.compile("[A-Za-z0-9]+");
        Matcher m = p.matcher(origin);
        while (m.find()) {
            if (!m.group().isEmpty()) {
                letters.add(m.group());
            }
        }
        String[] result = new String[letters.size()];
        letters.toArray(result);
        return result;
    }

    /**
     * The loading label depends on mode: the uploading text for a new entry and the editing text
     * for an edit.
     */
    private void showLoading() {
        rootView.showSnackLoadingMessage(rootView.getExpressInfo() == null ?
                mContext.getString(R.string.uploading) :
                mContext.getString(R.string.editing));
    }

    @Override
    public void submitExpressInfo(Long companyId, String content) {
        Observable<ExpressInfoBean> observable;
        // The view's express record decides the mode: null means create, non-null means update.
        if (rootView.getExpressInfo() == null) {
            // Text with no alphanumeric run, such as "- -", shows an error and sends no request.
            if (extractNumbers(content).length <= 0) {
                rootView.showSnackErrorMessage(mContext.getString(R.string.express_nun_error));
                return;
            }
            SendExpressBean sendExpressBean = new SendExpressBean();
            // The new-entry path needs the view to hold a goods order, because its id is read
            // here.
            sendExpressBean.setOrder_id(rootView.getGoodsOrder().getId());
            sendExpressBean.setCompany_id(companyId);
            // Exactly one run goes to number, and two or more go to numbers. extractNumbers is run
            // again on each use and returns the same result.
            if (extractNumbers(content).length == 1) {
                sendExpressBean.setNumber(extractNumbers(content)[0]);
            } else {
                sendExpressBean.setNumbers(extractNumbers(content));
            }
            observable = shopRepository.addExpress(sendExpressBean);
        } else {
            // The edit path sends the whole text unsplit, along with the record id and company id.
            observable = shopRepository.updExpress(rootView.getExpressInfo().getId(), companyId,
                    content, null);
        }
        // showLoading runs when the request is subscribed, before any result. addSubscription
        // registers the request with the presenter.
        addSubscription(observable
                .doOnSubscribe(this::showLoading)
                .subscribe(new BaseSubscriber<ExpressInfoBean>() {
                    @Override
                    protected void onException(Throwable e) {
                        super.onException(e);
                        rootView.showSnackErrorMessage(mContext.getString(R.string.upload_fail));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showSnackErrorMessage(message);

                    }

                    @Override
                    protected void onSuccess(ExpressInfoBean data) {
                        rootView.showSnackSuccessMessage(rootView.getExpressInfo() == null ?
                                mContext.getString(R.string.upload_success) :
                                mContext.getString(R.string.edit_success));
                        // With an order, its express count goes up by one after each success, in
                        // either mode, and the order is posted. Without one, the returned record
                        // is posted instead.
                        if (rootView.getGoodsOrder() != null) {
                            GoodsOrderBean order = rootView.getGoodsOrder();
                            order.setExpresses_count(order.getExpresses_count() + 1L);
                            EventBus.getDefault().post(order, "event_update_goods_order");
                        } else {
                            EventBus.getDefault().post(data, "event_update_goods_order_express");
                        }
                    }
                }));
    }

}
