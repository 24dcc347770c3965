/*
 * Checks that the site settings the launcher fetches reach the goods order's price. One user
 * creates goods through the app's own shop repository; a second user logs in and runs the
 * launcher, and once the system config holds a currency the order screen is opened with the goods
 * and its final price is read. The order matters: the goods are made under the first login, and
 * the price is read only after the settings have arrived.
 */
package com.evratix.thinksnsplus.modules.guide;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcelable;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The launcher fetches the site settings, which the screens then compute with.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteSettingsTest extends WithStubServer {

    @Test
    public void goodsOrderShowsThePriceWithThePointsRatio() throws IOException {
        // The seller and the buyer; the buyer's later login replaces the seller's session.
        createAccount("sam", "13800000021", "secret1");
        createAccount("amy", "13800000022", "secret1");
        waitFor(logIn("sam", "secret1")::isFinishing);
        SendGoodsDataBean sent = new SendGoodsDataBean();
        sent.setTitle("茶杯");
        sent.setPrice(1000);
        sent.setScore(50);
        sent.setPhotos(Collections.singletonList(new SendGoodsDataBean.SendMediaBean("cup.png")));
        AtomicReference<GoodsBean> goods = new AtomicReference<>();
        new ShopRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager())
                .createGoods(sent).subscribe(goods::set);
        waitFor(() -> goods.get() != null);

        waitFor(logIn("amy", "secret1")::isFinishing);
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        // The launcher is what requests the site settings, so it runs before the order screen is
        // built.
        waitFor(guide::isFinishing);
        // A non-null currency in the system config shows the settings have been stored.
        waitFor(() -> AppApplication.AppComponentHolder.getAppComponent().getSystemRepository()
                .getSystemConfig().getCurrency() != null);
        // Opened with the extras the goods detail's buy action gives (checkBuyConditionSuccess).
        Intent intent = new Intent(guide, GoodsOrderActivity.class);
        // The cast picks the Parcelable overload of putExtra.
        intent.putExtra(GoodsOrderFragment.bundleGoodsData, (Parcelable) goods.get());
        intent.putExtra(GoodsOrderFragment.bundleIsOrigin, false);
        // setup runs the screen's lifecycle, so the final price is computed from the price 1000
        // and score 50 set above and the stored ratio before the assertion reads it.
        GoodsOrderActivity order = Robolectric.buildActivity(GoodsOrderActivity.class, intent).setup().get();
        // 10.00 in money and 50 points at 1 point per fen
        assertEquals("¥10.50", ((TextView) order.findViewById(R.id.tv_final_price)).getText().toString());
    }
}
