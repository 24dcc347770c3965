/*
 * Shows a list of payment option strings as tappable tags in a FlowLayout and keeps exactly one
 * chosen index. Each getView call builds a TextView, styled bold in the important content colour
 * when its position matches the chosen index and normal otherwise. A throttled click on another
 * tag moves the chosen index, redraws all tags through notifyDataChanged, then tells the
 * registered listener.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import java.util.concurrent.TimeUnit

class ChoosePayOptionsAdapter(
        context: Context,
        datas: List<String>,
        private var choosedPosition: Int)
    : TagAdapter<String>(datas) {

    private val inflater: LayoutInflater

    private var onItemChoosedListener: OnItemChoosedListener? = null

    init {
        this.inflater = LayoutInflater.from(context)
    }

    override fun getView(parent: FlowLayout, position: Int, data: String): View {
        val tv = inflater.inflate(R.layout.item_pay_choose_options, parent, false) as TextView
        tv.text = data
        if (choosedPosition == position) {
            tv.setBackgroundResource(R.drawable.shape_goods_categories_unchoose)
            tv.setTextColor(ContextCompat.getColor(tv.context,R.color.important_for_content))
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            tv.setBackgroundResource(R.drawable.shape_goods_categories_unchoose)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.colorW3))
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }

        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap fires once.
        RxView.clicks(tv).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // tapping the option that is already chosen does nothing
            if (position == choosedPosition){
                return@subscribe
            }
            // The index is updated before the redraw so the new tag is styled bold and the old one
            // normal; with 0 chosen, tapping 2 redraws and then reports (2, datas[2]).
            choosedPosition = position
            notifyDataChanged()
            onItemChoosedListener?.onItemChoosed(position,data)
        }

        return tv
    }

    fun setOnItemChoosedListener(l: OnItemChoosedListener) {
        onItemChoosedListener = l
    }

    interface OnItemChoosedListener {
        fun onItemChoosed(position: Int, data: String)
    }

}
