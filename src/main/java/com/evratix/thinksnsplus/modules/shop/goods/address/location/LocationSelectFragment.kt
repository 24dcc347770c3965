/*
 * Shows a four-column address picker (province, city, district, street) whose lists and current
 * choice live in a LocationSelectModel view model shared by this fragment's four adapters.
 * initView creates the model, builds the column adapters, subscribes to the model's LiveData,
 * reads the "address" argument and then hands that parsed address to the model's initialize. A
 * click in one column loads the next column from the model's id-keyed maps, empties every deeper
 * column and clears the deeper fields of selectResult. The selectResult observer then pushes the
 * chosen names back to all four adapters. With no address argument the fragment asks for fine
 * location permission before the model locates; the confirm button returns the selection to the
 * hosting activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.location

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.LocationSelectBean
import com.evratix.thinksnsplus.utils.RuntimePermissionControl
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

class LocationSelectFragment : TSFragment<LocationSelectContract.Presenter>(), LocationSelectContract.View {

    /**
     * Stays null until initView runs, so every use goes through a safe call or a local copy.
     */
    private var viewModel: LocationSelectModel? = null
    /**
     * Each adapter is set in initList only if its RecyclerView is found in the layout; if a view
     * is missing, its adapter stays null and the click handler and observers skip that column
     * without error.
     */
    private var provinceAdapter: LocationSelectAdapter? = null
    private var cityAdapter: LocationSelectAdapter? = null
    private var areaAdapter: LocationSelectAdapter? = null
    private var streetAdapter: LocationSelectAdapter? = null
    /**
     * Parsed from the "address" argument in initExtra; null means no preset address, which is the
     * case that starts location. It is also passed to the model's initialize.
     */
    private var locationParam: LocationSelectResult? = null



    /**
     * Each adapter stores its column type, and the click handler switches on it; the values follow
     * the hierarchy from province down to street.
     */
    companion object {
        /**
         * 省
         */
        const val TYPE_PROVINCE = 0
        /**
         * 市
         */
        const val TYPE_CITY = 1
        /**
         * 区
         */
        const val TYPE_AREA = 2
        /**
         * 街道
         */
        const val TYPE_STREET = 3

        private const val TAG = "LocationSelectFragment"

        /**
         * The bundle becomes the fragment arguments; its "address" string is read by initExtra and
         * usePermisson.
         */
        fun newInstance(bundle: Bundle?): LocationSelectFragment {
            val fragment = LocationSelectFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * 请求地理位置权限
     *
     */
    private fun requestLocationPermission() {
        // The subscriber gets true only when the permission is granted; a denial ends here, with
        // no retry and no message.
        mRxPermissions?.request(Manifest.permission.ACCESS_FINE_LOCATION)?.subscribe{
            if (!it) {
                //未授予定位权限
                return@subscribe
            }

            //已授权，开始定位
            viewModel?.startLocating()
        }
    }

    /**
     * 获取列表的adapter
     *
     */
    private fun getAdapter(type: Int): LocationSelectAdapter{
        val adapter = LocationSelectAdapter(type, requireContext(), ArrayList())
        adapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener{
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // A local copy of the mutable field lets the code below use it without further
                // null checks.
                val viewModel = viewModel
                if (viewModel == null) {
                    return
                }

                // Falls back to an empty result when nothing is selected yet; the object is
                // changed in place and then set again so the observers fire.
                val result = viewModel?.selectResult?.value?: LocationSelectResult()

                //点击哪一列，按哪一列分类
                when(adapter.getType()) {
                    TYPE_PROVINCE -> {
                        val item = provinceAdapter?.getItem(position) as? LocationSelectBean
                        if (item != null) {
                            //根据id获取下一级的列表
                            val nextList = viewModel.cityMap.get(item.id.toString())
                            // orEmpty covers an id with no entry in the map, so the column then
                            // holds only what addDefaultItem adds; the ArrayList copy keeps the
                            // map's own list from being passed on.
                            viewModel.cityList.value = ArrayList(nextList.orEmpty()).addDefaultItem()
                            viewModel.areaList.value = ArrayList()
                            viewModel.streetList.value = ArrayList()
                            result.province = item.name
                            result.city = null
                            result.district = null
                            result.street = null
                            viewModel.selectResult.value = result
                        }
                    }
                    TYPE_CITY -> {
                        val item = cityAdapter?.getItem(position) as? LocationSelectBean
                        if (item != null) {
                            //根据id获取下一级的列表
                            val nextList = viewModel.areaMap.get(item.id.toString())
                            viewModel.areaList.value = ArrayList(nextList.orEmpty()).addDefaultItem()
                            viewModel.streetList.value = ArrayList()
                            result.city = item.name
                            result.district = null
                            result.street = null
                            viewModel.selectResult.value = result
                        }
                    }
                    TYPE_AREA -> {
                        val item = areaAdapter?.getItem(position) as? LocationSelectBean
                        if (item != null) {
                            //根据id获取下一级的列表
                            val nextList = viewModel.streetMap.get(item.id.toString())
                            viewModel.streetList.value = ArrayList(nextList.orEmpty()).addDefaultItem()
                            result.district = item.name
                            result.street = null
                            viewModel.selectResult.value = result
                        }
                    }
                    // Street is the last level, so only the result changes and no other column is
                    // touched.
                    TYPE_STREET -> {
                        val item = streetAdapter?.getItem(position) as? LocationSelectBean
                        if (item != null) {
                            //没有下一级
                            result.street = item.name
                            viewModel.selectResult.value = result
                        }
                    }
                }
            }

            // Returning false leaves long presses unhandled.
            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

        })
        return adapter
    }

    /**
     * 初始化页面的参数
     *
     */
    private fun initExtra() {
        val address = getArguments()?.getString("address")
        locationParam = address.toLocationSelectResult()
        LogUtils.i("${TAG}-initExtra,VALUE= $locationParam")

        // A preset address replaces locating, so the loading view is closed at once and the
        // columns are marked from that address.
        if (locationParam != null) {
            //有参数不需要去定位
            closeLoadingView()
            //将地址选择的结构切为已选择的地址
            viewModel?.selectResult?.value = locationParam
        } else {
            // 请求定位前检查权限
            if (!RuntimePermissionControl.checkShowPermissionDialog(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    "定位权限使用说明:\n用于获取当前位置信息",
                    fun() {
                        requestLocationPermission()
                    }
            )) {
                // 直接请求定位权限
                requestLocationPermission()
            }
        }
    }

    /**
     * 初始化列表控件
     *
     */
    private fun initList() {
        view?.findViewById<RecyclerView>(R.id.rv_province)?.apply {
            layoutManager = LinearLayoutManager(context)
            provinceAdapter = getAdapter(TYPE_PROVINCE)
            adapter = provinceAdapter
        }

        view?.findViewById<RecyclerView>(R.id.rv_city)?.apply {
            layoutManager = LinearLayoutManager(context)
            cityAdapter = getAdapter(TYPE_CITY)
            adapter = cityAdapter
        }

        view?.findViewById<RecyclerView>(R.id.rv_area)?.apply {
            layoutManager = LinearLayoutManager(context)
            areaAdapter = getAdapter(TYPE_AREA)
            adapter = areaAdapter
        }

        view?.findViewById<RecyclerView>(R.id.rv_street)?.apply {
            layoutManager = LinearLayoutManager(context)
            streetAdapter = getAdapter(TYPE_STREET)
            adapter = streetAdapter
        }
    }

    /**
     * 初始化数据状态的监听，已在该监听函数的去执行数据变化后的操作
     *
     */
    private fun initObserve() {
        // The observers are bound to viewLifecycleOwner, so they stop with the view and are
        // attached again if the view is recreated.
        val viewModel = viewModel?:return
        viewModel.provinceList.observe(viewLifecycleOwner, Observer {
            //省变化，更新省列表
            provinceAdapter?.dataChange(it)
        })
        viewModel.cityList.observe(viewLifecycleOwner, Observer {
            //市变化
            cityAdapter?.dataChange(it)
        })
        viewModel.areaList.observe(viewLifecycleOwner, Observer {
            //区变化
            areaAdapter?.dataChange(it)
        })
        viewModel.streetList.observe(viewLifecycleOwner, Observer {
            //阶道变化
            streetAdapter?.dataChange(it)
        })
        // All four columns are refreshed on each change, so a null deeper field clears that
        // column's mark.
        viewModel.selectResult.observe(viewLifecycleOwner, Observer {
            //选中的地址变化了
            LogUtils.i("selectResult change to $it")
            provinceAdapter?.updateSelectName(it.province)
            cityAdapter?.updateSelectName(it.city)
            areaAdapter?.updateSelectName(it.district)
            streetAdapter?.updateSelectName(it.street)
        })
        // Drives the base class loading view from the model's loading state.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it) {
                showLoadingView()
            } else {
                closeLoadingView()
            }
        })
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // initList must run before initObserve so the adapters exist when observers deliver
        // values. initExtra must run before initialize because it sets locationParam, which is
        // passed there.
        viewModel = ViewModelProvider(this).get(LocationSelectModel::class.java)
        initList()
        initObserve()
        initExtra()
        viewModel?.initialize(context, locationParam)
    }

    override fun setCenterTitle(): String  = getString(R.string.title_goods_location_setting)

    /**
     * Puts the current selection, which may be null if nothing was chosen, into the activity's own
     * intent and finishes with result code -1, which is Activity.RESULT_OK.
     */
    override fun setRightClick() {
        super.setRightClick()
        val intent = mActivity.getIntent()
        val bundle = Bundle()
        val parcelable = viewModel?.selectResult?.value
        bundle.putParcelable("bundle_goods_bean_data", parcelable)
        intent.putExtras(bundle)
        mActivity.setResult(-1, intent)
        mActivity.finish()
    }
    override fun setRightTitle(): String  = getString(R.string.determine)
    /**
     * The centre loading view is used only when there is no preset address, the same case in which
     * the fragment goes on to locate.
     */
    override fun setUseCenterLoading(): Boolean = usePermisson()
    override fun usePermisson(): Boolean {
        // True when the "address" argument is missing or blank, so a blank string counts as no
        // preset address.
        val address = getArguments()?.getString("address")
        return address == null || address.isBlank()
    }
    override fun getBodyLayoutId(): Int = R.layout.fragment_location_select
    override fun onDestroyView() {
        super.onDestroyView()
    }


}
