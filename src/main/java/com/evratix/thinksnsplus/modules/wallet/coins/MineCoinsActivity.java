package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationActivity;

/**
 * 我的积分 under the name the reward, pay and order screens start: the same screen as
 * MineIntegrationActivity.
 */
public class MineCoinsActivity extends MineIntegrationActivity {
}
