/*
 * Drives the two limit screens of the publish form, the limited-areas picker and the buy-limit
 * form, and checks what each one hands back as the right-hand text of its form button. Each
 * sub-screen is opened by tapping its form button. Its result is delivered back by hand with
 * receiveResult, since Robolectric does not pass results between activities on its own.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.shop.goods.WithShop;
import com.evratix.thinksnsplus.modules.shop.goods.send.limit.GoodsBuyLimitActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.limit.address.GoodsBuyAddressLimitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The publish form's limited areas: the areas the goods is not sent to.
 */
@RunWith(RobolectricTestRunner.class)
public class SendGoodsTest extends WithShop {

    @Test
    public void theSellerSetsTheLimitedAreasFromThePublishForm() throws Exception {
        logInAs("ada", "13800000061");
        // Opened as the mine page's "publish goods" opens it.
        SendGoodsActivity form = Robolectric.buildActivity(SendGoodsActivity.class).setup().get();
        GoodsBuyAddressLimitActivity areas = tapToOpen(form, R.id.bt_limit_goods_address, GoodsBuyAddressLimitActivity.class);
        RecyclerView all = areas.findViewById(R.id.rv_all_address);
        // The area list fills asynchronously, and nothing can be tapped until its adapter has
        // rows.
        waitFor(() -> all.getAdapter().getItemCount() > 0);
        // A RecyclerView creates no view holders until it is measured and laid out, so it is given
        // an exact 480 by 800 size before row 0 is looked up.
        all.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 480, 800);
        all.findViewHolderForAdapterPosition(0).itemView.performClick();
        areas.findViewById(R.id.tv_toolbar_right).performClick();
        // The picker's request intent, result code and result data go to the form, which sets the
        // button text from them; the first row is expected to be 北京.
        shadowOf(form).receiveResult(areas.getIntent(), shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());

        assertEquals("北京", ((CombinationButton) form.findViewById(R.id.bt_limit_goods_address)).getRightText());
    }

    @Test
    public void theBuyLimitFormSaysWhatIsWrong() throws Exception {
        logInAs("bea", "13800000062");
        SendGoodsActivity form = Robolectric.buildActivity(SendGoodsActivity.class).setup().get();
        GoodsBuyLimitActivity limit = tapToOpen(form, R.id.bt_limit_nums_for_day, GoodsBuyLimitActivity.class);
        // Days without a total.
        ((EditText) limit.findViewById(R.id.tv_goods_limit_days)).setText("7");
        limit.findViewById(R.id.tv_toolbar_right).performClick();
        // With 7 days and an empty total, the confirm tap keeps the screen open and shows the
        // missing-total message.
        assertTrue(displays(limit, "请输入限购数量"));
        ((EditText) limit.findViewById(R.id.tv_goods_limit_total_nums)).setText("70000");
        limit.findViewById(R.id.tv_toolbar_right).performClick();
        // A total of 70000 is refused as over the maximum, and the screen stays open.
        assertTrue(displays(limit, "输入数量超过了最大购买数量"));
        // A filled total is taken back to the form.
        ((EditText) limit.findViewById(R.id.tv_goods_limit_total_nums)).setText("3");
        limit.findViewById(R.id.tv_toolbar_right).performClick();
        // Only after a valid total does the limit screen produce a result worth delivering to the
        // form.
        shadowOf(form).receiveResult(limit.getIntent(), shadowOf(limit).getResultCode(), shadowOf(limit).getResultIntent());
        // The 7 days and the 3 items come back as the button's summary text.
        assertEquals("7天内每人限购3件", ((CombinationButton) form.findViewById(R.id.bt_limit_nums_for_day)).getRightText());
    }
}
