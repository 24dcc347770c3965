/*
 * Binds each ImageBean of the selected-photo list into a square grid cell that shows an empty
 * add-photo frame, an image, or a video with its cover, and sends every tap back to the owning
 * SendGoodsFragment. The adapter shares state with that fragment: deleting a cell edits the
 * fragment's sendGoodsDataBean net photos and its selectedPhotos list, may re-add a placeholder,
 * and then refreshes the fragment's commonAdapter. Tapping the record text requests one photo and
 * sets isSelectCover. Tapping the image opens a selector for the empty cell, or a preview
 * otherwise.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.widget.imageview.FilterImageView
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * itemWidth is the full row width, and each cell takes a quarter of it.
 */
class SendGoodsPhotoAdapter(private val itemWidth: Int, private val fragment: SendGoodsFragment, context: Context, list: ArrayList<ImageBean>) :
    CommonAdapter<ImageBean>(context, R.layout.item_send_goods_photo_list, list) {

    override fun convert(holder: ViewHolder, imageBean: ImageBean, position: Int) {
        // Integer division makes the cell square, so a 1080 px row gives 270 px sides and any
        // remainder is dropped.
        holder.convertView.layoutParams.width = itemWidth / 4
        holder.convertView.layoutParams.height = itemWidth / 4
        val llChooseVideoCover = holder.getView<LinearLayout>(R.id.ll_choose_cover)
        val imageView = holder.getView<FilterImageView>(R.id.iv_dynamic_img)
        val maskImage = holder.getView<View>(R.id.iv_dynamic_img_filter)
        val ivDelete = holder.getView<View>(R.id.iv_delete)
        val tvRecord = holder.getTextView(R.id.tv_record)
        // A bean with neither imgUrl nor url is the placeholder cell, so it shows the frame and no
        // mask, cover button or gif tag.
        if (TextUtils.isEmpty(imageBean.imgUrl) && TextUtils.isEmpty(imageBean.url)) {
            maskImage.visibility = View.GONE
            llChooseVideoCover.visibility = View.GONE
            imageView.setImageResource(R.mipmap.img_edit_photo_frame)
            // 设置不显示 gif
            imageView.ishowGifTag = false
        } else {
            val url: String
            if (!imageBean.isVideo) {
                // For images imgUrl wins, and url is the fallback.
                url = if (TextUtils.isEmpty(imageBean.imgUrl)) imageBean.url else imageBean.imgUrl
                llChooseVideoCover.visibility = View.GONE
            } else {
                llChooseVideoCover.visibility = View.VISIBLE
                // Videos try cover first, then imgUrl, then url.
                url = if (TextUtils.isEmpty(imageBean.cover)) {
                    if (TextUtils.isEmpty(imageBean.imgUrl)) imageBean.url else imageBean.imgUrl
                } else {
                    imageBean.cover
                }
            }
            // The size override reuses the square layout params set above, so Glide decodes at
            // cell size.
            Glide.with(context).load(url).placeholder(R.drawable.shape_default_image)
                .error(R.drawable.shape_default_error_image)
                .override(holder.convertView.layoutParams.width, holder.convertView.layoutParams.height).into(imageView)
            imageView.ishowGifTag = ImageUtils.imageIsGif(imageBean.imgMimeType)// 显示gif
        }
        // 设置删除按钮显隐
        ivDelete.visibility = if (TextUtils.isEmpty(imageBean.url)) View.GONE else View.VISIBLE

        // The static page name is set before the request so that the selector's result is routed
        // to SendGoodsFragment, and the flag marks the next pick as the video cover.
        tvRecord.setOnClickListener {
            PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME =
                SendGoodsFragment::class.java.simpleName
            // photoSelector is force-unwrapped, so a tap before it is set throws.
            fragment.photoSelector!!.getPhotoListFromSelector(1, null)
            // 设置需要选择封面
            fragment.isSelectCover = true
        }
        // 删除
        ivDelete.setOnClickListener {
            // 删除对应的网络图片
            val netPhotos = fragment.sendGoodsDataBean.getNetPhotos()
            // Videos match on item.video.url and images on item.image.url, and only the first
            // match is removed; the break stops iteration right after the list is modified.
            for (item in netPhotos) {
                if (imageBean.isVideo) {
                    if (item.video.url == imageBean.url) {
                        fragment.sendGoodsDataBean.getNetPhotos().remove(item)
                        break
                    }
                } else {
                    if (item.image.url == imageBean.url) {
                        fragment.sendGoodsDataBean.getNetPhotos().remove(item)
                        break
                    }
                }
            }
            // 删除数据
            fragment.selectedPhotos.removeAt(position)
            // Once a photo is removed, the fragment decides whether the empty add cell must come
            // back.
            if (fragment.isNeedPlaceHolder()){
                fragment.addPlaceHolder()
            }
            // A full refresh rebinds every cell, so the position captured by each click closure
            // matches the shortened list.
            fragment.commonAdapter?.notifyDataSetChanged()
        }
        imageView.setOnClickListener {
            // Any exception from these fragment calls is caught and only printed.
            try {
                DeviceUtils.hideSoftKeyboard(context, it)
                // This uses the same emptiness test as binding: with a video present it goes
                // straight to the photo selector, otherwise it shows the publish pop window.
                if (TextUtils.isEmpty(imageBean.imgUrl) && TextUtils.isEmpty(imageBean.url)) {
                    // 跳转到图片选择
                    if (fragment.hasVideo()) {
                        fragment.openPhotoSelector()
                    } else {
                        fragment.initPublishPopWindow()
                    }
                } else {
                    // 预览
                    fragment.startImageOrVideoPreview(imageBean, position)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
