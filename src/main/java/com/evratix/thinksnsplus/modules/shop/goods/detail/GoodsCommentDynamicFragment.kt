package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.os.Bundle
import android.text.TextUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment

/**
 * The comments on a goods: the dynamics published about it (list type "goods_comment", the goods
 * id under [DynamicFragment.BUNDLE_GOODS_ID]), as a page of the goods' screen. The presenter asks
 * the feed list for this goods only, and keeps a stored (still sending) dynamic in the list only
 * when it carries this goods.
 *
 * The knowledge comments (KownledgeCommentDynamicFragment) are this list with type
 * "kown_comment" and the knowledge's id.
 *
 * No advert header: the page sits under the goods.
 */
open class GoodsCommentDynamicFragment : DynamicFragment() {

    override fun isNeedHeaderView(): Boolean {
        return false
    }

    /**
     * "goods_comment" unless the arguments name another comment list.
     */
    override fun getDynamicType(): String {
        val type = arguments?.getString(BUNDLE_DYNAMIC_TYPE)
        return if (TextUtils.isEmpty(type)) BaseDynamicRepository.DYNAMIC_TYPE_GOODS_COMMENT else type!!
    }

    override fun setEmptViewErrorMsg(): String {
        return getString(R.string.goods_comment_dynamic_empty)
    }

    companion object {

        fun newInstance(goodsId: Long, listener: OnCommentClickListener?): GoodsCommentDynamicFragment {
            val fragment = GoodsCommentDynamicFragment()
            fragment.setOnCommentClickListener(listener)
            val fragmentArgs = Bundle()
            fragmentArgs.putString(BUNDLE_DYNAMIC_TYPE, BaseDynamicRepository.DYNAMIC_TYPE_GOODS_COMMENT)
            fragmentArgs.putLong(BUNDLE_GOODS_ID, goodsId)
            fragment.arguments = fragmentArgs
            return fragment
        }
    }
}
