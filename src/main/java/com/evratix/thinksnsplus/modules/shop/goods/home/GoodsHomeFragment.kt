/*
 * Builds the shop home screen on top of the goods list: a header holding a top advert image and a
 * 5-column category grid, plus a horizontal copy of the same categories pinned above the list that
 * appears once the header grid scrolls away. Both category adapters read mClassifyBeans and
 * mLastChooseItemId, and a tap in either goes through refreshCurrentData, which stores the choice,
 * redraws both lists and refreshes the goods. The toolbar title shows the area that getAddress
 * returns. That area comes either from a one-shot AMap location fix, made only after fine-location
 * permission is granted, or from LocationSelectActivity's result. Either source sets selectAddress
 * and requests data again.
 */
package com.evratix.thinksnsplus.modules.shop.goods.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.view.RxView
import com.evratix.common.base.BaseApplication
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.location.LocationSelectActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.location.LocationSelectResult
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment
import com.evratix.thinksnsplus.utils.CenterLayoutManager
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.RuntimePermissionControl
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_goods_home.*
import kotlinx.android.synthetic.main.header_goods_home.view.*
import java.util.concurrent.TimeUnit

/**
 *
 * @Describe 电商首页
 */
class GoodsHomeFragment : GoodsListFragment(), AMapLocationListener {

    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Created by each initLocation call; it stays null if the AMap constructor throws, and the ?.
     * calls in startLocation and sopLocation then do nothing.
     */
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Set only in initHeaderView, so initView must have run before showTopAdvert,
     * updateGoodsCategories or the scroll listener read it.
     */
    private lateinit var mHeaderView: View
    /**
     * The one list behind both category adapters, so it is refilled in place and both adapters are
     * notified.
     */
    private val mClassifyBeans = ArrayList<GoodsCategoriesBean>()
    private var mClassifyAdapter: CommonAdapter<GoodsCategoriesBean>? = null
    private var mClassifyTopAdapter: CommonAdapter<GoodsCategoriesBean>? = null
    /**
     * Reused buffers for getLocationOnScreen: index 0 is the screen x and index 1 is the screen y.
     */
    private val mCalssifyLocation = IntArray(2)
    private val mCalssifyTopLocation = IntArray(2)
    /**
     * 0 means not yet measured; it is set once, on the first scroll after both category views have
     * a height.
     */
    private var mStartScrollPo: Int = 0
    /**
     * Compared with each bean's id in both adapters; the starting 0 matches the 推荐 entry that
     * updateGoodsCategories prepends, so that entry starts selected.
     */
    private var mLastChooseItemId: Long = 0 // 0 推荐 -1: 一元居 -2：9.9

    /**
     * Null until a location fix or an area pick arrives; getAddress returns an empty string while
     * it is null.
     */
    private var selectAddress: LocationSelectResult? = null // 定位城市

    companion object {

        const val GOODS_ID_RECO = 0L

        const val GOODS_ID_ONEYUANGOU = -1L

        const val GOODS_ID_NINYuangou = -2L

        /**
         * Matched in onActivityResult to pick out the result of the area picker started by
         * setCenterClick.
         */
        const val REQUEST_CODE_SELECT_ADDRESS = 1123

        fun initFragment() = GoodsHomeFragment()

    }


    override fun autoLoadInitData(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
        // Reads mHeaderView, so it depends on initView having already built the header.
        showTopAdvert()
        setLoadMorNodataTipBackground(R.color.bgColor)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_home
    }


    override fun getToolBarLayoutId(): Int {
        return R.layout.toolbar_goos_home
    }

    override fun initView(rootView: View) {
        super.initView(rootView)

        activity!!.window.setBackgroundDrawableResource(R.color.bgColor)

        // Padding is cleared because the header and getItemDecoration supply all spacing around
        // list items.
        mRvList.setPadding(0, 0, 0, 0)
        // 头部视图
        initHeaderView()
        // Requested after initHeaderView, so the adapters and mHeaderView already exist when
        // updateGoodsCategories fills mClassifyBeans and shows the header grid.
        mPresenter.getGoodsCategories()


        // Read before any category is bound; the 推荐 icon in mClassifyAdapter depends on it.
        mSystemConfigBean = mPresenter.getSystemConfigBean()

        setCenterText(getString(R.string.find_buy_goods_default_title))
        // The down-arrow drawable sits on the title, and a tap on the title opens the area picker
        // through setCenterClick.
        mToolbarCenter.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(context, R.mipmap.ico_select_location_arrowdown), null)
        // In the shop's pager, whose bar has the back arrow and the search, this bar keeps the area alone.
        if (parentFragment is GoodsContainerViewPagerFragment) {
            mToolbarLeft.visibility = View.GONE
            mToolbarRight.visibility = View.GONE
        }


        mRvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Measuring before layout would store a zero-based threshold in mStartScrollPo for
                // good, so scroll events are ignored until both views have a height.
                if (mHeaderView.height == 0 || rv_goods_home_classify_top.height == 0) {
                    return
                }

                mHeaderView.rv_goods_home_classify.getLocationOnScreen(mCalssifyLocation)
                if (mStartScrollPo == 0) {
                    rv_goods_home_classify_top.getLocationOnScreen(mCalssifyTopLocation)
                    // Threshold is the pinned strip's screen y plus 120 px. For example, a strip
                    // at y 300 gives 420.
                    mStartScrollPo = mCalssifyTopLocation[1] + 120
                }

                // 头部分类仍在可见区域时隐藏顶部悬浮分类
                if ((mCalssifyLocation[0] != 0 || mCalssifyLocation[1] != 0) && mHeaderView.rv_goods_home_classify.height + mCalssifyLocation[1] >= mStartScrollPo) {
                    // A (0,0) reading counts as the header grid being gone, so the pinned strip
                    // shows. With threshold 420 and grid height 200: a grid at y 250 gives 450 ≥
                    // 420, so the strip is hidden; at y 200 it gives 400 < 420, so it shows.
                    fl_categories.visibility = View.INVISIBLE
                } else {
                    fl_categories.visibility = View.VISIBLE
                }

            }
        })

        // Runs last, after the toolbar and list are set up, so a location fix can update the title
        // at once.
        initLocationPermission()
    }

    /**
     * 定位权限
     */
    private fun initLocationPermission() {

        // When the check returns false, the request is made here; when it returns true, the lambda
        // passed in is the only path to the request.
        if (!RuntimePermissionControl.checkShowPermissionDialog(activity, Manifest.permission.ACCESS_FINE_LOCATION, "定位权限使用说明:\n用于匹配当前位置区域的课程信息") {
            requestLocationPermission()
        }) {
            // 该权限 show 真值时会延后执行
            requestLocationPermission()
        }

    }

    /**
     * 请求定位权限
     */
    private fun requestLocationPermission() {
        // Nothing happens if mRxPermissions is null. Only a grant starts initLocation; a denial
        // leaves the default title and a null selectAddress.
        mRxPermissions
                ?.request(Manifest.permission.ACCESS_FINE_LOCATION) // 地址权限 -- 处理高德地图相应的业务逻辑
                ?.subscribe { aBoolean ->
                    if (aBoolean) {
                        initLocation()
                    }
                }
    }


    /**
     * 头部视图
     *
     */
    private fun initHeaderView() {
        val inflater = LayoutInflater.from(context)
        mHeaderView = inflater.inflate(R.layout.header_goods_home, null)
        // The header takes adapter position 0, which is why getItemDecoration treats position 0
        // apart and onItemClick subtracts headersCount.
        mHeaderAndFooterWrapper.addHeaderView(mHeaderView)
        // Header image height is 3/5 of the screen width. For example, a 1080 px screen gives 648
        // px.
        mHeaderView.findViewById<ImageView>(R.id.iv_goods_home_header_bg)!!.layoutParams.height = DeviceUtils.getScreenWidth(context) * 3 / 5

        // 5 列分类之间的间距
        val spacing: Int = (DeviceUtils.getScreenWidth(context) -
                resources.getDimensionPixelOffset(R.dimen.spacing_mid) * 4 -
                resources.getDimensionPixelOffset(R.dimen.goods_classify_with) * 5) / 8
        // Spacing splits the width left after four spacing_mid gaps and five item widths into 8
        // parts, and each item gets that amount on both sides. For example, 1080 − 4×30 − 5×150 =
        // 210, and 210/8 = 26 px.
        mHeaderView.rv_goods_home_classify.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.left = spacing
                outRect.right = spacing
                outRect.bottom = resources.getDimensionPixelOffset(R.dimen.spacing_mid)
            }
        })
        // Five columns, matching the five item widths used in the spacing formula.
        mHeaderView.rv_goods_home_classify.layoutManager = GridLayoutManager(context, 5)


        mClassifyAdapter = object : CommonAdapter<GoodsCategoriesBean>(context, R.layout.item_goods_home_classify, mClassifyBeans) {
            override fun convert(holder: ViewHolder, data: GoodsCategoriesBean, position: Int) {

                holder.getTextView(R.id.tv_name).text = data.name

                // 选定状态变色
                if (data.id?.equals(mLastChooseItemId) == true) {
                    // A bean with a null id never matches, so it always binds as unselected.
                    holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(holder.convertView.context, R.color.important_for_content))
                    holder.getTextView(R.id.tv_name).setTypeface(Typeface.DEFAULT_BOLD)
                    holder.getView<View>(R.id.v_bg).visibility = View.VISIBLE
                } else {
                    holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(holder.convertView.context, R.color.colorW3))
                    holder.getTextView(R.id.tv_name).typeface = Typeface.DEFAULT
                    holder.getView<View>(R.id.v_bg).visibility = View.INVISIBLE
                }
                // 显示icon
                when (data.id) {
                    // 推荐
                    GOODS_ID_RECO -> {
                        // Uses the configured all-categories icon when the system config has one,
                        // and otherwise the bundled drawable.
                        if (mSystemConfigBean != null && mSystemConfigBean.mall.all_categories_icon != null) {
                            val icon = mSystemConfigBean.mall.all_categories_icon
                            ImageUtils.loadImageDefault(
                                    holder.getImageViwe(R.id.iv_icon),
                                    icon.url)
                        } else {
                            holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.goods_c_re)
                        }
                    }
                    else -> {
                        // 后台配置的
                        if (data.icon != null) {
                            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_icon), data.icon.url)
                        } else {
                            // Categories without a configured icon show the default placeholder
                            // shape.
                            holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.shape_default_image)
                        }
                    }
                }
                // throttleFirst keeps the first tap and drops any further taps within the next
                // second.
                RxView.clicks(holder.convertView)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            refreshCurrentData(data, position)
                        }
            }
        }

        // Binds the same beans as the header grid but only switches bold text and the background
        // view; it has no icon or colour change.
        mClassifyTopAdapter = object : CommonAdapter<GoodsCategoriesBean>(context, R.layout.item_goods_home_classify_top, mClassifyBeans) {
            override fun convert(holder: ViewHolder, data: GoodsCategoriesBean, position: Int) {

                holder.getTextView(R.id.tv_name).text = data.name


                // 选定状态变色
                if (data.id?.equals(mLastChooseItemId) == true) {
                    holder.getTextView(R.id.tv_name).setTypeface(Typeface.DEFAULT_BOLD)
                    holder.getView<View>(R.id.v_bg).visibility = View.VISIBLE
                } else {
                    holder.getTextView(R.id.tv_name).typeface = Typeface.DEFAULT
                    holder.getView<View>(R.id.v_bg).visibility = View.INVISIBLE
                }
                RxView.clicks(holder.convertView)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            refreshCurrentData(data, position)
                        }
            }
        }

        // CenterLayoutManager is the manager whose smoothScrollToPosition refreshCurrentData calls
        // to move the chosen tab.
        rv_goods_home_classify_top.layoutManager = CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        mHeaderView.rv_goods_home_classify.adapter = mClassifyAdapter
        rv_goods_home_classify_top.adapter = mClassifyTopAdapter

    }

    /**
     * 选中的 item
     *
     * @param data
     * @param position
     */
    private fun refreshCurrentData(data: GoodsCategoriesBean, position: Int) {

        // Tapping the category already chosen does nothing, so no reload is started.
        if (mLastChooseItemId == data.id) {
            return
        }

        // The bean goes to setCategory before onRefresh at the end of this method, so whatever it
        // stores is in place when the refresh begins.
        setCategory(data)
        mLastChooseItemId = data.id

        mClassifyAdapter?.notifyDataSetChanged()
        mClassifyTopAdapter?.notifyDataSetChanged()

        // A fresh RecyclerView.State is passed because no layout pass state is available outside a
        // layout callback.
        rv_goods_home_classify_top.layoutManager?.smoothScrollToPosition(rv_goods_home_classify_top, RecyclerView.State(), position)
        onRefresh(mRefreshlayout)
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }


    override fun setRightClick() {
        SearchContainerActivity.start(mActivity, 5)
    }

    override fun showToolbar() = true

    override fun isNeedRefreshAnimation() = false

    override fun setRightImg() = R.mipmap.search_black

    override fun usePermisson() = true

    /**
     * Position 0 is the header and gets only a 15dp bottom gap. Goods then alternate columns:
     * position 1 gives (1−1)%2 = 0, the left column with 15dp left and 7.5dp right; position 2
     * gives 1, the right column, mirrored. The two 7.5dp sides make a 15dp middle gap, equal to
     * the outer edges.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = 0
                    outRect.bottom = ConvertUtils.dp2px(context, 15.0f)
                    outRect.left = 0
                    outRect.right = 0
                } else {
                    outRect.top = 0
                    outRect.bottom = ConvertUtils.dp2px(context, 15.0f)
                    when ((parent.getChildLayoutPosition(view) - 1) % 2) {
                        // 左侧
                        0 -> {
                            outRect.left = ConvertUtils.dp2px(context, 15.0f)
                            outRect.right = ConvertUtils.dp2px(context, 7.5f)
                        }
                        // 右侧
                        1 -> {
                            outRect.left = ConvertUtils.dp2px(context, 7.5f)
                            outRect.right = ConvertUtils.dp2px(context, 15.0f)
                        }
                    }
                }
            }

        }
    }

    /**
     * Always prepends a 推荐 entry with id GOODS_ID_RECO, so an empty server list still leaves one
     * entry. The header grid is made visible only here.
     */
    override fun updateGoodsCategories(data: List<GoodsCategoriesBean>) {
        mClassifyBeans.clear()
        val beans = mutableListOf<GoodsCategoriesBean>()
        beans.add(GoodsCategoriesBean().apply {
            name = "推荐"
            id = GOODS_ID_RECO
        })
        beans.addAll(data)
        mClassifyBeans.addAll(beans)
        mClassifyAdapter?.notifyDataSetChanged()
        mClassifyTopAdapter?.notifyDataSetChanged()
        mHeaderView.rv_goods_home_classify.visibility = View.VISIBLE

    }

    override fun setCenterClick() {
        super.setCenterClick()
        // Returns without opening anything when the fragment is detached.
        val activity = activity ?: return

        // The current selection is passed so the picker can start from it; it is null before any
        // fix or pick.
        LocationSelectActivity.startForResult(activity, REQUEST_CODE_SELECT_ADDRESS, selectAddress?.getSelectedArea())
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // List positions include the header, so the header count is taken off. With one header,
        // position 3 opens mListDatas[2].
        GoodsDetailActivity.start(mActivity, mListDatas[position - mHeaderAndFooterWrapper.headersCount])
    }

    override fun onNetResponseSuccess(data: MutableList<GoodsBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // When the pinned strip is showing, the list jumps so that position 1, the first goods
        // item, sits 160 px from the top.
        if (fl_categories.visibility == View.VISIBLE) {
            (layoutManager as GridLayoutManager).scrollToPositionWithOffset(1, 160)
        }
    }
    /**
     * @return 选中的地址，未选择时为空
     */
    override fun getAddress(): String {
        // Null selectAddress gives an empty string, and a display text equal to the default title
        // is also turned into an empty string.
        var province = selectAddress?.getDisplayAddress() ?: ""
        if (province == getString(R.string.find_buy_goods_default_title)) {
            province = ""
        }
        return province
    }


    /**
     * 初始化定位
     */
    private fun initLocationOption() {
        //初始化AMapLocationClientOption对象
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //获取最近3s内精度最高的一次定位结果
        mLocationOption!!.isOnceLocationLatest = true
        //设置单次定位
        mLocationOption!!.isOnceLocation = true
        // 返回地址信息
        mLocationOption!!.isNeedAddress = true
        // 创建定位客户端并设置定位参数
        try {
            // Uses the application context. If construction throws, the trace is printed and
            // mLocationClient stays as it was.
            mLocationClient = AMapLocationClient(BaseApplication.getBaseContxt())
            mLocationClient?.setLocationOption(mLocationOption)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 开始定位
     */
    private fun startLocation() {

        //设置定位回调监听
        mLocationClient?.setLocationListener(this)
        //开始定位
        mLocationClient?.startLocation()

    }

    /**
     * 结束定位
     */
    private fun sopLocation() {
        // 移除定位监听
        mLocationClient?.unRegisterLocationListener(this);
        // 销毁定位
        mLocationOption = null;
        mLocationClient = null;

    }

    /**
     * Builds the options and client first, because startLocation works only on an existing
     * mLocationClient.
     */
    fun initLocation() {
        initLocationOption()
        startLocation()
    }


    override fun onDestroy() {
        // The listener is removed before the parent teardown so that no later fix reaches this
        // fragment.
        sopLocation()
        super.onDestroy()
    }

    override fun onLocationChanged(location: AMapLocation?) {
        if (location != null) {
            // Only errorCode 0 is used; a fix with any other code leaves the title and data as
            // they were.
            if (location.errorCode == 0) {
                selectAddress = LocationSelectResult().apply {
                    // Null province, city or district parts are stored as empty strings.
                    setProvince(location.province ?: "")
                    setCity(location.city ?: "")
                    setDistrict(location.district ?: "")
                }
                setCenterText(selectAddress?.getDisplayAddress() ?: getString(R.string.find_buy_goods_default_title))
                // Asks for data again with 0 and false once the new selectAddress is in place, so
                // getAddress returns the new area.
                requestNetData(0, false)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SELECT_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra, a cancel, or a null intent leaves the current area unchanged.
            val locationSelectResult = data.getParcelableExtra<LocationSelectResult>("bundle_goods_bean_data")
            if (locationSelectResult != null) {
                selectAddress = locationSelectResult
                setCenterText(selectAddress?.getDisplayAddress() ?: getString(R.string.find_buy_goods_default_title))
                requestNetData(0, false)
            }
        }
    }


    /**
     * Shows the bundled background when the presenter has no shop top advert. Otherwise it loads
     * the advert image and binds its click handler.
     */
    private fun showTopAdvert() {

        val shopTopAdvert = mPresenter.getShopTopAdvert()

        if (shopTopAdvert == null) {
            mHeaderView.findViewById<ImageView>(R.id.iv_goods_home_header_bg)!!.setImageResource(R.drawable.pic_home_bg)
        } else {
            // A non-empty base64 image is loaded in preference to the image URL, and either load
            // falls back to the bundled background on error.
            if (shopTopAdvert.advertFormat.image.base64Image.isNullOrEmpty()) {
                Glide.with(context).load(shopTopAdvert.advertFormat.image.image).error(R.drawable.pic_home_bg).into(mHeaderView.findViewById<ImageView>(R.id.iv_goods_home_header_bg)!!)
            } else {
                Glide.with(context).load(shopTopAdvert.advertFormat.image.base64Image).error(R.drawable.pic_home_bg).into(mHeaderView.findViewById<ImageView>(R.id.iv_goods_home_header_bg)!!)
            }

            // A click handler is bound only when an advert exists, so the bundled background is
            // not clickable.
            RxView.clicks(mHeaderView.findViewById<ImageView>(R.id.iv_goods_home_header_bg)!!)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        val link = shopTopAdvert.advertFormat.image.link
                        if (link.isNullOrEmpty()) {
                            return@subscribe
                        }
                        // Routes by prefix. feed: and circle: do nothing, and theme: opens the
                        // topic with the text after the prefix (theme:12 gives 12). link: opens
                        // the web page for the text after the prefix, and http opens the web page
                        // for the whole link. link: is tested before http, so link:http… is
                        // stripped first. Any other prefix is ignored.
                        if (link?.startsWith("feed:") == true) {
                            // 动态：不处理
                        } else if (link?.startsWith("theme:") == true) {
                            // 话题专属问答
                            val themeId = link.replaceFirst(Regex("theme:"), "")
                            QATopicDetailActivity.start(mActivity, "qa_topic_type_defaullt", themeId)
                        } else if (link?.startsWith("circle:") == true) {
                            // 圈子：不处理
                        } else if (link?.startsWith("link:") == true) {
                            // 外部链接
                            CustomWEBActivity.startToWEBActivity(mActivity, link.replaceFirst(Regex("link:"), ""), shopTopAdvert.title)
                        } else if (link?.startsWith("http") == true) {
                            // 跳过去
                            CustomWEBActivity.startToWEBActivity(mActivity, link, shopTopAdvert.title)
                        }

                    }
        }
    }
}
