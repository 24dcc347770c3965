/*
 * Binds each purchased knowledge order to one grid cell of item_kown_buyed_list, showing the
 * knowledge title, a reading-progress line and the cover image. Rebinding a changed bean refreshes
 * all three views from that bean.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import android.content.Context
import android.text.TextUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class KownledgeBuyedAdapter(context: Context, datas: List<KownledgeOrderBean>) :
    CommonAdapter<KownledgeOrderBean>(context, R.layout.item_kown_buyed_list, datas) {

    private var mItemWith = 0

    override fun convert(holder: ViewHolder, data: KownledgeOrderBean, position: Int) {
        holder.getTextView(com.futu.courseco.R.id.tv_kown_title).text = data.knowledge.title
        // A null last_read_chapter means no chapter has been read yet, so the cell shows the
        // start-reading prompt instead of a chapter number.
        if (data.last_read_chapter == null) {
            holder.getTextView(R.id.tv_kown_learned).text = context.getString(R.string.start_readding)
        } else {
            holder.getTextView(R.id.tv_kown_learned).text = String.format(
                    context.getString(R.string.last_learn_chapter),
                    data.last_read_chapter.sequence
            )
        }

        ImageUtils.loadImageDefault(
                holder.getImageViwe(com.futu.courseco.R.id.iv_kown_pic),
                if (TextUtils.isEmpty(data.knowledge.cover.url)) "" else data.knowledge.cover.url)

    }

    companion object {
        const val lineWith = 0.6
    }

    init {
        // Half the screen width left after three spacing_mid gaps; for example, a 1080px screen
        // with 30px spacing gives (1080 - 90) / 2 = 495px.
        mItemWith =
                (DeviceUtils.getScreenWidth(context) - context.resources.getDimensionPixelOffset(R.dimen.spacing_mid) * 3) / 2
    }
}
