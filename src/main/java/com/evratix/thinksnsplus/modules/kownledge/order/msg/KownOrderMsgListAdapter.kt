/*
 * Binds each knowledge order into a swipeable list row: convert fills the cover, counterpart user,
 * price, option, remark, address and comment button, and wires throttled click handlers. The
 * remark goes through setExpandableText, which measures it with a StaticLayout, shows a cut
 * version with a colored trailing label, and lets toggleExpendText swap between the cut and full
 * spans. Which rows are swiped open lives in mItemManger, and every SwipeItemMangerInterface
 * method here hands off to it. Listeners and the comment flag are read when a row is bound or
 * clicked, so they should be set before rows are bound.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import android.content.Context
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.implments.SwipeItemMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.home.message.MessageAdapterV2
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

class KownOrderMsgListAdapter(context: Context, datas: List<KownledgeOrderBean>) :
    CommonAdapter<KownledgeOrderBean>(context, R.layout.item_order_msg, datas), SwipeAdapterInterface, SwipeItemMangerInterface {

    private var mOnSwipeItemClickListener: MessageAdapterV2.OnSwipeItemClickListener? = null
    private var mOnCommentBtClickLisener: OnCommentBtClickLisener? = null
    /**
     * Read in convert; when false the comment button is hidden for every row.
     */
    private var mIsNeedShowComment: Boolean = false
    /**
     * Tracks which positions are swiped open; it is built with this adapter so it can find each
     * row's layout through getSwipeLayoutResourceId.
     */
    private val mItemManger: SwipeItemMangerImpl? = SwipeItemRecyclerMangerImpl(this)

    fun setIsNeedShowComment(isNeedShowComment: Boolean) {
        mIsNeedShowComment = isNeedShowComment
    }

    fun setOnCommentBtClickLisener(l: OnCommentBtClickLisener) {
        mOnCommentBtClickLisener = l
    }

    fun setOnSwipItemClickListener(onSwipeItemClickListener: MessageAdapterV2.OnSwipeItemClickListener) {
        mOnSwipeItemClickListener = onSwipeItemClickListener
    }

    override fun convert(holder: ViewHolder, realBean: KownledgeOrderBean, position: Int) {
        // True when the current user is the buyer; the row then shows the knowledge author instead
        // of the buyer, and the avatar and name clicks open that same person.
        val isSelfs = realBean.user.user_id == AppApplication.getMyUserId()
        val mSwipeLayout = holder.getView<SwipeLayout>(R.id.swipe)
        mSwipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown)
        mSwipeLayout.addSwipeListener(SwipeListener())
        // Links this row's SwipeLayout to its position so open and close state follows the
        // position, not the recycled view.
        mItemManger!!.bind(holder.getConvertView(), position)
        holder.setText(R.id.tv_time, TimeUtils.getTimeFriendlyNormal(realBean.created_at))

        // Any exception while reading or loading the cover is printed, and binding goes on with
        // the rest of the row.
        try {

            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_goods_pic),
                    realBean.knowledge.cover.url)//图片

        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (isSelfs) {
            val rew = realBean.author
            ImageUtils.loadUserHead(rew, holder.getView(R.id.iv_headpic) as UserAvatarView, false)
            holder.setText(R.id.tv_name, rew.name)
        } else {
            val rew1 = realBean.user
            ImageUtils.loadUserHead(rew1, holder.getView(R.id.iv_headpic) as UserAvatarView, false)
            holder.setText(R.id.tv_name, rew1.name)
        }
        val c = holder.getConvertView().context
        val totalAmount = realBean.total_amount
        val totalScore = realBean.total_score.toLong()
        // Formats the cash amount and the score together, using the configured gold name and the
        // two given colors.
        holder.setText(R.id.tv_price, ShopUtils.convertDisplayPriceWithColorForOrder(c, totalAmount, totalScore, SystemRepository.getGoldName(context.applicationContext),
                R.color.colorW3, R.color.important_for_content))

        holder.setText(R.id.tv_goods_name, realBean.knowledge.title)
        holder.setText(R.id.tv_goods_num, "x 1")
        // An option that is null or empty hides the option line, so a recycled row keeps no stale
        // text.
        if (realBean.commodity_option == null || realBean.commodity_option.isEmpty()) {
            holder.setVisible(R.id.tv_goods_option, View.GONE)
        } else {
            holder.setText(R.id.tv_goods_option, realBean.commodity_option)
            holder.setVisible(R.id.tv_goods_option, View.VISIBLE)
        }
        // 备注
        val tv_remarks = holder.getView<TextView>(R.id.tv_remarks)
        val withPixels: Int
        val offPixels: Int
        // The text width for the remark is the screen width minus three spacing_mid margins, and
        // minus order_comment_with more when the comment button is visible. For example, with a
        // 1080 px screen and 30 px spacing the width is 990; with a 200 px button it becomes 790.
        if (holder.getView<TextView>(R.id.tv_comment).visibility == View.GONE) {
            offPixels = 3 * context.resources.getDimensionPixelOffset(R.dimen.spacing_mid)
            withPixels = DeviceUtils.getScreenWidth(context) - offPixels
        } else {
            offPixels = 3 * context.resources.getDimensionPixelOffset(R.dimen.spacing_mid)
            withPixels = (DeviceUtils.getScreenWidth(context) -
                    offPixels
                    - context.resources.getDimensionPixelOffset(R.dimen.order_comment_with))
        }

        // A null or empty remark hides the view; otherwise it is formatted and cut to one line.
        if (realBean.user_remark == null || realBean.user_remark.isEmpty()) {
            tv_remarks.setVisibility(View.GONE)
        } else {
            tv_remarks.setVisibility(View.VISIBLE)

            setExpandableText(tv_remarks,1, context.getString(R.string.remarks_format, realBean.user_remark), withPixels)
        }

        // Province, city and county are joined with no separator, and each one that is null or
        // empty is skipped. Detail is always appended, and the result is trimmed. For example,
        // "A", "", "C" and " D " give "AC D".
        if (realBean.address != null) {
            var address = ""
            if (realBean.address.province != null && !realBean.address.province.isEmpty()) {
                address += realBean.address.province

            }
            if (realBean.address.city != null && !realBean.address.city.isEmpty()) {
                address += realBean.address.city
            }
            if (realBean.address.county != null && !realBean.address.county.isEmpty()) {
                address += realBean.address.county
            }
            address += realBean.address.detail
            address = address.trim()
            holder.setText(R.id.tv_address, mContext.getString(R.string.recive_goods_address_format,
                    address))
            holder.setText(R.id.tv_phone, mContext.getString(R.string.recive_goods_phone_format,
                    realBean.address.name, realBean.address.phone))
            holder.getTextView(R.id.tv_address).setVisibility(View.VISIBLE)
            holder.getTextView(R.id.tv_phone).setVisibility(View.VISIBLE)
            // With an address shown, the remark sits 2 dp below it; without one, it gets 12 dp of
            // top padding instead.
            tv_remarks.setPadding(0, ConvertUtils.dp2px(context, 2f), 0, 0)
        } else {
            holder.getTextView(R.id.tv_address).setVisibility(View.GONE)
            holder.getTextView(R.id.tv_phone).setVisibility(View.GONE)
            tv_remarks.setPadding(0, ConvertUtils.dp2px(context, 12f), 0, 0)
        }

        // 评论按钮
        if (mIsNeedShowComment) {
            holder.setVisible(R.id.tv_comment, View.VISIBLE)
            // A positive comment_id means the order was already commented. The button turns gray,
            // and no click handlers are attached in that branch.
            if (realBean.comment_id > 0) {
                holder.setText(R.id.tv_comment, mContext.getString(R.string.had_commentd))
                holder.setBackgroundRes(R.id.tv_comment, R.drawable.shape_circle_box_gray)
                holder.setTextColorRes(R.id.tv_comment, R.color.general_for_loading_more)
            } else {
                holder.setText(R.id.tv_comment, context.getString(R.string.goods_point_comment))
                holder.setBackgroundRes(R.id.tv_comment, R.drawable.shape_bg_circle_box_themcolor)
                holder.setTextColorRes(R.id.tv_comment, R.color.important_for_content)

                // Clicks are throttled to one per second. comment_id is checked again when the
                // click arrives, so the listener only hears about orders that are still
                // uncommented.
                RxView.clicks(holder.getView(R.id.tv_comment))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            if (realBean.comment_id > 0) {// 评论过了
                            } else {
                                if (mOnCommentBtClickLisener != null) {
                                    mOnCommentBtClickLisener!!.onCommentBtClick(position)
                                }
                            }
                        }

                RxView.longClicks(holder.getView(R.id.tv_comment))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // 长按事件
                            if (mOnCommentBtClickLisener != null) {
                                // A long press reports the position whether or not a comment
                                // exists, as long as a listener is set.
                                mOnCommentBtClickLisener!!.onCommentBtLongClick(position)
                            }
                        }


            }
        } else {
            holder.setVisible(R.id.tv_comment, View.GONE)
        }


        RxView.clicks(holder.getView(R.id.iv_headpic))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (isSelfs) {
                        PersonalCenterFragment.startToPersonalCenter(context, realBean.author)
                    } else {
                        PersonalCenterFragment.startToPersonalCenter(context, realBean.user)
                    }
                }

        RxView.clicks(holder.getView(R.id.tv_name))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (isSelfs) {
                        PersonalCenterFragment.startToPersonalCenter(context, realBean.author)
                    } else {
                        PersonalCenterFragment.startToPersonalCenter(context, realBean.user)
                    }
                }

        RxView.clicks(holder.getView(R.id.ll_goods))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Tapping the goods area opens the detail screen for this order's knowledge
                    // item.
                    KownledgeDetailActivity.start(context, realBean.knowledge)
                }




        // The swipe-revealed right button reports the bound position, then closes every open row.
        RxView.clicks(holder.getView(R.id.tv_right))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (mOnSwipeItemClickListener != null) {
                        mOnSwipeItemClickListener!!.onRightClick(position)
                    }
                    mItemManger!!.closeAllItems()
                }

        RxView.clicks(holder.getView(R.id.rl_left))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // When any row is open, a tap on the front area only closes rows. Otherwise
                    // the left click is reported, but only if this position is not itself open,
                    // and rows are closed afterwards.
                    if (hasItemOpend()) {
                        closeAllItems()
                    } else {
                        if (!isOpen(position)) {
                            if (mOnSwipeItemClickListener != null) {
                                mOnSwipeItemClickListener!!.onLeftClick(position)
                            }
                        }
                        mItemManger!!.closeAllItems()
                    }
                }
    }

    // 设置文字
    private fun setExpandableText(
        view: TextView,
        maxLines: Int,
        str: String,
        width: Int
    ) {
        // The shrunk text ends with showAll, and the expanded text ends with a space plus a
        // four-character collapse label; both labels get the highlight color.
        val showAll = context.getString(R.string.ellipsis) + "查看全部"
        val expandText = str + " 收起全部"
        val showAllColor = ContextCompat.getColor(context, R.color.important_for_content)
        val expandColor = ContextCompat.getColor(context, R.color.important_for_content)
        val paint = view.paint
        // Measures str at the given pixel width with the view's own paint, using no extra line
        // spacing and no font padding, so the line count matches what the view would draw.
        val staticLayout = StaticLayout(str, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        if (staticLayout.lineCount > maxLines) {
            val spannableExpandText = SpannableString(expandText)
            // Colors only the last four characters, which are the collapse label appended above.
            spannableExpandText.setSpan(
                ForegroundColorSpan(expandColor),
                expandText.length - 4,
                expandText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // when lines exceed max line, cut the text and append showAll
            val index = staticLayout.getLineStart(maxLines)

            // This leaves room for showAll on the visible line. If showAll were 5 characters,
            // index 20 gives 20-1-5=14, which is more than 5, so the first 14 characters are kept.
            // When the cut would be that short, only the character before the break is dropped.
            val shortStr = if (index - 1 - showAll.length > showAll.length) {
                str.substring(0, index - 1 - showAll.length)
            } else {
                str.substring(0, index - 1)
            }

            val subStr =
                shortStr + showAll
            val spannableStr = SpannableString(subStr)
            spannableStr.setSpan(
                ForegroundColorSpan(showAllColor),
                subStr.length - showAll.length,
                subStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = spannableStr
            // The listener passes the clicked view, which is this same TextView, so its selected
            // flag records which form is shown.
            view.setOnClickListener {
                toggleExpendText(
                    view,
                    spannableExpandText,
                    spannableStr,
                    it
                )
            }
            // Selected marks the shrunk form as showing, so the first tap expands.
            view.isSelected = true
        } else {
            view.text = str
            // Clears any toggle listener left from an earlier bind of this recycled view.
            view.setOnClickListener(null)
        }
    }

    /**
     * expend or shrink textView
     */
    private fun toggleExpendText(
        textView: TextView,
        expandText: SpannableString,
        shrinkText: SpannableString,
        view: View
    ) {
        // Selected means the shrunk text is showing: switch to the full text and clear the flag.
        // Otherwise restore the shrunk text and set the flag.
        if (textView.isSelected) {
            textView.text = expandText
            view.isSelected = false
        } else {
            textView.text = shrinkText
            view.isSelected = true
        }
    }

    /**
     * Each swipe-manager method below passes straight through to mItemManger.
     */
    override fun getOpenLayouts(): List<SwipeLayout> {
        return mItemManger!!.getOpenLayouts()
    }

    override fun setMode(mode: Attributes.Mode) {
        mItemManger!!.setMode(mode)
    }

    override fun closeAllExcept(layout: SwipeLayout) {
        mItemManger!!.closeAllExcept(layout)
    }

    override fun closeItem(position: Int) {
        mItemManger!!.closeItem(position)
    }

    override fun closeAllItems() {
        mItemManger!!.closeAllItems()
        mItemManger.closeAllItems()
    }

    override fun openItem(position: Int) {
        mItemManger!!.openItem(position)
    }

    override fun isOpen(position: Int): Boolean {
        return mItemManger!!.isOpen(position)
    }

    override fun getMode(): Attributes.Mode {
        return mItemManger!!.getMode()
    }

    override fun removeShownLayouts(layout: SwipeLayout) {
        mItemManger!!.removeShownLayouts(layout)
    }

    override fun getOpenItems(): List<Int> {
        return mItemManger!!.getOpenItems()
    }

    /**
     * Every row uses the same SwipeLayout id, which the item manager uses to find the layout
     * inside each row.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }

    /**
     * Reads only the first open entry; an entry of -1 counts as no row being open, and so does an
     * empty list.
     */
    private fun hasItemOpend(): Boolean {
        val items: List<Int> = mItemManger!!.getOpenItems()
        return if (items.isNotEmpty()) {
            items[0] > -1
        } else false
    }

    /**
     * Swipe listener registered on every item's swipe layout.
     */
    private class SwipeListener : SimpleSwipeListener()

    /**
     * The bound row position is passed to the screen for both a tap and a long press on the
     * comment button.
     */
    interface OnCommentBtClickLisener {
        fun onCommentBtClick(position: Int)

        fun onCommentBtLongClick(position: Int)
    }

}
