package com.evratix.thinksnsplus.modules.shop.goods.address.location

/**
 * Parses a space-separated location string into its parts; null or blank input gives null.
 */
fun String?.toLocationSelectResult(): LocationSelectResult? {
    if (this == null || this.isBlank()) return null
    return LocationSelectResult().also { result ->
        val locationList = split(" ")
        locationList.getOrNull(0)?.let { result.province = it }
        locationList.getOrNull(1)?.let { result.city = it }
        locationList.getOrNull(2)?.let { result.district = it }
        locationList.getOrNull(3)?.let { result.street = it }
    }
}
