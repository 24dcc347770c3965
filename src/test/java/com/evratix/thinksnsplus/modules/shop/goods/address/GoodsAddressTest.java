/*
 * Adds a default address for a new account, opens it from the address list's edit action, and
 * checks that a short phone number is refused on screen and that a valid one is saved on the
 * server.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.kownledge.KownledgeTest;
import com.evratix.thinksnsplus.modules.shop.goods.WithShop;
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity;
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The delivery addresses, as the user info page's 管理收货地址 lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsAddressTest extends WithShop {

    @Test
    public void anAddressIsEditedFromItsRow() throws Exception {
        logInAs("pat", "13800000065");
        addAddress("广东省", true);
        GoodsAddressListActivity list = Robolectric.setupActivity(GoodsAddressListActivity.class);
        TSListFragment<?, ?> addresses = (TSListFragment<?, ?>) list.getSupportFragmentManager().getFragments().get(0);
        // The list loads asynchronously; waiting for data keeps the edit tap from landing on an
        // empty list.
        waitFor(() -> !addresses.getListDatas().isEmpty());
        KownledgeTest.row(addresses, 0);
        // tapToOpen looks up tv_edit on the whole list screen and retries the tap until the edit
        // screen has been started.
        AddGoodsAddressActivity edit = tapToOpen(list, R.id.tv_edit, AddGoodsAddressActivity.class);
        assertEquals("编辑收货地址", text(edit, R.id.tv_toolbar_center));

        EditText phone = edit.findViewById(R.id.et_goods_address_phone);
        phone.setText("1390000");
        edit.findViewById(R.id.tv_toolbar_right).performClick();
        // The seven-digit number is refused before any save, and the edit screen stays open.
        assertTrue(displays(edit, "请输入正确的手机号码"));
        phone.setText("13911112222");
        edit.findViewById(R.id.tv_toolbar_right).performClick();
        // Finishing marks a successful save; the address is then read back from the server through
        // the app's repository.
        waitFor(edit::isFinishing);
        assertEquals("13911112222", await(new UserInfoRepository(services()).getGoodsAddress()).get(0).getPhone());
    }
}
