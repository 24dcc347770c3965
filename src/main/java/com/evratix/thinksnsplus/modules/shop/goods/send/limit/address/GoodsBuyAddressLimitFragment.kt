/*
 * Lets the user choose which regions a goods listing is limited to, using two grids of region
 * names: the chosen names and the remaining selectable names. onCreate reads the goods bean from
 * the arguments, and initView builds one adapter over each of the two lists. initData then loads
 * the bundled area.json on an IO thread, fills the chosen list from the bean's remote_areas and
 * the selectable list with the rest, and refreshes both grids on the main thread. Tapping a name
 * hands it to the other adapter and removes it from its own. The right title button writes the
 * chosen names back into the bean and finishes the activity with the bean as its result.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit.address

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.CircleGridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import kotlinx.android.synthetic.main.fragment_goods_buy_limit_address.*
import java.io.BufferedReader
import java.io.InputStreamReader
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * @Describe 商品限购区域
 */
class GoodsBuyAddressLimitFragment : TSFragment<SendGoodsPresenter>() {

    /**
     * Set in onCreate from the arguments; getCurrenChooseAddressBean reads its remote_areas during
     * loading, and setRightClick writes them back.
     */
    private lateinit var mSendGoodsBean: SendGoodsDataBean


    private lateinit var mChoosedAdapter: GoodsBuyAddressLimitAdapter

    private lateinit var mAllAdapter: GoodsBuyAddressLimitAdapter

    /**
     * These lists are the adapters' backing data, so loading clears and refills them in place
     * rather than assigning new lists.
     */
    private var mChoosedAddressDatas: ArrayList<String> = ArrayList()
    private var mAllAddressDatas: ArrayList<String> = ArrayList()


    /**
     * Each click listener calls the other adapter only when a tap happens, so both adapters exist
     * before any click.
     */
    override fun initView(rootView: View?) {
        super.initView(rootView)
        initAllAddressList()
        initChoosedAddressList()
    }

    override fun initData() {
        super.initData()
        getLocalAreaData()
    }

    fun getLocalAreaData() {
        // Only observeOn is used, so the map step runs on the IO scheduler and the subscriber runs
        // on the main thread.
        Observable.just("area.json")
                .observeOn(Schedulers.io())
                .map {
                    val input = context!!.assets.open(it)
                    val reader = BufferedReader(InputStreamReader(input))
                    val datas = Gson().fromJson<List<BaseAddressBean>>(reader, object : TypeToken<List<BaseAddressBean>>() {}.type)

                    // The chosen list is filled first because praseAllAddressData filters against
                    // it; for example, remote_areas ["广东省"] gives the chosen name "广东", and the
                    // area name "广东省" also normalizes to "广东", so it is left out of the selectable
                    // list.
                    mChoosedAddressDatas.clear()
                    mChoosedAddressDatas.addAll(getCurrenChooseAddressBean())
                    mAllAddressDatas.clear()
                    mAllAddressDatas.addAll(praseAllAddressData(datas))
                    datas
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mAllAdapter.notifyDataSetChanged()
                            mChoosedAdapter.notifyDataSetChanged()
                            checkChooseDataIsempty()
                        },
                        {
                            // Any failure while opening or parsing the file, or in the map step,
                            // ends up here, and the lists may already be partly refilled.
                            showSnackErrorMessage("解析本地地区文件错误")
                        }
                )
    }

    /**
     * 解析远程地区
     */
    private fun getCurrenChooseAddressBean(): ArrayList<String> {
        // A null remote_areas gives an empty list. This runs right after the chosen list is
        // cleared, so the contains filter removes nothing at this point.
        return mSendGoodsBean.remote_areas?.map {
            praseAddressName(it)
        }?.filter {
            !mChoosedAddressDatas.contains(it)
        }?.toCollection(ArrayList())
                ?: ArrayList()
    }

    /**
     * 解析所有可选的地址
     */
    private fun praseAllAddressData(datas: List<BaseAddressBean>): ArrayList<String> {
        return datas.map {
            it.name
        }.map {
            praseAddressName(it)
        }.filter {
            !mChoosedAddressDatas.contains(it)
        }.toCollection(ArrayList())
    }


    private fun initChoosedAddressList() {
        mChoosedAdapter = GoodsBuyAddressLimitAdapter(context!!, mChoosedAddressDatas, R.color.colorW3)
        rv_choosed_address.adapter = mChoosedAdapter
        rv_choosed_address.layoutManager = addressLayoutManager
        rv_choosed_address.addItemDecoration(addressItemDecoration)
        mChoosedAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // The name goes back to the head of the selectable grid at position 0, while a
                // name tapped in that grid is appended to the end of the chosen grid.
                mAllAdapter.addItem(mChoosedAddressDatas[position], 0)
                mChoosedAdapter.removeItem(position)
                checkChooseDataIsempty()
            }

            // Returning false leaves long presses unhandled.
            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean =
                    false
        })
    }

    private fun initAllAddressList() {
        mAllAdapter = GoodsBuyAddressLimitAdapter(context!!, mAllAddressDatas)
        rv_all_address.adapter = mAllAdapter
        rv_all_address.layoutManager = addressLayoutManager
        rv_all_address.addItemDecoration(addressItemDecoration)
        mAllAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                mChoosedAdapter.addItem(mAllAddressDatas[position])
                mAllAdapter.removeItem(position)
                checkChooseDataIsempty()
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean =
                    false
        })
    }

    /**
     * 检查是否有数据
     */
    private fun checkChooseDataIsempty() {
        // Hides the chosen-section header and divider line whenever nothing is chosen; it runs
        // after loading and after every move.
        if (mChoosedAddressDatas.isEmpty()) {
            tv_choosed_address.visibility = View.GONE
            v_goods_limit_address_line.visibility = View.GONE
        } else {
            tv_choosed_address.visibility = View.VISIBLE
            v_goods_limit_address_line.visibility = View.VISIBLE
        }
    }

    /**
     * Each access builds a new three-column GridLayoutManager, so each RecyclerView gets its own
     * instance, since a layout manager cannot be attached to two RecyclerViews.
     */
    private val addressLayoutManager: RecyclerView.LayoutManager
        get() = GridLayoutManager(mActivity, 3)


    /**
     * Each access builds a new decoration, with spacings of 8dp and 16dp converted to pixels.
     */
    private val addressItemDecoration: RecyclerView.ItemDecoration
        get() = CircleGridDecoration(ConvertUtils.dp2px(mActivity, 8f), ConvertUtils.dp2px(mActivity, 16f), false)

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_buy_limit_address
    }


    override fun setRightTitle(): String {
        return getString(R.string.determine)
    }

    override fun setRightClick() {
        // An empty selection is stored as null, not as an empty list.
        mSendGoodsBean.remote_areas = if (mChoosedAddressDatas.isEmpty()) null else mChoosedAddressDatas
        val result = mActivity.intent
        val bundle = Bundle()
        // Uses the same key that onCreate reads from, so the caller gets the updated bean from the
        // result intent under that key.
        bundle.putParcelable("bundle_goods_bean_data", mSendGoodsBean)
        result.putExtras(bundle)

        mActivity.setResult(Activity.RESULT_OK, result)
        mActivity.finish()
    }


    override fun setCenterTitle(): String {
        return getString(R.string.limit_goods_address)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle throws here, so the return on the following line is not
        // reached with null arguments.
        if (arguments == null) {
            throw IllegalArgumentException("params not right!!!")
        }
        val params = this.arguments ?: return
        // The non-null assertion and the cast make a missing parcelable, or one of another type,
        // throw.
        mSendGoodsBean = params.getParcelable<Parcelable>("bundle_goods_bean_data")!! as SendGoodsDataBean

    }

    /**
     * 解析地址名字
     */
    private fun praseAddressName(remoteArea: String): String {
        // Compound suffixes are stripped before the bare 自治区, so "广西壮族自治区" becomes "广西"; every
        // occurrence of 省 or 市 is removed, not only a trailing one.
        return remoteArea.replace("省", "")
                .replace("市", "")
                .replace("壮族自治区", "")
                .replace("回族自治区", "")
                .replace("维吾尔自治区", "")
                .replace("自治区", "")
    }


    companion object {
        /**
         * The bundle should carry the goods bean under "bundle_goods_bean_data"; a null bundle
         * makes onCreate throw.
         */
        fun initFragment(bundle: Bundle?): GoodsBuyAddressLimitFragment {
            return GoodsBuyAddressLimitFragment().apply {
                arguments = bundle
            }
        }
    }
}
