/*
 * Binds each GoodsAddressBean into an item_goods_address row: name, phone, a joined address line,
 * and a default tag that is shown only for the default address. Clicks on each row's edit button
 * go to an optional listener, which gets the row position.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import android.content.Context
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import rx.android.schedulers.AndroidSchedulers

class GoodsAddressListAdapter(context: Context, datas: List<GoodsAddressBean>) : CommonAdapter<GoodsAddressBean>(context, R.layout.item_goods_address, datas) {

    /**
     * Optional. Edit clicks are dropped while this is null.
     */
    var mOnEditClickLisener: OnEditClickLisener? = null

    interface OnEditClickLisener {
        fun onEditClick(position: Int)
    }


    override fun convert(holder: ViewHolder, data: GoodsAddressBean, position: Int) {
        holder.setText(R.id.tv_name, data.name)
        holder.setText(R.id.tv_phone, data.phone)
        // Province, city and county are appended only when non-empty, with no separators, and
        // detail is always appended. For example, "A", "B", empty and "C" give "ABC", which is
        // then trimmed.
        var addressDetailStr = ""
        if (!data.province.isNullOrEmpty()) {
            addressDetailStr = addressDetailStr + data.province
        }
        if (!data.city.isNullOrEmpty()) {
            addressDetailStr = addressDetailStr + data.city
        }
        if (!data.county.isNullOrEmpty()) {
            addressDetailStr = addressDetailStr + data.county
        }
        addressDetailStr += data.detail
        holder.setText(R.id.tv_detail, addressDetailStr.trim())
        holder.setVisible(R.id.tv_default_tag, if (data.isIs_default) View.VISIBLE else View.GONE)
        // Every bind subscribes to clicks again, and the position is captured when the row is
        // bound.
        RxView.clicks(holder.getView<View>(R.id.tv_edit)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe { notifyEditClick(position, it) }
    }

    private fun notifyEditClick(position: Int, aVoid: Void?) {
        if (mOnEditClickLisener != null) {
            mOnEditClickLisener!!.onEditClick(position)
        }
    }
}
