package com.evratix.thinksnsplus.modules.shop.goods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.guide.GuideActivity;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import rx.Observable;

/**
 * The shop's tests: goods and delivery addresses made through the app's own repositories, and
 * the screens opened the way their callers open them.
 */
public abstract class WithShop extends WithStubServer {

    /** Logs a new account in, then starts the app (the launcher fetches the site settings). */
    protected static void logInAs(String name, String phone) throws Exception {
        logInAs(name, phone, 0);
    }

    /** Logs a new account with these points in, then starts the app. */
    protected static void logInAs(String name, String phone, long points) throws Exception {
        createAccount(name, phone, "secret1");
        server.givePoints(name, points);
        waitFor(logIn(name, "secret1")::isFinishing);
        waitFor(Robolectric.setupActivity(GuideActivity.class)::isFinishing);
        waitFor(() -> AppApplication.AppComponentHolder.getAppComponent().getSystemRepository()
                .getSystemConfig().getCurrency() != null);
    }

    /** Publishes a goods of the logged-in user at this price (fen) and points; more sets the rest. */
    protected static GoodsBean publish(String title, int price, int score, Consumer<SendGoodsDataBean> more) {
        SendGoodsDataBean sent = new SendGoodsDataBean();
        sent.setTitle(title);
        sent.setPrice(price);
        sent.setScore(score);
        sent.setPhotos(Collections.singletonList(new SendGoodsDataBean.SendMediaBean("goods.png")));
        more.accept(sent);
        return await(new ShopRepository(services()).createGoods(sent));
    }

    /** Adds a delivery address of the logged-in user in this province. */
    protected static void addAddress(String province, boolean isDefault) {
        await(new UserInfoRepository(services()).createGoodsAddress(null, "阿明", "13900000000", province,
                "某市", "某区", "某路 1 号", null, isDefault));
    }

    protected static <T> T await(Observable<T> observable) {
        AtomicReference<T> result = new AtomicReference<>();
        observable.subscribe(result::set);
        waitFor(() -> result.get() != null);
        return result.get();
    }

    protected static ServiceManager services() {
        return AppApplication.AppComponentHolder.getAppComponent().serviceManager();
    }

    /** The goods detail, as a goods list opens it. */
    protected static GoodsDetailActivity detail(GoodsBean goods) {
        GoodsDetailActivity.start(RuntimeEnvironment.getApplication(), goods);
        return Robolectric.buildActivity(GoodsDetailActivity.class, lastStarted()).setup().get();
    }

    /** The screen started last (the ones before it are dropped). */
    protected static Intent lastStarted() {
        Intent last = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
        return last;
    }

    /** Taps the view until from has started another screen (a tap while it loads is dropped), and opens that screen. */
    protected static <A extends Activity> A tapToOpen(Activity from, int viewId, Class<A> screen) {
        lastStarted();
        waitFor(() -> {
            from.findViewById(viewId).performClick();
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        Intent intent = lastStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    /** The text of the view with this id in the last popup, once a popup with one shows. */
    protected static String popupText(int viewId) {
        TextView[] shown = new TextView[1];
        waitFor(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            shown[0] = popup != null && popup.isShowing() ? popup.getContentView().findViewById(viewId) : null;
            return shown[0] != null;
        });
        return shown[0].getText().toString();
    }
}
