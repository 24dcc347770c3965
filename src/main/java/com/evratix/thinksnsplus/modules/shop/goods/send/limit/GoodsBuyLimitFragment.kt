/*
 * Lets the user edit the purchase limits of a goods item being sent. onCreate reads the
 * SendGoodsDataBean from the fragment arguments, and initView fills three text fields from it. The
 * right title button checks the fields, writes the numbers back to the bean and returns it to the
 * calling activity with RESULT_OK under the same key. onCreate must run before initView and
 * setRightClick because the bean is lateinit.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter
import kotlinx.android.synthetic.main.fragment_goods_buy_limit.*

class GoodsBuyLimitFragment : TSFragment<SendGoodsPresenter>() {
    override fun setCenterTitle(): String = getString(R.string.set_googs_buy_limit_button_tip)

    override fun setRightTitle(): String = getString(R.string.determine)

    override fun setRightClick() {
        // Blank or non-numeric text becomes 0, as does a number beyond Int range, because
        // toIntOrNull returns null for it.
        val goodsMinNums = tv_goods_limit_days.text.toString().toIntOrNull() ?: 0

        val goodsMaxTotalNums = tv_goods_limit_total_nums.text.toString().toIntOrNull() ?: 0

        // Both numbers are checked before either is stored, so rejecting here leaves the bean
        // unchanged.
        if (goodsMinNums > 65535 || goodsMaxTotalNums > 65535) {
            showSnackWarningMessage(getString(R.string.goods_max_limit_max_num_tip))
            return
        }

        // These are stored before the per-order check, so a rejection at that check leaves them
        // already set on the bean.
        mSendGoodsBean.buy_limit_days = goodsMinNums
        mSendGoodsBean.buy_limit_qty = goodsMaxTotalNums
        val goodsOnceMaxNums = tv_goods_limit_once_min_num.text.toString().toIntOrNull() ?: 0

        if (goodsOnceMaxNums > 65535) {
            showSnackWarningMessage(getString(R.string.goods_max_limit_max_num_tip))
            return
        } else {
            mSendGoodsBean.order_min_qty = goodsOnceMaxNums
        }

        // a day limit needs a total quantity limit as well
        if (goodsMinNums > 0) {
            // Tests the raw text rather than the parsed value, so an entered "0" passes.
            if (tv_goods_limit_total_nums.text.toString().trim().isEmpty()) {
                showSnackWarningMessage(getString(R.string.intput_goods_max_limit_max_num_tip))
                return
            }
        }
        // Reuses the activity's own intent, and the caller reads the bean back under
        // "bundle_goods_bean_data".
        val intent = mActivity.intent
        val Bundle = Bundle()
        Bundle.putParcelable("bundle_goods_bean_data", mSendGoodsBean)
        intent.putExtras(Bundle)
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_buy_limit


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The !! throws if the arguments lack a bean under that key.
            mSendGoodsBean = arguments?.getParcelable("bundle_goods_bean_data")!!
        } else {
            throw IllegalArgumentException("params not right!!!")
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // Only positive values are shown, so 0 leaves a field blank, and setRightClick reads a
        // blank field back as 0.
        mSendGoodsBean.let {
            if (it.buy_limit_days != null) {
                if (it.buy_limit_days.toInt() > 0) {
                    tv_goods_limit_days.setText(it.buy_limit_days.toString())
                }
            }
            if (it.buy_limit_qty != null) {
                if (it.buy_limit_qty.toInt() > 0) {
                    tv_goods_limit_total_nums.setText(it.buy_limit_qty.toString())
                }
            }
            if (it.order_min_qty != null) {
                if (it.order_min_qty.toInt() > 0) {
                    tv_goods_limit_once_min_num.setText(it.order_min_qty.toString())
                }
            }
        }
    }

    private lateinit var mSendGoodsBean: SendGoodsDataBean

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * A null bundle makes onCreate throw.
         */
        fun initFragment(bundle: Bundle?): GoodsBuyLimitFragment {
            val fragment = GoodsBuyLimitFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
