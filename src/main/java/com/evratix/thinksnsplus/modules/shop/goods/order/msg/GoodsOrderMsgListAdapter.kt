/*
 * Binds each goods order message into a swipeable list row, showing the order's user, goods,
 * price, quantity and option, plus a shipping-state label whose look and click target depend on a
 * mode flag. The adapter builds on CommonAdapter, whose convert is called per row, and every
 * swipe-manager call is passed to one SwipeItemRecyclerMangerImpl so open and closed rows are
 * tracked by position. setNeedShowComment should be called before rows are bound, because convert
 * reads the flag while building each row and again when a click happens. Taps open profile, goods,
 * order detail or express input screens, while comment and swipe button taps go back to the host
 * through the two listener setters, each throttled to one event per second.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemMangerImpl
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.home.message.MessageAdapterV2
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

class GoodsOrderMsgListAdapter(context: Context, datas: List<GoodsOrderBean>) : CommonAdapter<GoodsOrderBean>

    (context, R.layout.item_goods_order_msg, datas), SwipeAdapterInterface, SwipeItemMangerInterface{

    /**
     * Single source of swipe state for this adapter; every SwipeItemMangerInterface method below
     * and the click handlers in convert read or change it.
     */
    private val itemManager: SwipeItemMangerImpl? = SwipeItemRecyclerMangerImpl(this)

    private var onSwipeItemClickListener: MessageAdapterV2.OnSwipeItemClickListener? = null

    /**
     * True selects the comment mode (shipping status text plus a comment button); false selects
     * the shipping-input mode, where the state label is a bordered button and the comment button
     * is hidden.
     */
    private var isNeedShowComment = false//用于判断是否需要显示评论状态，默认不需要

    private var onCommentBtClickListener: OnCommentBtClickLisener? = null

    /**
     * These three getters return the manager's values directly, so callers see the same lists the
     * manager keeps.
     */
    override fun getOpenLayouts(): List<SwipeLayout> {
        return itemManager!!.openLayouts
    }

    override fun getOpenItems(): List<Int> {
        return itemManager!!.openItems
    }

    override fun getMode(): Attributes.Mode {
        return itemManager!!.mode
    }

    fun setNeedShowComment(needShowComment: Boolean) {
        this.isNeedShowComment = needShowComment
    }

    fun setOnCommentBtClickListener(onCommentBtClickListener: OnCommentBtClickLisener) {
        this.onCommentBtClickListener = onCommentBtClickListener
    }

    /**
     * Both callbacks receive the position that convert was given when the row was bound.
     */
    interface OnCommentBtClickLisener {
        fun onCommentBtClick(position: Int)
        fun onCommentBtLongClick(position: Int)
    }

    fun setOnSwipeItemClickListener(onSwipeItemClickListener: MessageAdapterV2.OnSwipeItemClickListener) {
        this.onSwipeItemClickListener = onSwipeItemClickListener
    }

    override fun convert(holder: ViewHolder, data: GoodsOrderBean, position: Int) {
        val swipeLayout = holder.getView(R.id.swipe) as SwipeLayout
        val tvSendState = holder.getTextView(R.id.tv_send_state)

        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown)

        swipeLayout.addSwipeListener(object : SimpleSwipeListener() {
            override fun onOpen(layout: SwipeLayout?) {
            }
        })
        // Registers this row's swipe layout with the manager under its position before the click
        // handlers below ask isOpen(position).
        itemManager!!.bind(holder.getConvertView(), position);
        holder.setText(R.id.tv_time, TimeUtils.getTimeFriendlyNormal(data.created_at))
        // If the commodity has no photos, index 0 throws; the exception is printed and binding
        // goes on without loading a goods image.
        try {
            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_goods_pic), data.commodity.photos[0].image.url)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val userBean = data.user
        val imageView = holder.getView(R.id.iv_headpic) as UserAvatarView

        ImageUtils.loadUserHead(userBean, imageView, false)
        holder.setText(R.id.tv_name, data.user.name)
        // The price text is built from both the cash total and the score total, with the score
        // unit name read from SystemRepository.
        holder.setText(R.id.tv_price, ShopUtils.convertDisplayPriceWithColorForOrder(holder.convertView.context, data.total_amount, data.total_score
                , SystemRepository.getGoldName(context!!.applicationContext), R.color.colorW3, R.color.important_for_content))
        holder.setText(R.id.tv_goods_name, data.commodity.title)
        holder.setText(R.id.tv_goods_num, "x " + data.quantity)
        // A null or empty option hides the option view; otherwise it shows the option text and
        // makes the view visible again, which a recycled row needs.
        if (data.commodity_option == null|| data.commodity_option.isEmpty()) {
            holder.setVisible(R.id.tv_goods_option, View.GONE)
        }else {
            holder.setText(R.id.tv_goods_option, data.commodity_option)
            holder.setVisible(R.id.tv_goods_option, View.VISIBLE)
        }

        if (isNeedShowComment) { // 待评论状态
            //移除 lefttext 特定状态设置的背景
            tvSendState.setBackground(null)

            // Any express record, for example a count of 1, shows the look-up-express text in
            // colorW1; a count of 0 shows the waiting-to-ship text in the disabled colour.
            if (data.expresses_count > 0) {
                tvSendState.setTextColor(ContextCompat.getColor(context, R.color.colorW1));
                tvSendState.setText(context.getString(R.string.look_goods_express))
            } else {
                tvSendState.setTextColor(ContextCompat.getColor(context, R.color.normal_for_disable_button_b3_text))
                tvSendState.setText(context.getString(R.string.wait_send_goods))
            }

            holder.setVisible(R.id.tv_comment, View.VISIBLE)
            // A positive comment_id marks the order as already commented: gray box, no click
            // handlers subscribed here.
            if (data.comment_id > 0) { // 已评论
                holder.setText(R.id.tv_comment, mContext.getString(R.string.had_commentd))
                holder.setBackgroundRes(R.id.tv_comment, R.drawable.shape_circle_box_gray)
                holder.setTextColorRes(R.id.tv_comment, R.color.general_for_loading_more)
            } else {// 未评论
                holder.setText(R.id.tv_comment, mContext.getString(R.string.goods_point_comment));
                holder.setBackgroundRes(R.id.tv_comment, R.drawable.shape_bg_circle_box_themcolor)
                holder.setTextColorRes(R.id.tv_comment, R.color.important_for_content)

                RxView.clicks(holder.getView(R.id.tv_comment)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    // This reads comment_id when the click happens, not when the row was bound, so
                    // a comment recorded on the same bean afterwards stops the callback.
                    if (data.comment_id > 0) {
                        return@subscribe
                    }
                    if (onCommentBtClickListener != null) {
                        onCommentBtClickListener!!.onCommentBtClick(position)
                    }
                }
                RxView.longClicks(holder.getView(R.id.tv_comment)).throttleFirst(1, TimeUnit.SECONDS).subscribe({
                    if (onCommentBtClickListener != null) {
                        onCommentBtClickListener!!.onCommentBtLongClick(position)
                    }
                })
            }
        } else {
            // In shipping-input mode a zero count shows the input-shipping-info button style; any
            // other count shows the shipped style in gray.
            if (data.expresses_count.toInt() == 0) {
                tvSendState.setTextColor(ContextCompat.getColor(context, R.color.colorW1))
                tvSendState.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_button_user_follow_stroke));
                tvSendState.setText(context.getString(R.string.input_send_goods_info))
            } else {
                tvSendState.setTextColor(ContextCompat.getColor(context, R.color.normal_for_disable_button_b3_text))
                tvSendState.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circle_box_gray));
                tvSendState.setText(context.getString(R.string.goods_sended))
            }
            // Copies the current params into LinearLayout params and sets the right margin to 0;
            // the comment-mode branch does not change this margin.
            val sendStateParams = LinearLayout.LayoutParams(holder.getTextView(R.id.tv_send_state).getLayoutParams())
            sendStateParams.rightMargin = 0
            holder.getTextView(R.id.tv_send_state).setLayoutParams(sendStateParams);

            holder.setVisible(R.id.tv_comment, View.GONE)
        }

        // Routing: comment mode always opens order detail; otherwise a zero express count opens
        // ExpressInputActivity with a null first argument, and a non-zero count opens order
        // detail.
        RxView.clicks(tvSendState).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (isNeedShowComment) { //查看快递信息
                OrderDetailActivity.startOrderDetailActivity(context, data)
            } else {
                // 输入快递信息界面
                if (data.expresses_count.toInt() == 0) { // 还未发货
                    ExpressInputActivity.start(context, null, data)
                } else {// 已经发货、查看订单信息
                    OrderDetailActivity.startOrderDetailActivity(context, data)
                }
            }

        }

        // Both the avatar and the name open the same profile for data.user.
        RxView.clicks(holder.getView(R.id.iv_headpic)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            PersonalCenterFragment.startToPersonalCenter(context, data.user)
        }
        RxView.clicks(holder.getView(R.id.tv_name)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            PersonalCenterFragment.startToPersonalCenter(context, data.user)
        }

        // 打开商品详情
        RxView.clicks(holder.getView(R.id.ll_goods)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            GoodsDetailActivity.start(context, data.commodity )
        }
        // The right swipe button tells the host which position was acted on, then closes every
        // open row.
        RxView.clicks(holder.getView(R.id.tv_right)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (onSwipeItemClickListener != null) {
                onSwipeItemClickListener!!.onRightClick(position)
            }
            itemManager!!.closeAllItems()
        }
        // Tapping the row body while any row is swiped open only closes them; otherwise it opens
        // order detail, sends onLeftClick when this position is not open, and closes all rows.
        RxView.clicks(holder.getView(R.id.rl_left)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (hasOpenItem()) {
                closeAllItems()
            } else {
                OrderDetailActivity.startOrderDetailActivity(context, data)
                if (!itemManager!!.isOpen(position)) {
                    if (onSwipeItemClickListener != null) {
                        onSwipeItemClickListener!!.onLeftClick(position)
                    }
                }
                itemManager!!.closeAllItems()
            }
        }
    }

    /**
     * True only when the list is non-empty and its first entry is above -1; for example, an entry
     * list of [-1] or [] counts as nothing open.
     */
    private fun hasOpenItem(): Boolean {
        val openItems = itemManager!!.openItems
        return !openItems.isEmpty() && openItems[0] > -1
    }

    override fun closeAllExcept(layout: SwipeLayout) {
        itemManager!!.closeAllExcept(layout)
    }

    override fun openItem(position: Int) {
        itemManager!!.openItem(position)
    }

    override fun closeAllItems() {
        itemManager!!.closeAllItems()
        itemManager.closeAllItems()
    }

    override fun closeItem(position: Int) {
        itemManager!!.closeItem(position)
    }

    override fun isOpen(position: Int): Boolean {
        return itemManager!!.isOpen(position)
    }

    override fun removeShownLayouts(layout: SwipeLayout) {
        itemManager!!.removeShownLayouts(layout)
    }

    override fun setMode(mode: Attributes.Mode) {
        itemManager!!.mode = mode
    }

    /**
     * Every row uses the same SwipeLayout id, matching the view looked up at the start of convert.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }

}
