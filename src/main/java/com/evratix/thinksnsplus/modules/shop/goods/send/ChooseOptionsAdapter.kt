package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evratix.thinksnsplus.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * The option tags of the goods form. The list always ends with an empty string: that tag adds an
 * option and has no remove mark; every other tag shows its text and a mark that removes it.
 */
class ChooseOptionsAdapter(private val context: Context, options: List<String>) : TagAdapter<String>(options) {

    /**
     * Told the position of the option whose remove mark was tapped.
     */
    interface OnCancelClickListener {
        fun onCancelClick(position: Int)
    }

    private var mOnCancelClickListener: OnCancelClickListener? = null

    fun setOnCancelClickListener(listener: OnCancelClickListener?) {
        mOnCancelClickListener = listener
    }

    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_send_goods_option, parent, false)
        val tvOption = view.findViewById<TextView>(R.id.tv_goods_option)!!
        val ivCancel = view.findViewById<View>(R.id.iv_goods_option_cancel)!!
        if (t.isNullOrEmpty()) {
            tvOption.text = context.getString(R.string.send_goods_add_option)
            tvOption.setTextColor(ContextCompat.getColor(context, R.color.send_goods_theme))
            ivCancel.visibility = View.GONE
            ivCancel.setOnClickListener(null)
        } else {
            tvOption.text = t
            tvOption.setTextColor(ContextCompat.getColor(context, R.color.send_goods_label))
            ivCancel.visibility = View.VISIBLE
            ivCancel.setOnClickListener { mOnCancelClickListener?.onCancelClick(position) }
        }
        return view
    }
}
