package com.evratix.thinksnsplus.modules.shop.goods.address.location

import com.evratix.thinksnsplus.data.beans.shop.LocationSelectBean

/**
 * Inserts the "no limit" entry (id -1) at the top of the list and returns the same list.
 */
fun MutableList<LocationSelectBean>.addDefaultItem() = this.apply {
    // Inserting at index 0 shifts every existing item down one position.
    this.add(0, LocationSelectBean().apply {
        id = -1
        name = "不限"
    })
}
