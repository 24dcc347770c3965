package com.evratix.thinksnsplus.modules.shop.goods.address.location

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.evratix.common.base.BaseApplication
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import com.evratix.thinksnsplus.data.beans.shop.LocationSelectBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.InputStreamReader

/**
 * The data of LocationSelectFragment: the four columns (province, city, area, street), the
 * sub-areas of every area by its id, the current choice and whether the page is busy.
 *
 * The areas come from the bundled area list (assets/area.json, as for the delivery address); an
 * area's id is its numeric code. The province column starts with the "no limit" entry.
 */
class LocationSelectModel : ViewModel() {

    val provinceList = MutableLiveData<MutableList<LocationSelectBean>>()
    val cityList = MutableLiveData<MutableList<LocationSelectBean>>()
    val areaList = MutableLiveData<MutableList<LocationSelectBean>>()
    val streetList = MutableLiveData<MutableList<LocationSelectBean>>()

    /** Cities by the id (as text) of their province. */
    val cityMap = HashMap<String, MutableList<LocationSelectBean>>()
    /** Areas by the id of their city. */
    val areaMap = HashMap<String, MutableList<LocationSelectBean>>()
    /** Streets by the id of their area. */
    val streetMap = HashMap<String, MutableList<LocationSelectBean>>()

    val selectResult = MutableLiveData<LocationSelectResult>()
    val loading = MutableLiveData<Boolean>()

    private var mContext: Context? = null
    private var mLoadSubscription: Subscription? = null
    private var mDataLoaded = false
    private var mLocationClient: AMapLocationClient? = null
    private val mMainHandler = Handler(Looper.getMainLooper())

    /**
     * Loads the areas once (the model outlives a recreated view) and then opens the columns on
     * the current choice: the given one, else what locating has found.
     */
    fun initialize(context: Context?, param: LocationSelectResult?) {
        if (context != null) {
            mContext = context.applicationContext
        }
        if (param != null && selectResult.value == null) {
            selectResult.value = param
        }
        if (mDataLoaded || mLoadSubscription != null) {
            return
        }
        val appContext = mContext ?: BaseApplication.getBaseContxt() ?: return
        mLoadSubscription = Observable.fromCallable { readAreas(appContext) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mLoadSubscription = null
                    showAreas(it)
                }, {
                    mLoadSubscription = null
                    it.printStackTrace()
                    if (mLocationClient == null) {
                        loading.value = false
                    }
                })
    }

    /**
     * Locates the device once; a found place becomes the choice unless the user has chosen
     * already. The page shows loading meanwhile.
     */
    fun startLocating() {
        if (mLocationClient != null) {
            return
        }
        val context = mContext ?: BaseApplication.getBaseContxt()
        if (context == null) {
            loading.value = false
            return
        }
        loading.value = true
        try {
            val client = AMapLocationClient(context.applicationContext)
            val option = AMapLocationClientOption()
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            option.isOnceLocation = true
            option.isNeedAddress = true
            client.setLocationOption(option)
            client.setLocationListener { location -> mMainHandler.post { onLocated(location) } }
            mLocationClient = client
            client.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
            stopLocating()
            loading.value = !mDataLoaded
        }
    }

    private fun onLocated(location: AMapLocation?) {
        stopLocating()
        loading.value = !mDataLoaded
        if (location == null || location.errorCode != 0 || selectResult.value != null) {
            return
        }
        val result = LocationSelectResult()
        result.province = location.province
        result.city = location.city
        result.district = location.district
        selectResult.value = result
        openColumns(result)
    }

    private fun stopLocating() {
        val client = mLocationClient ?: return
        mLocationClient = null
        try {
            client.stopLocation()
            client.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun readAreas(context: Context): List<BaseAddressBean> {
        InputStreamReader(context.assets.open(AREA_FILE), "UTF-8").use { reader ->
            return Gson().fromJson<List<BaseAddressBean>>(reader, object : TypeToken<List<BaseAddressBean>>() {}.type)
                    ?: ArrayList()
        }
    }

    private fun showAreas(areas: List<BaseAddressBean>) {
        val provinces = ArrayList<LocationSelectBean>()
        for (province in areas) {
            val provinceBean = toBean(province, 0) ?: continue
            provinces.add(provinceBean)
            cityMap[provinceBean.id.toString()] = children(province, provinceBean.id)
            for (city in province.children.orEmpty()) {
                val cityBean = toBean(city, provinceBean.id) ?: continue
                areaMap[cityBean.id.toString()] = children(city, cityBean.id)
                for (area in city.children.orEmpty()) {
                    val areaBean = toBean(area, cityBean.id) ?: continue
                    streetMap[areaBean.id.toString()] = children(area, areaBean.id)
                }
            }
        }
        mDataLoaded = true
        provinceList.value = provinces.addDefaultItem()
        openColumns(selectResult.value)
        if (mLocationClient == null) {
            loading.value = false
        }
    }

    /**
     * Fills the columns below each chosen level, as far as the names are found.
     */
    private fun openColumns(result: LocationSelectResult?) {
        if (result == null || !mDataLoaded) {
            return
        }
        val province = find(provinceList.value, result.province) ?: return
        cityList.value = ArrayList(cityMap[province.id.toString()].orEmpty()).addDefaultItem()
        val city = find(cityList.value, result.city) ?: return
        areaList.value = ArrayList(areaMap[city.id.toString()].orEmpty()).addDefaultItem()
        val area = find(areaList.value, result.district) ?: return
        streetList.value = ArrayList(streetMap[area.id.toString()].orEmpty()).addDefaultItem()
    }

    /**
     * The entry of this name, else one whose name the given one contains ("北京" in "北京市").
     */
    private fun find(list: List<LocationSelectBean>?, name: String?): LocationSelectBean? {
        if (list == null || name.isNullOrBlank()) {
            return null
        }
        return list.firstOrNull { it.name == name }
                ?: list.firstOrNull { it.id != -1 && !it.name.isNullOrEmpty() && name.contains(it.name) }
    }

    private fun children(parent: BaseAddressBean, parentId: Int): MutableList<LocationSelectBean> {
        val list = ArrayList<LocationSelectBean>()
        for (child in parent.children.orEmpty()) {
            toBean(child, parentId)?.let { list.add(it) }
        }
        return list
    }

    private fun toBean(area: BaseAddressBean, parentId: Int): LocationSelectBean? {
        val id = area.code?.toIntOrNull() ?: return null
        val bean = LocationSelectBean()
        bean.id = id
        bean.name = area.name
        bean.pid = parentId
        return bean
    }

    override fun onCleared() {
        mLoadSubscription?.unsubscribe()
        mLoadSubscription = null
        mMainHandler.removeCallbacksAndMessages(null)
        stopLocating()
        super.onCleared()
    }

    companion object {
        const val AREA_FILE = "area.json"
    }
}
