/*
 * Launches a location-selection screen for a result, optionally seeding it with an address string.
 * The launching intent's extras are passed straight to the hosted fragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity

class LocationSelectActivity : TSActivity<LocationSelectPresenter, LocationSelectFragment>() {

    override fun componentInject() {
    }

    /**
     * The extras are null when startForResult got a null address, because no bundle is attached in
     * that case.
     */
    override fun getFragment(): LocationSelectFragment = LocationSelectFragment.newInstance(intent.extras)

    companion object {

        const val BUNDLE_ADDRESS = "address"

        /**
         * @param address 传入bundle的地址
         */
        @JvmStatic
        fun startForResult(context: Activity, requestCode: Int, address: String?) {
            val intent = Intent(context, LocationSelectActivity::class.java)
            // A bundle is attached only for a non-null address, so the BUNDLE_ADDRESS key is
            // otherwise absent.
            address?.let {
                val bundle = Bundle()
                bundle.putString(BUNDLE_ADDRESS, address)
                intent.putExtras(bundle)
            }
            context.startActivityForResult(intent, requestCode)
        }
    }
}
