/*
 * Lists comment dynamics for one knowledge item by reusing the goods comment list, with the item's
 * id held under the goods-id argument. The parent container triggers onRefresh to reload the first
 * page. When a newly shown dynamic belongs to this same knowledge item, the container is told
 * through notifyNewDynamic(1).
 */
package com.evratix.thinksnsplus.kownledge.detail

import android.os.Bundle
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailContainerFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsCommentDynamicFragment

open class KownledgeCommentDynamicFragment : GoodsCommentDynamicFragment(), KownledgeDetailContainerFragment.RefreshListener {

    override fun onRefresh() {
        // Reloads from the first page by passing the list's default max id.
        mPresenter?.requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false)
    }

    /**
     * 新动态属于当前知识时通知父容器
     */
    override fun showNewDynamic(position: Int, isForward: Boolean) {
        super.showNewDynamic(position, isForward)
        val parentFragment = parentFragment
        // Reads the dynamic at the position the superclass has just shown.
        val dynamic : DynamicDetailBean = mListDatas[position]
        if (getGoodsId() > 0 && dynamic.knowledge != null) {
            // A knowledge entry without an id ends the method without notifying.
            val id = dynamic.knowledge.id ?: return
            val currentID = getGoodsId()
            // Notifies only when the ids match and the parent really is the knowledge container.
            if (id == currentID && parentFragment is KownledgeDetailContainerFragment) {
                parentFragment.notifyNewDynamic(1)
            }
        }
    }

    /**
     * Returns false, so the knowledge tag is not shown in this list.
     */
    override fun isNeedShowKownTag(): Boolean {
        return false
    }

    companion object {

        fun newInstance(resourceId: Long, listener: DynamicFragment.OnCommentClickListener): KownledgeCommentDynamicFragment {
            val fragment = KownledgeCommentDynamicFragment()
            fragment.setOnCommentClickListener(listener)
            val fragmentArgs = Bundle()
            fragmentArgs.putString("dynamic_type", "kown_comment")
            // The knowledge resource id is stored under the goods-id key.
            fragmentArgs.putLong("bundle_goods_id", resourceId)
            fragment.arguments = fragmentArgs
            return fragment
        }
    }

}
