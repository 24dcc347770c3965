package com.evratix.thinksnsplus.data.source.remote;

/**
 * The wallet: recharges, withdrawals and bills.
 */
public interface WalletClient {
}
