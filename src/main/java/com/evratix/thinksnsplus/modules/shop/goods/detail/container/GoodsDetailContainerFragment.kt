package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsBannerImageFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsBannerVideoFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsCommentDynamicFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderFragment
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity
import org.simple.eventbus.Subscriber
import java.util.Locale

/**
 * The goods detail screen (GoodsDetailActivity): the photos (or the video) on top, the title,
 * price, sales and stock, the seller, then the goods' own detail page (GoodsDetailFragment) and
 * its comments (GoodsCommentDynamicFragment). At
 * the bottom the user collects the goods, comments on it (once bought) and buys it, at its price
 * or, when it has one, at the original price. The seller pins, edits or deletes the goods from the
 * toolbar's "more".
 * <p>
 * The goods given by the caller shows at once; the presenter then loads it again.
 */
class GoodsDetailContainerFragment : TSFragment<GoodsDetailContanerContract.Presenter>(),
        GoodsDetailContanerContract.View {

    private var mGoodsBean: GoodsBean? = null

    /** Set once the goods is found deleted: nothing can be done with it any more. */
    private var mGoodsDeleted = false

    /** Set while the seller's deletion runs: its success message means the goods is gone. */
    private var mDeleting = false

    private lateinit var mFlBanner: FrameLayout
    private lateinit var mTvTitle: TextView
    private lateinit var mTvPrice: TextView
    private lateinit var mTvMarketPrice: TextView
    private lateinit var mTvSales: TextView
    private lateinit var mTvStock: TextView
    private lateinit var mTvLocation: TextView
    private lateinit var mLlSeller: View
    private lateinit var mIvSellerAvatar: ImageView
    private lateinit var mTvSellerName: TextView
    private lateinit var mTvSellerFollow: TextView
    private lateinit var mTvDeleted: TextView
    private lateinit var mLlBottom: View
    private lateinit var mTvCollect: TextView
    private lateinit var mTvComment: TextView
    private lateinit var mTvBuyOrigin: TextView
    private lateinit var mTvBuy: TextView

    /** The seller as the last follow tap sent him, and once the server took it. */
    private var mFollowTapped: UserInfoBean? = null
    private var mFollowTaken: UserInfoBean? = null

    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_detail_container

    override fun setCenterTitle(): String = getString(R.string.goods_detail_container_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mGoodsBean = arguments?.getParcelable(BUNDLE_GOODS_BEAN)
    }

    override fun initView(rootView: View) {
        mFlBanner = rootView.findViewById<FrameLayout>(R.id.fl_goods_banner)!!
        mTvTitle = rootView.findViewById<TextView>(R.id.tv_goods_title)!!
        mTvPrice = rootView.findViewById<TextView>(R.id.tv_goods_price)!!
        mTvMarketPrice = rootView.findViewById<TextView>(R.id.tv_goods_market_price)!!
        mTvSales = rootView.findViewById<TextView>(R.id.tv_goods_sales)!!
        mTvStock = rootView.findViewById<TextView>(R.id.tv_goods_stock)!!
        mTvLocation = rootView.findViewById<TextView>(R.id.tv_goods_location)!!
        mLlSeller = rootView.findViewById<View>(R.id.ll_goods_seller)!!
        mIvSellerAvatar = rootView.findViewById<ImageView>(R.id.iv_seller_avatar)!!
        mTvSellerName = rootView.findViewById<TextView>(R.id.tv_seller_name)!!
        mTvSellerFollow = rootView.findViewById<TextView>(R.id.tv_seller_follow)!!
        mTvDeleted = rootView.findViewById<TextView>(R.id.tv_goods_deleted)!!
        mLlBottom = rootView.findViewById<View>(R.id.ll_goods_detail_bottom)!!
        mTvCollect = rootView.findViewById<TextView>(R.id.tv_goods_collect)!!
        mTvComment = rootView.findViewById<TextView>(R.id.tv_goods_comment)!!
        mTvBuyOrigin = rootView.findViewById<TextView>(R.id.tv_goods_buy_origin)!!
        mTvBuy = rootView.findViewById<TextView>(R.id.tv_goods_buy)!!

        // The photos are square: as high as the screen is wide.
        mFlBanner.layoutParams.height = DeviceUtils.getScreenWidth(rootView.context)
        mTvMarketPrice.paintFlags = mTvMarketPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        mTvCollect.setOnClickListener { onCollectClick() }
        mTvComment.setOnClickListener { onCommentClick() }
        mTvBuy.setOnClickListener { onBuyClick(false) }
        mTvBuyOrigin.setOnClickListener { onBuyClick(true) }
        mTvSellerFollow.setOnClickListener { onFollowClick() }
        val openSeller = View.OnClickListener {
            mGoodsBean?.user?.let { PersonalCenterFragment.startToPersonalCenter(mActivity, it) }
        }
        mIvSellerAvatar.setOnClickListener(openSeller)
        mTvSellerName.setOnClickListener(openSeller)
    }

    /**
     * Shows the goods the screen was opened with, then loads it again (the banner too: its photos
     * may have changed).
     */
    override fun initData() {
        val goodsBean = mGoodsBean
        if (goodsBean == null) {
            goodsHasBeDeleted()
            return
        }
        showGoods(goodsBean)
        initPages(goodsBean)
        if (goodsBean.id != null) {
            mPresenter?.updateCurrentGoods(goodsBean, false, false, true)
        }
    }

    // ---------------------------------------------------------------- the goods

    private fun showGoods(goodsBean: GoodsBean) {
        mTvTitle.text = goodsBean.title ?: ""
        mTvPrice.text = priceText(goodsBean)
        if (goodsBean.market_price > 0) {
            mTvMarketPrice.visibility = View.VISIBLE
            mTvMarketPrice.text = getString(R.string.goods_list_price, yuan(goodsBean.market_price))
        } else {
            mTvMarketPrice.visibility = View.GONE
        }
        mTvSales.text = getString(R.string.goods_list_sales, goodsBean.sales)
        mTvStock.text = getString(R.string.goods_detail_container_stock, goodsBean.stock)
        if (TextUtils.isEmpty(goodsBean.location)) {
            mTvLocation.visibility = View.GONE
        } else {
            mTvLocation.visibility = View.VISIBLE
            mTvLocation.text = goodsBean.location
        }
        showSeller(goodsBean)
        showCollection(goodsBean)
        mTvComment.text = if (goodsBean.comments_count > 0)
            getString(R.string.goods_detail_container_comment_count, goodsBean.comments_count)
        else getString(R.string.goods_detail_container_comment)
        // Buying at the original price is offered when the goods has one.
        mTvBuyOrigin.visibility = if (goodsBean.market_price > 0) View.VISIBLE else View.GONE
        val soldOut = goodsBean.stock <= 0
        mTvBuy.isEnabled = !soldOut
        mTvBuyOrigin.isEnabled = !soldOut
        mTvBuy.setText(if (soldOut) R.string.goods_detail_container_sold_out else R.string.goods_detail_container_buy)
        // The seller may delete or pin the goods.
        mToolbarRight?.let {
            it.text = getString(R.string.goods_detail_container_more)
            it.visibility = if (isMine(goodsBean)) View.VISIBLE else View.GONE
        }
    }

    private fun showSeller(goodsBean: GoodsBean) {
        val user = goodsBean.user
        if (user == null) {
            mLlSeller.visibility = View.GONE
            return
        }
        mLlSeller.visibility = View.VISIBLE
        mTvSellerName.text = user.name ?: ""
        val avatar = user.avatar?.url
        if (TextUtils.isEmpty(avatar)) {
            Glide.clear(mIvSellerAvatar)
            mIvSellerAvatar.setImageResource(R.drawable.shape_goods_detail_avatar_default)
        } else {
            Glide.with(mIvSellerAvatar.context)
                    .load(avatar)
                    .placeholder(R.drawable.shape_goods_detail_avatar_default)
                    .error(R.drawable.shape_goods_detail_avatar_default)
                    .into(mIvSellerAvatar)
        }
        // Nobody follows himself.
        mTvSellerFollow.visibility = if (isMine(goodsBean)) View.GONE else View.VISIBLE
        showFollow(takeFollow(user))
    }

    /** The user's follow state; the one the server took from the last tap for that seller (a goods answer asked for before the tap is older). */
    private fun takeFollow(user: UserInfoBean): Boolean {
        mFollowTaken?.let { if (it.user_id == user.user_id) user.isFollower = it.isFollower }
        return user.isFollower
    }

    private fun showFollow(isFollowing: Boolean) {
        mTvSellerFollow.setText(if (isFollowing) R.string.goods_detail_container_followed else R.string.goods_detail_container_follow)
        mTvSellerFollow.isSelected = isFollowing
    }

    private fun showCollection(goodsBean: GoodsBean) {
        mTvCollect.text = if (goodsBean.isLiked)
            getString(R.string.goods_detail_container_collected, goodsBean.likes_count)
        else getString(R.string.goods_detail_container_collect, goodsBean.likes_count)
        mTvCollect.isSelected = goodsBean.isLiked
    }

    private fun isMine(goodsBean: GoodsBean): Boolean {
        val sellerId = goodsBean.user_id ?: goodsBean.user?.user_id
        return sellerId != null && sellerId == AppApplication.getMyUserId()
    }

    private fun yuan(fen: Long): String = String.format(Locale.CHINA, "%.2f", fen / 100.0)

    /**
     * The price in yuan (the bean holds fen) and/or the points, as the goods list shows it.
     */
    private fun priceText(goodsBean: GoodsBean): String {
        val goldName = mPresenter?.goldName ?: getString(R.string.default_gold_name)
        val price = goodsBean.price
        val score = goodsBean.score
        return when {
            price > 0 && score > 0 -> getString(R.string.goods_list_price_and_score, yuan(price), score, goldName)
            price > 0 -> getString(R.string.goods_list_price, yuan(price))
            score > 0 -> getString(R.string.goods_list_score, score, goldName)
            else -> getString(R.string.goods_list_free)
        }
    }

    // ---------------------------------------------------------------- the pages

    /**
     * Puts the banner, the detail page of the goods and its comments in.
     */
    private fun initPages(goodsBean: GoodsBean) {
        showBanner(goodsBean)
        childFragmentManager.beginTransaction()
                .replace(R.id.fl_goods_detail_content, GoodsDetailFragment.newInstance(goodsBean), TAG_DETAIL)
                .replace(R.id.fl_goods_comment_content, GoodsCommentDynamicFragment.newInstance(goodsBean.id ?: 0, null))
                .commitAllowingStateLoss()
    }

    /**
     * The media of the goods: its video when the first one is a video, else its photos.
     */
    private fun showBanner(goodsBean: GoodsBean) {
        val photos = goodsBean.photos
        if (photos == null || photos.isEmpty()) {
            childFragmentManager.findFragmentByTag(TAG_BANNER)?.let {
                childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
            return
        }
        val banner: Fragment = if (photos[0]?.video != null) GoodsBannerVideoFragment.newInstance(goodsBean)
        else GoodsBannerImageFragment.newInstance(goodsBean)
        childFragmentManager.beginTransaction()
                .replace(R.id.fl_goods_banner, banner, TAG_BANNER)
                .commitAllowingStateLoss()
    }

    override fun updateCurrentGoods(goodsBean: GoodsBean, isNeedInitViewPager: Boolean, isNeedRefreshBanner: Boolean) {
        if (view == null) {
            mGoodsBean = goodsBean
            return
        }
        mGoodsBean = goodsBean
        showGoods(goodsBean)
        if (isNeedInitViewPager) {
            initPages(goodsBean)
            return
        }
        if (isNeedRefreshBanner) {
            showBanner(goodsBean)
        }
        val detail = childFragmentManager.findFragmentByTag(TAG_DETAIL)
        if (detail is GoodsDetailFragment && detail.view != null) {
            detail.updateGoodsInfo(goodsBean)
        }
    }

    override fun updateCurrentGoodsData(goodsBean: GoodsBean) {
        // The answer of a change may leave out the seller; the one shown stays.
        if (goodsBean.user == null) {
            goodsBean.user = mGoodsBean?.user
        }
        mGoodsBean = goodsBean
        if (view != null) {
            showGoods(goodsBean)
        }
    }

    override fun goodsHasBeDeleted() {
        mGoodsDeleted = true
        if (view == null) {
            return
        }
        mTvDeleted.visibility = View.VISIBLE
        mLlBottom.visibility = View.GONE
        mToolbarRight?.visibility = View.GONE
    }

    // ---------------------------------------------------------------- actions

    private fun canAct(): Boolean {
        if (mGoodsDeleted || mGoodsBean?.id == null || mPresenter == null) {
            return false
        }
        // A visitor is asked to log in first.
        return !mPresenter.handleTouristControl()
    }

    private fun onCollectClick() {
        if (!canAct()) {
            return
        }
        mPresenter.doCollect(mGoodsBean!!)
    }

    override fun updateCollection(isCollected: Boolean) {
        val goodsBean = mGoodsBean ?: return
        if (goodsBean.isLiked != isCollected) {
            goodsBean.likes_count = Math.max(0, goodsBean.likes_count + if (isCollected) 1 else -1)
            goodsBean.isLiked = isCollected
        }
        if (view != null) {
            showCollection(goodsBean)
        }
    }

    private fun onFollowClick() {
        val user = mGoodsBean?.user ?: return
        if (!canAct()) {
            return
        }
        mFollowTapped = user
        mPresenter.handleUserFollowState(user)
    }

    override fun updateFollowState() {
        mFollowTaken = mFollowTapped
        val user = mGoodsBean?.user ?: return
        if (view != null) {
            showFollow(takeFollow(user))
        }
    }

    private fun onCommentClick() {
        if (!canAct()) {
            return
        }
        mPresenter.checkCanComment(mGoodsBean!!)
    }

    /**
     * A text comment on the goods, published as a dynamic that carries it.
     */
    override fun goSendComment() {
        val goodsBean = mGoodsBean ?: return
        val dynamicDataBean = SendDynamicDataBean()
        dynamicDataBean.dynamicBelong = SendDynamicDataBean.NORMAL_DYNAMIC
        dynamicDataBean.dynamicType = SendDynamicDataBean.TEXT_ONLY_DYNAMIC
        dynamicDataBean.goodsBean = goodsBean
        SendDynamicActivity.startToSendDynamicActivity(mActivity, dynamicDataBean)
    }

    private fun onBuyClick(isFromOrigin: Boolean) {
        if (!canAct()) {
            return
        }
        mPresenter.checkBuyCondition(mGoodsBean!!, isFromOrigin)
    }

    override fun checkBuyConditionSuccess(goodsBean: GoodsBean, isFromOrigin: Boolean) {
        if (goodsBean.stock <= 0) {
            showSnackWarningMessage(getString(R.string.goods_detail_container_sold_out))
            return
        }
        val intent = Intent(mActivity, GoodsOrderActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable(GoodsOrderFragment.bundleGoodsData, goodsBean)
        bundle.putBoolean(GoodsOrderFragment.bundleIsOrigin, isFromOrigin)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * "More" (the seller's): pin the goods on top of all goods or of its category, edit it
     * (SendGoodsActivity) or delete it.
     */
    override fun setRightClick() {
        val goodsBean = mGoodsBean ?: return
        if (mGoodsDeleted || mPresenter == null || !isMine(goodsBean)) {
            return
        }
        val items = arrayOf(
                getString(if (goodsBean.isTopped) R.string.goods_detail_container_untop_all else R.string.goods_detail_container_top_all),
                getString(if (goodsBean.isCategory_topped) R.string.goods_detail_container_untop_category else R.string.goods_detail_container_top_category),
                getString(R.string.edit_goods),
                getString(R.string.goods_detail_container_delete))
        AlertDialog.Builder(mActivity)
                .setItems(items) { _, which ->
                    when (which) {
                        0 -> mPresenter.topAllOrCancel(goodsBean.isTopped, goodsBean)
                        1 -> mPresenter.topClassifyOrCancel(goodsBean.isCategory_topped, goodsBean)
                        2 -> SendGoodsActivity.start(mActivity, goodsBean)
                        else -> showDeleteTipPopupWindow(getString(R.string.goods_detail_container_delete_sure),
                                { deleteGoods(goodsBean) }, true)
                    }
                }
                .show()
    }

    /**
     * The goods as its seller's edit (from "more") saved it: the pages are made anew.
     */
    @Subscriber(tag = "goods_updated")
    fun onGoodsUpdated(goodsBean: GoodsBean) {
        updateCurrentGoods(goodsBean, true, true)
    }

    override fun useEventBus(): Boolean = true

    private fun deleteGoods(goodsBean: GoodsBean) {
        mDeleting = true
        mPresenter.deleteGoods(goodsBean, false)
    }

    /**
     * The deletion answers with a success message only: the goods is gone, the screen says so.
     */
    override fun showSnackSuccessMessage(message: String?) {
        super.showSnackSuccessMessage(message)
        if (mDeleting) {
            mDeleting = false
            goodsHasBeDeleted()
        }
    }

    override fun showSnackErrorMessage(message: String?) {
        super.showSnackErrorMessage(message)
        mDeleting = false
    }

    companion object {
        const val BUNDLE_GOODS_BEAN = "bundle_goods_bean"
        private const val TAG_BANNER = "goods_detail_banner"
        private const val TAG_DETAIL = "goods_detail_content"

        fun newInstance(bundle: Bundle?): GoodsDetailContainerFragment {
            val fragment = GoodsDetailContainerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
