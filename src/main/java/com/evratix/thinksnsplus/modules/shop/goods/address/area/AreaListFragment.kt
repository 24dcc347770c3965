package com.evratix.thinksnsplus.modules.shop.goods.address.area

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject

/**
 * Picks province, city and county of a delivery address from the bundled area list, one level
 * after the other. The address comes in and goes back (RESULT_OK) under "bundle_goods_address";
 * the code of the chosen county is returned in its postcode.
 */
class AreaListFragment : TSListFragment<AreaListContract.Presenter, BaseAddressBean>(), AreaListContract.View,
        MultiItemTypeAdapter.OnItemClickListener {

    @Inject
    lateinit var mAreaListPresenter: AreaListPresenter

    private var mChooseAddressBean = GoodsAddressBean()
    private var mLevel = LEVEL_PROVINCE

    override val currenChooseAddressBean: GoodsAddressBean
        get() = mChooseAddressBean

    override val currenLevel: Int
        get() = mLevel

    override fun setCenterTitle(): String = getString(R.string.area_list_title)

    override fun getAdapter(): RecyclerView.Adapter<*> {
        val adapter = AreaListAdapter(this, mListDatas)
        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun isRefreshEnable(): Boolean = false

    override fun isLoadingMoreEnable(): Boolean = false

    override fun getItemDecorationSpacing(): Float = 0f

    override fun setUseStatusView(): Boolean = false

    override fun initView(rootView: View) {
        DaggerAreaListPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .areaListPresenterModule(AreaListPresenterModule(this))
                .build().inject(this)
        // A copy, so the caller's address stays as it was when the picking is given up.
        arguments?.getParcelable<GoodsAddressBean>(BUNDLE_GOODS_ADDRESS)?.let {
            mChooseAddressBean = GoodsAddressBean().apply {
                province = it.province
                city = it.city
                county = it.county
                postcode = it.postcode
            }
        }
        super.initView(rootView)
        mActivity.window.setBackgroundDrawableResource(R.color.white)
    }

    /**
     * The areas come from the local file, not from the server: no cache or refresh round.
     */
    override fun initData() {
        mPresenter.getLocalAreaData()
    }

    override fun initAreadData(areaList: List<BaseAddressBean>) {
        mListDatas.clear()
        mListDatas.addAll(areaList)
        refreshData()
        mRvList?.scrollToPosition(0)
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        val area = mListDatas.getOrNull(position - mHeaderAndFooterWrapper.headersCount) ?: return
        when (mLevel) {
            LEVEL_PROVINCE -> {
                mChooseAddressBean.province = area.name
                mChooseAddressBean.city = null
                mChooseAddressBean.county = null
            }
            LEVEL_CITY -> {
                mChooseAddressBean.city = area.name
                mChooseAddressBean.county = null
            }
            else -> mChooseAddressBean.county = area.name
        }
        mChooseAddressBean.postcode = area.code
        // A county, or an area without sub-areas, ends the picking.
        if (mLevel >= LEVEL_COUNTY || area.children.isNullOrEmpty()) {
            returnArea()
        } else {
            mLevel += 2
            mPresenter.getLocalAreaData()
        }
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean = false

    /**
     * Back goes up one level; on the province level it leaves without a result.
     */
    override fun onBackPressed() {
        if (mLevel > LEVEL_PROVINCE) {
            mLevel -= 2
            mPresenter.getLocalAreaData()
        } else {
            super.onBackPressed()
        }
    }

    override fun setLeftClick() {
        onBackPressed()
    }

    private fun returnArea() {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable(BUNDLE_GOODS_ADDRESS, mChooseAddressBean)
        intent.putExtras(bundle)
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    companion object {
        const val BUNDLE_GOODS_ADDRESS = "bundle_goods_address"
        const val LEVEL_PROVINCE = 2
        const val LEVEL_CITY = 4
        const val LEVEL_COUNTY = 6

        fun newInstance(bundle: Bundle?): AreaListFragment {
            val fragment = AreaListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
