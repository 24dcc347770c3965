/*
 * Publishes a new goods entry, or saves changes to one that has a goodsId, from the goods media
 * list and the detail photo list the view supplies. publishGoods copies the inputs, drops an empty
 * trailing entry from each list, joins both lists, and gives any video without a cover a cover
 * taken from the video file. When some entry still needs uploading, upload tasks are built in list
 * order and zipped so the results keep that order. Those results are then split back into goods
 * media and detail images. Otherwise the request is rebuilt from the already uploaded network
 * media alone. Either path sends a create or an update through the shop repository and reports the
 * outcome to the view on the main thread.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.common.annotation.FragmentScope
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.UploadTaskResult
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

@FragmentScope
class EditGoodsDetailPresenter @Inject constructor(rootView: EditGoodsDetailContract.View) : AppBasePresenter<EditGoodsDetailContract.View>(rootView), EditGoodsDetailContract.Presenter {

    /**
     * Called only at the end of both request builders, to create or to update the goods.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository
    /**
     * Supplies one upload Observable per local file in createUploadTasks.
     */
    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository

    companion object {
        /**
         * Tag for the log line written when deleting a local video fails.
         */
        private const val TAG = "EditGoodsDetailPresenter"
    }

    override fun publishGoods(goodsDataBean: SendGoodsDataBean, goodsImages: ArrayList<ImageBean>, contentPhotos: ArrayList<ImageBean>) {
        // The request builders below rewrite the bean's fields, so they act on this clone rather
        // than on goodsDataBean.
        val sendGoodsDataBean = ConvertUtils.clone(goodsDataBean)
        val seletedGoodsImages = ArrayList<ImageBean>()
        seletedGoodsImages.addAll(goodsImages)
        val selectedPhotos = ArrayList<ImageBean>()
        selectedPhotos.addAll(contentPhotos)
        // A last entry whose imgUrl is empty is dropped from each list, so it never reaches the
        // upload or count logic; only the final entry is checked.
        if (seletedGoodsImages.isNotEmpty() && TextUtils.isEmpty(seletedGoodsImages[seletedGoodsImages.size - 1].imgUrl)) {
            seletedGoodsImages.removeAt(seletedGoodsImages.size - 1)
        }
        if (selectedPhotos.isNotEmpty() && TextUtils.isEmpty(selectedPhotos[selectedPhotos.size - 1].imgUrl)) {
            selectedPhotos.removeAt(selectedPhotos.size - 1)
        }
        rootView.showSnackLoadingMessage("发布中...")
        // Goods entries come first and detail photos after. buildPublishRequest relies on this
        // order to tell which upload results belong to which list.
        seletedGoodsImages.addAll(selectedPhotos)
        // The result is only tested for null here. The loop then calls addVideoCover again for
        // each video still lacking a cover, and each call saves a new frame file.
        if (addVideoCover(seletedGoodsImages) != null) {
            for (i in 0 until seletedGoodsImages.size) {
                if (seletedGoodsImages[i].isVideo && seletedGoodsImages[i].cover == null) {
                    seletedGoodsImages[i].cover = addVideoCover(seletedGoodsImages)
                }
            }
        }
        // Chooses between the upload chain and the network-only rebuild below.
        if (hasUpdatedImage(seletedGoodsImages)) {
            // The map lambda's parameter is this same merged list. Its tasks are zipped, the
            // ordered results become the create or update request, and the response is delivered
            // on the main thread.
            addSubscription(Observable.just(seletedGoodsImages)
                    .map{ price -> createUploadTasks(seletedGoodsImages, this,sendGoodsDataBean,price) }
                    .flatMap { tasks -> zipUploadTasks(tasks) }
                    .flatMap {  list -> buildPublishRequest(this,seletedGoodsImages,sendGoodsDataBean,selectedPhotos,list) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscriber<GoodsBean>() {
                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            rootView.showSnackErrorMessage(mContext.getString(R.string.publish_goods_fail))
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            rootView.showSnackErrorMessage(message)
                        }

                        // A response without a user gets the logged-in user. Local video files are
                        // removed only after a successful send.
                        override fun onSuccess(data: GoodsBean) {
                            if (data.user == null)
                                data.user = AppApplication.getCurrentLoginAuth().user
                            rootView.updateGoodsBean(data)
                            delLocalVideo(seletedGoodsImages)
                            rootView.showSnackSuccessMessage(mContext.getString(if (sendGoodsDataBean.goodsId != null) R.string.edit_success else R.string.publish_success))
                        }
                    })
            )
        } else {
            // Nothing needs uploading, so the request is assembled from netPhotos and
            // netContentImages alone; the empty list only starts the chain.
            addSubscription(Observable.just(ArrayList<String>())
                    .flatMap { _ -> buildEditRequest(sendGoodsDataBean,this,seletedGoodsImages) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscriber<GoodsBean>() {
                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            rootView.showSnackErrorMessage(mContext.getString(R.string.publish_goods_fail))
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            rootView.showSnackErrorMessage(message)
                        }

                        override fun onSuccess(data: GoodsBean) {
                            if (data.user == null) {
                                // 取本地缓存的用户信息
                                val singleDataFromCache = userInfoBeanDao.getSingleDataFromCache(AppApplication.getMyUserId())
                                // Falls back to the login's user when the cache has no record for
                                // this user id.
                                data.user = singleDataFromCache ?: AppApplication.getCurrentLoginAuth().user
                            }
                            rootView.updateGoodsBean(data)
                            delLocalVideo(seletedGoodsImages)
                            rootView.showSnackSuccessMessage(mContext.getString(if (sendGoodsDataBean.goodsId != null) R.string.edit_success else R.string.publish_success))
                        }
                    })
            )
        }
    }

    /**
     * Returns one upload Observable per file not already among the bean's network media, in list
     * order. For a video, that is its file and then its cover; for other entries, their imgUrl. A
     * null path adds nothing. Example: [new video with new cover, photo A, network photo B] yields
     * the tasks video, cover, A.
     */
    private fun createUploadTasks(origin: ArrayList<ImageBean>, p: EditGoodsDetailPresenter, d: SendGoodsDataBean, images: ArrayList<ImageBean>): MutableList<Observable<UploadTaskResult>> {
        val tasks = mutableListOf<Observable<UploadTaskResult>>()
        for (i in origin.indices) {
            if (origin[i].isVideo) {
                origin[i].imgUrl?.let { path ->
                    if (!p.hasVideoContainer(path, d)) {
                        tasks.add(p.mUpLoadRepository.doUpLoadImageTaskWithCompress(p.mContext, path, "public", true, null))
                    }
                }

                origin[i].cover?.let { path ->
                    if (!p.hasVideoCoverContainer(path, d)) {
                        tasks.add(p.mUpLoadRepository.doUpLoadImageTaskWithCompress(p.mContext, path, "public", false, null))
                    }
                }
            } else {
                origin[i].imgUrl?.let { path ->
                    if (!p.hasImageContainer(path, d)) {
                        tasks.add(p.mUpLoadRepository.doUpLoadImageTaskWithCompress(p.mContext, path, "public", false, null))
                    }
                }
            }
        }
        return tasks
    }

    /**
     * Observable.zip emits once every task has emitted, and its array keeps task order, which lets
     * buildPublishRequest index results by position. A failing upload fails the whole zip and
     * reaches the subscriber's error handling.
     */
    private fun zipUploadTasks(tasks: MutableList<Observable<UploadTaskResult>>): Observable<MutableList<UploadTaskResult>> {
        return Observable.zip(tasks) { imageArray ->
            imageArray.map { imgObj ->
                imgObj as UploadTaskResult
            }.toMutableList()
        }
    }

    private fun buildPublishRequest(
            p: EditGoodsDetailPresenter,
            images: ArrayList<ImageBean>,
            d: SendGoodsDataBean,
            selectedPhotos: ArrayList<ImageBean>,
            imgResult: MutableList<UploadTaskResult>
    ): Observable<GoodsBean> {
        val contentImages = mutableListOf<String>()
        val photos = mutableListOf<SendGoodsDataBean.SendMediaBean>()

        var uploadImgPointer = 0
        var localImgPointer = 0

        // Assumes any newly uploaded video and its cover are the first two results, so the video
        // entry must precede other uploaded entries. With no network video, results 0 and 1 become
        // the video and its cover. With a network video whose cover is empty, result 0 becomes the
        // cover. uploadImgPointer counts the results used here.
        if (hasVideo(images)) {
            var newVideo = addNetVideoFile(images, d)
            if (newVideo == null) {
                // 首次发布视频，或者修改视频
                newVideo = SendGoodsDataBean.SendMediaBean()
                newVideo.video = imgResult[0].node
                newVideo.image = imgResult[1].node
                uploadImgPointer = 2
            } else {
                if (newVideo.image.isNullOrEmpty()) {
                    // 仅封面为本地路径
                    newVideo.image = imgResult[0].node
                    uploadImgPointer = 1
                }
            }
            photos += newVideo
        }
        // 保留已上传的商品图片和详情图片
        d.netPhotos?.let { photoDetailArray ->
            if (photoDetailArray.isNotEmpty()) {
                // Only non-video network photos are re-added; localImgPointer counts them so they
                // are subtracted from the upload count below.
                for (i in photoDetailArray) {
                    if (i.video == null) {
                        photos += SendGoodsDataBean.SendMediaBean(i.image.node)
                        localImgPointer++
                    }
                }
            }
        }
        d.netContentImages?.let { contentImageArray ->
            if (contentImageArray.isNotEmpty()) {
                for (i in contentImageArray) {
                    contentImages += i.node
                }
            }
        }

        // 上传结果中商品图片在前，详情图片在后
        val photoUploadCount = (if (!hasCover(images)) images.size else images.size + 1) - selectedPhotos.size - localImgPointer - uploadImgPointer
        // From uploadImgPointer on, the first photoUploadCount results follow the network photos
        // in photos, and the rest follow the network images in contentImages.
        for (i in uploadImgPointer..imgResult.lastIndex) {
            if (i < uploadImgPointer + photoUploadCount) {
                photos += SendGoodsDataBean.SendMediaBean(imgResult[i].node)

            } else {
                contentImages += imgResult[i].node
            }
        }
        if (contentImages.isNotEmpty()) {
            d.content_images = contentImages
        }
        if (photos.isNotEmpty()) {
            d.photos = photos
        }

        // 空列表不提交
        if (d.photos != null && d.photos.isEmpty()) {
            d.photos = null
        }
        if (d.content_images != null && d.content_images.isEmpty()) {
            d.content_images = null
        }
        // The network lists are cleared only after their nodes have been copied into photos and
        // content_images.
        d.netPhotos = null
        d.netContentImages = null
        // A null goodsId means a new listing; otherwise the existing one is updated.
        return if (d.goodsId == null) {
            p.mShopRepository.createGoods(d)
        } else {
            p.mShopRepository.updateGoods(d)
        }
    }

    /**
     * Rebuilds the request from network media only. A network video keeps its video node and, if
     * present, its cover node, while other entries keep their image node.
     */
    private fun buildEditRequest(
            d: SendGoodsDataBean,
            p: EditGoodsDetailPresenter,
            images: ArrayList<ImageBean>
    ): Observable<GoodsBean> {
        val contentImages = mutableListOf<String>()
        val photos = mutableListOf<SendGoodsDataBean.SendMediaBean>()
        d.netPhotos?.let { photoDetailArray ->
            if (photoDetailArray.isNotEmpty()) {
                for (i in photoDetailArray) {
                    if (i.video != null) {
                        // 编辑视频，保留原视频
                        val sendVideo = SendGoodsDataBean.SendMediaBean()
                        sendVideo.video = i.video.node
                        i.image?.apply {
                            sendVideo.image = i.image.node
                        }
                        photos += sendVideo
                    } else {
                        photos += SendGoodsDataBean.SendMediaBean(i.image.node)
                    }
                }
            }
        }
        d.netContentImages?.let { contentImageArray ->
            if (contentImageArray.isNotEmpty()) {
                for (i in contentImageArray) {
                    contentImages += i.node
                }
            }
        }
        if (contentImages.isNotEmpty()) {
            d.content_images = contentImages
        }
        if (photos.isNotEmpty()) {
            d.photos = photos
        }
        // For a create, empty lists become null. For an update, null lists become empty lists, so
        // the update always carries both fields.
        return if (d.goodsId == null) {

            // 空列表不提交
            if (d.photos != null && d.photos.isEmpty()) {
                d.photos = null
            }
            if (d.content_images != null && d.content_images.isEmpty()) {
                d.content_images = null
            }
            d.netPhotos = null
            d.netContentImages = null

            p.mShopRepository.createGoods(d)
        } else {
            if (d.content_images == null) {
                d.content_images = mutableListOf()
            }
            if (d.photos == null) {
                d.photos = mutableListOf()
            }
            d.netPhotos = null
            d.netContentImages = null

            p.mShopRepository.updateGoods(d)
        }
    }

    /**
     * True when path equals the URL of a network photo's image or of any network detail image,
     * meaning no new upload task is needed.
     */
    private fun hasImageContainer(path: String, d: SendGoodsDataBean): Boolean {
        d.netPhotos?.forEach {
            it.image?.run {
                if (path == it.image.url) {
                    return true
                }
            }
        }
        d.netContentImages?.forEach {
            if (path == it.url) {
                return true
            }
        }
        return false
    }

    /**
     * Matches path only against the URLs of network videos.
     */
    private fun hasVideoContainer(path: String, d: SendGoodsDataBean): Boolean {
        d.netPhotos?.forEach {
            it.video?.run {
                if (path == it.video.url) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Matches against every network photo's image URL, not only images paired with a video.
     */
    private fun hasVideoCoverContainer(path: String, d: SendGoodsDataBean): Boolean {
        d.netPhotos?.forEach {
            it.image?.run {
                if (path == it.image.url) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Gives the same answer as hasVideoCoverContainer, written with an explicit loop.
     */
    private fun isNetVideoCover(path: String, d: SendGoodsDataBean): Boolean {
        d.netPhotos?.let {
            if (it.isNotEmpty()) {
                for (i in it) {
                    if (i.image != null && i.image.url.equals(path)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns the first network entry that has a video, as a send bean with its video node and, if
     * an image exists, its cover node. Later video entries are ignored, and the result is null
     * when there are none.
     */
    private fun addNetVideoFile(images: ArrayList<ImageBean>, d: SendGoodsDataBean): SendGoodsDataBean.SendMediaBean? {
        d.netPhotos?.let {
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    if (it[i].video != null) {
                        val video = SendGoodsDataBean.SendMediaBean()
                        video.video = it[i].video.node
                        it[i].image?.apply {
                            video.image = it[i].image.node
                        }
                        return video
                    }
                }
            }
        }
        return null
    }

    /**
     * Takes the first video without a cover, grabs a frame from its file and saves it under a name
     * prefixed with the current time in milliseconds. Returns whatever FileUtils.saveBitmapToFile
     * returns, or null when no video lacks a cover.
     */
    private fun addVideoCover(images: ArrayList<ImageBean>): String? {
        for (item in images) {
            // 视频没有封面时，取视频首帧生成封面
            if (item.isVideo && item.cover == null) {
                return FileUtils.saveBitmapToFile(mContext, getVideoThumb(item.imgUrl), "${System.currentTimeMillis()}video_cover.jpg")
            }
        }
        return null
    }

    /**
     * getFrameAtTime() with no time picks a representative frame, or returns null; setDataSource
     * throws IllegalArgumentException for a path it cannot use.
     */
    fun getVideoThumb(path: String): Bitmap? {
        val media = MediaMetadataRetriever()
        media.setDataSource(path)
        return media.frameAtTime
    }

    private fun hasVideo(imgResult: ArrayList<ImageBean>): Boolean {
        return imgResult.any { it.isVideo }
    }

    /**
     * A video with an empty imgUrl and an http cover counts as unchanged, while a local cover path
     * counts as new. A non-video entry counts whenever its imgUrl is non-empty, even if it later
     * matches a network URL and gets no task.
     */
    private fun hasUpdatedImage(imgResult: ArrayList<ImageBean>): Boolean {
        return imgResult.any {
            if (it.isVideo) {
                !(TextUtils.isEmpty(it.imgUrl) && (it.cover.isNullOrEmpty() || it.cover.startsWith("http")))
            } else {
                !TextUtils.isEmpty(it.imgUrl)
            }
        }
    }

    /**
     * Used in the photo count: a video with a cover occupies one list entry but two upload
     * results.
     */
    private fun hasCover(images: ArrayList<ImageBean>): Boolean {
        return images.any {
            it.isVideo && !it.cover.isNullOrEmpty()
        }
    }

    /**
     * Deletes each video file whose path is non-empty and does not start with http. A failed
     * delete is only logged, so success reporting still completes.
     */
    private fun delLocalVideo(images: ArrayList<ImageBean>) {
        if (hasVideo(images)) {
            images.forEach {
                if (it.isVideo && it.imgUrl != null && it.imgUrl.isNotEmpty() && !it.imgUrl!!.startsWith("http")) {
                    try {
                        FileUtils.deleteFile(it.imgUrl)
                    } catch (e: Exception) {
                        LogUtils.e(TAG, "Del Video Path:" + e.message)
                    }
                }
            }
        }
    }

}
