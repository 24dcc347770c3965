/*
 * Presenter for a rich-text editor that turns picked images and videos into local previews,
 * uploads them, and reports progress, success and failure back to the view as JSON strings. Each
 * inserted item gets the next id from currentMediaId. Three SparseArrays keyed by that id hold
 * uploads in progress, uploads that failed (kept for retry) and how many times the item currently
 * appears in the document. The insert and remove callbacks only change the counts.
 * handleResultData reads all three maps to decide whether the editor may close. Upload
 * subscriptions are registered through addSubscription.
 */
package com.evratix.thinksnsplus.modules.editor

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.util.SparseArray
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.common.annotation.FragmentScope
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DrawableProvider
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UploadTaskResult
import com.evratix.thinksnsplus.data.beans.eidtor.EditorImageBean
import com.evratix.thinksnsplus.data.beans.eidtor.EditorMediaRecordBean
import com.evratix.thinksnsplus.data.beans.eidtor.EditorResultDataBean
import com.evratix.thinksnsplus.data.beans.eidtor.EditorVideoBean
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository
import com.evratix.thinksnsplus.service.backgroundtask.ImageCompressor
import com.zycx.shortvideo.media.VideoInfo
import com.zycx.shortvideo.utils.videocompress.VideoCompress
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScope
class TSEditorPresenter
@Inject
constructor(rootView: TSEditorContract.View) : AppBasePresenter<TSEditorContract.View>(rootView), TSEditorContract.Presenter {

    // Field-injected after construction, so it must not be used from the constructor; every upload
    // in this presenter goes through its doUpLoadImageTaskWithCompress, for pictures and videos
    // alike.
    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository

    // Starts at 0 and is only ever incremented, so the first inserted image or video gets id 1 and
    // ids are never reused while this presenter lives.
    private var currentMediaId: Int = 0

    /**
     * 保存正在上传的图片以及视频
     */
    private val uploadingData = SparseArray<String>()

    /**
     * 保存上传失败的图片以及视频
     */
    private val uploadFailData = SparseArray<String>()

    /**
     * 记录图片以及视频在编辑器中的数量
     */
    private val mediaRecordData = SparseArray<EditorMediaRecordBean>()

    private val localFilePrix = "file://"

    /**
     * 视频路径和封面的分隔符
     */
    private val videoPosterAndPathTag = "|TS|"

    /**
     * 判断是否有文件正在上传中
     * @param noUploadImageIds 待上传的图片 id
     * @param noUploadVideoIds 待上传的视频 id
     */
    private fun hasUploadingFiles(noUploadImageIds: ArrayList<Int>, noUploadVideoIds: ArrayList<Int>): Boolean {
        // Appends the video ids to the list passed in as image ids, so the caller's list is
        // changed and holds both kinds of id afterwards.
        noUploadImageIds.addAll(noUploadVideoIds)
        noUploadImageIds.forEach {
            // An id only counts while it is still uploading and its record shows at least one copy
            // in the document; media the user deleted (num dropped to 0) does not block leaving.
            if (uploadingData.get(it) != null && mediaRecordData.get(it) != null && mediaRecordData[it].num > 0) {
                return true
            }
        }
        return false
    }

    /**
     * 判断是否有失败文件未上传
     * @param noUploadImageIds 待上传的图片 id
     * @param noUploadVideoIds 待上传的视频 id
     */
    private fun hasUploadFailFiles(noUploadImageIds: ArrayList<Int>, noUploadVideoIds: ArrayList<Int>): Boolean {
        // Same shape as hasUploadingFiles but checks the failure map; it also appends the video
        // ids to the image list it receives.
        noUploadImageIds.addAll(noUploadVideoIds)
        noUploadImageIds.forEach {
            if (uploadFailData.get(it) != null && mediaRecordData.get(it) != null && mediaRecordData[it].num > 0) {
                return true
            }
        }
        return false
    }

    // Used for video posters: uploads the picture as "public" with false for the flag that
    // createUploadVideoTask2 sets to true, and passes no progress callback, so poster progress is
    // never reported.
    private fun createUploadImageTask(imagePath: String): Observable<UploadTaskResult> {
        return mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, imagePath, "public", false, null)
    }

    // Uploads the video file through the same repository call with the flag set to true and
    // forwards each progress tick to the view as an EditorVideoBean JSON carrying only id and
    // progress.
    private fun createUploadVideoTask2(videoPath: String, id: Int): Observable<UploadTaskResult> {

        return mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, videoPath, "public", true) { current, total, isWaitting ->
            val editorVideoBean = EditorVideoBean()
            editorVideoBean.id = id
            // Percentage of bytes sent, truncated toward zero: current 512 of total 2048 gives 25.
            editorVideoBean.progress = (current.toFloat() / total * 100).toInt()
            val videoProgressJson = Gson().toJson(editorVideoBean)
            mRootView.videoProgressReceiver(videoProgressJson)
        }

    }

    // Builds the compressor output folder under the app's external Pictures directory; the !!
    // throws if getExternalFilesDir returns null, and mkdirs is harmless when the folder already
    // exists. The returned path ends with a slash.
    private fun createImageDirectory(): String {
        val info = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath

        val result = "$info/Cydatra/Image/"
        File(result).mkdirs()

        return result
    }

    // Allocates the next id and records one occurrence of it in the document; callers read
    // currentMediaId right after this call to label their bean.
    private fun incrementMediaId() {
        ++currentMediaId
        val mediaRecordBean = EditorMediaRecordBean()
        mediaRecordBean.id = currentMediaId
        mediaRecordBean.num = 1
        mediaRecordData.put(mediaRecordBean.id, mediaRecordBean)
    }

    // Both lists are filled in the same loop of handleImageData, so index i pairs each upload with
    // the preview that carries its id; the callbacks capture i to report against that id.
    private fun subscribeImageUploads(uploadSubscriptions: ArrayList<Observable<UploadTaskResult>>, previews: ArrayList<EditorImageBean>) {
        // 使用索引遍历来保证index匹配
        for (i in uploadSubscriptions.indices) {
            addSubscription(uploadSubscriptions[i]
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscribeForV2<UploadTaskResult>() {
                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            val editorImageFailBean = EditorImageBean()
                            editorImageFailBean.id = previews[i].id
                            editorImageFailBean.error = mContext.getString(R.string.err_net_not_work)
                            uploadFailData.put(previews[i].id, previews[i].url)
                            // 删除失败图片
                            uploadingData.remove(previews[i].id)
                            val uploadFailImageUrlJson = Gson().toJson(editorImageFailBean)
                            mRootView.imageFailedReceiver(uploadFailImageUrlJson)
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            val editorImageFailBean = EditorImageBean()
                            editorImageFailBean.id = previews[i].id
                            //message 可能带有双引号，需要做一次转义
                            editorImageFailBean.error = ConvertUtils.escapeJavaScriptFunctionParameter(message)
                            uploadFailData.put(previews[i].id, previews[i].url)
                            // 删除失败图片
                            uploadingData.remove(previews[i].id)
                            val uploadFailImageUrlJson = GsonBuilder().disableHtmlEscaping().create().toJson(editorImageFailBean) // 序列化普通字符
                            mRootView.imageFailedReceiver(uploadFailImageUrlJson)
                        }

                        // On success the item leaves the uploading map, and the view gets the
                        // remote uri and node, both escaped for a JavaScript call argument.
                        override fun onSuccess(data: UploadTaskResult) {
                            val editorImageBean = EditorImageBean()
                            editorImageBean.id = previews[i].id
                            editorImageBean.url = ConvertUtils.escapeJavaScriptFunctionParameter(data.uri)
                            editorImageBean.node = ConvertUtils.escapeJavaScriptFunctionParameter(data.node)
                            // 删除成功图片
                            uploadingData.remove(previews[i].id)
                            val uploadImageUrlJson = Gson().toJson(editorImageBean)
                            mRootView.imageUrlReceiver(uploadImageUrlJson)
                        }
                    }))
        }
    }

    // Uploads poster and video as one unit: the id is marked as uploading before subscribing, and
    // the view is told either both remote addresses or one failure.
    private fun uploadPosterAndVideo(uploadImageTask: Observable<UploadTaskResult>, uploadVideoTask: Observable<UploadTaskResult>
                                     , id: Int, videoPoster: String, videoPath: String) {
        // 保存正在上传的视频路径以及封面，格式 path|TS|poster
        uploadingData.put(id, joinWithTag(videoPath, videoPoster))

        // zip waits for both uploads and fails as soon as either one fails. The list order is
        // fixed, and the success handler reads it by index: 0 poster uri, 1 poster node, 2 video
        // uri, 3 video node.
        addSubscription(Observable.zip(uploadImageTask, uploadVideoTask) { uploadPostUrlResultInfo, uploadVideoUrlBean ->
            val result = ArrayList<String>()
            result.add(uploadPostUrlResultInfo.uri)
            result.add(uploadPostUrlResultInfo.node)
            result.add(uploadVideoUrlBean.uri)
            result.add(uploadVideoUrlBean.node)
            result
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->

                    // 删除上传成功的视频
                    uploadingData.remove(id)

                    val videoBean = EditorVideoBean()
                    videoBean.id = id
                    videoBean.poster = ConvertUtils.escapeJavaScriptFunctionParameter(result[0])
                    videoBean.posterNode = ConvertUtils.escapeJavaScriptFunctionParameter(result[1])
                    videoBean.url = ConvertUtils.escapeJavaScriptFunctionParameter(result[2])
                    videoBean.urlNode = ConvertUtils.escapeJavaScriptFunctionParameter(result[3])
                    val videoUrlReceiverJson = Gson().toJson(videoBean)
                    mRootView.videoUrlReceiver(videoUrlReceiverJson)
                }) { throwable ->
                    throwable.printStackTrace()
                    // Any error from either upload stores the path|TS|poster pair under the id so
                    // reUploadFailVideo can rebuild both tasks, then clears the uploading entry.
                    val videoFailStateTipJson = EditorVideoBean()
                    videoFailStateTipJson.id = id
                    videoFailStateTipJson.error = mContext.getString(R.string.err_net_not_work)
                    // 保存上传失败的视频
                    uploadFailData.put(id, joinWithTag(videoPath, videoPoster))
                    // 删除上传失败的视频
                    uploadingData.remove(id)
                    val videoFailJson = Gson().toJson(videoFailStateTipJson)
                    mRootView.videoFailedReceiver(videoFailJson)
                })
    }

    // Example: "/v/a.mp4" and "/v/c.jpg" give "/v/a.mp4|TS|/v/c.jpg". A null argument is written
    // as the text "null".
    private fun joinWithTag(videoPath: String?, videoPoster: String?): String {
        return videoPath + videoPosterAndPathTag + videoPoster
    }

    // Inverse of joinWithTag: index 0 is the video path and index 1 the poster. This only holds
    // while neither part contains the separator. The !! throws when no entry was stored for the
    // id.
    private fun splitPosterAndPath(source: String?): List<String> {
        return source!!.split(videoPosterAndPathTag)
    }

    // Runs compression and id assignment on the io scheduler, starts one upload per image, and
    // then sends the whole preview list to the view on the main thread as one JSON array.
    override fun handleImageData(photoList: List<ImageBean>) {

        addSubscription(
                Observable.just(photoList)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .map { imageBeanList ->

                            try {
                                // Compresses the selected images into the app's picture folder
                                // with a max size of 300, keeping only entries that pass the
                                // filter below and naming each output through the renamer.
                                ImageCompressor.create(mContext)
                                        .setImages(imageBeanList) // image list
                                        .setMaxSize(300)
                                        .setOutputDir(createImageDirectory())
                                        .setFilter(object : ImageCompressor.Filter {
                                            override fun isValidPath(path: String): Boolean {
                                                val validPath = path.toLowerCase()
                                                // Lower-casing first makes the check
                                                // case-insensitive, so both .gif and .GIF paths are
                                                // left out of compression.
                                                return !validPath.endsWith(".gif")
                                            }

                                            override fun isValidImage(imageBean: ImageBean): Boolean {
                                                //过滤付费的图片
                                                return imageBean.toll == null
                                            }
                                        })
                                        .setRenamer { filePath ->
                                            try {
                                                // Names the output after the MD5 of the source path.
                                                // BigInteger(1, …) reads the digest as a
                                                // non-negative number, and toString(32) writes it in
                                                // base 32, so the same path always maps to the same
                                                // file name.
                                                val messageDigest = MessageDigest.getInstance("MD5")
                                                val bytes = filePath.toByteArray()
                                                messageDigest.update(bytes)
                                                BigInteger(1, messageDigest.digest()).toString(32)
                                            } catch (e: NoSuchAlgorithmException) {
                                                e.printStackTrace()
                                                ""
                                            }
                                        }
                                        .start()
                            } catch (e: Exception) {
                                // Any compressor error fails the whole stream; the error consumer
                                // below only prints it, so no previews are sent and no uploads
                                // start.
                                throw IllegalArgumentException(e)
                            }

                            val editorImageBeanList = ArrayList<EditorImageBean>()
                            val uploadSubscriptions = ArrayList<Observable<UploadTaskResult>>()

                            // 转成EditorImageBean数组
                            imageBeanList.forEach { imageBean ->

                                val editorImageBean = EditorImageBean()

                                // 每次都自增 id，保证所有图片刻意以任意顺序插入，也保持唯一性
                                incrementMediaId()
                                // Ids are taken in list order, so a batch of three images inserted
                                // after one video gets ids 2, 3 and 4.
                                editorImageBean.id = currentMediaId

                                editorImageBean.url = localFilePrix + imageBean.imgUrl
                                // 获取本地图片的宽高
                                val wh = DrawableProvider.getPicsWHByFile(imageBean.imgUrl)
                                // The preview carries the local image's pixel size, read from the
                                // file without uploading it.
                                editorImageBean.width = wh.outWidth
                                editorImageBean.height = wh.outHeight

                                editorImageBeanList.add(editorImageBean)
                                uploadingData.put(editorImageBean.id, imageBean.imgUrl)

                                // Progress for each image is reported under its own id as an
                                // EditorImageBean JSON with only id and progress set.
                                uploadSubscriptions.add(mUpLoadRepository
                                        .doUpLoadImageTaskWithCompress(mContext, imageBean.imgUrl, "public", false) { current, total, isWaitting ->
                                            val editorImageBean1 = EditorImageBean()
                                            editorImageBean1.id = editorImageBean.id
                                            editorImageBean1.progress = (current.toFloat() / total * 100).toInt()
                                            val imageProgressJson = Gson().toJson(editorImageBean1)
                                            mRootView.imageProgressReceiver(imageProgressJson)

                                        })
                            }

                            // Upload subscriptions start inside map, on the io thread, before the
                            // preview list is emitted to the view.
                            subscribeImageUploads(uploadSubscriptions, editorImageBeanList)

                            editorImageBeanList
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            val editorImageBeanJson = Gson().toJson(result)
                            // The view receives the full list at once, in the same order as the
                            // selected photos.
                            mRootView.imagePreviewReceiver(editorImageBeanJson)
                        }, { throwable -> throwable.printStackTrace() })
        )
    }

    // Decides whether the editor may close based on the JSON the editor sends back. A null string
    // closes with the default result, and malformed JSON keeps the editor open with an error
    // message.
    override fun handleResultData(str: String?) {
        if (str != null) {
            try {
                val editorResultDataBean = Gson().fromJson(str, EditorResultDataBean::class.java)
                // The !! throws if the JSON lacks the empty field; when the flag is true the
                // editor closes with a null result and the pending lists are not examined.
                val hasContent = editorResultDataBean.empty!!

                if (hasContent) {
                    mRootView.goBackWithResult(null)
                } else if (!editorResultDataBean.pendingImages.isNullOrEmpty() || !editorResultDataBean.pendingVideos.isNullOrEmpty()) {
                    // Uploads in progress are checked before failed uploads, so when both exist
                    // only the "uploading" warning is shown and the editor stays open.
                    val isUploadingAnyFiles = hasUploadingFiles(editorResultDataBean.pendingImages, editorResultDataBean.pendingVideos)
                    val isUploadFailAnyFiles = hasUploadFailFiles(editorResultDataBean.pendingImages, editorResultDataBean.pendingVideos)
                    // 提示有文件正在上传
                    if (isUploadingAnyFiles) {
                        mRootView.showSnackWarningMessage(mContext.getString(R.string.has_file_uploading))
                    } else if (isUploadFailAnyFiles) {
                        mRootView.showSnackWarningMessage(mContext.getString(R.string.has_file_upload_fail))
                    } else {
                        mRootView.goBackWithResult(editorResultDataBean.html)
                    }
                } else {
                    // With no pending images or videos the HTML is returned right away, without
                    // looking at the upload maps.
                    mRootView.goBackWithResult(editorResultDataBean.html)
                }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                LogUtils.e("editor back data error")
                // Only JsonSyntaxException is caught here; the user sees a format error and the
                // editor stays open.
                mRootView.showSnackErrorMessage(mContext.getString(R.string.editor_back_data_fromat_error))
            }

        } else {
            // 空白内容
            mRootView.goBackWithResult()
        }
    }

    // Runs synchronously on the calling thread. It extracts a cover frame and the video size,
    // sends a local preview, then uploads the video, first compressing it when it is large.
    override fun handleVideoData(videoInfo: VideoInfo) {
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(videoInfo.path)
        var bitmap: Bitmap? = null
        try {
            // The no-argument frame call is tried first. If it returns null or throws, the sync
            // frame closest to 1 microsecond is used instead.
            bitmap = mmr.frameAtTime
            if (bitmap == null) {
                bitmap = mmr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            bitmap = mmr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        }

        // The cover is written as video_cover.jpg in the video's own directory, and that path
        // becomes both the preview poster and the poster to upload.
        videoInfo.cover = FileUtils.saveBitmapToFile(mContext, bitmap, videoInfo.directory + "video_cover.jpg")

        val height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        val width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)

        val editorVideoBean = EditorVideoBean()
        // Missing size metadata becomes 0; present values are parsed as integers, e.g. "1080"
        // gives 1080.
        editorVideoBean.height = if (height != null) Integer.parseInt(height) else 0
        editorVideoBean.width = if (width != null) Integer.parseInt(width) else 0
        editorVideoBean.poster = localFilePrix + videoInfo.cover
        editorVideoBean.url = localFilePrix + videoInfo.url

        // The id is assigned after the preview fields are filled but before the JSON is built, so
        // the preview already carries it.
        incrementMediaId()
        editorVideoBean.id = currentMediaId

        val json = Gson().toJson(editorVideoBean)
        mRootView.videoPreviewReceiver(json)

        // Compression is needed when the size from getFileMSize is above 150 and the file is not
        // already a cydatra_compress.mp4 output, which keeps a compressed file from being
        // compressed again.
        val needCompress = FileUtils.getFileMSize(videoInfo.path) > 150 && !videoInfo.path.endsWith("cydatra_compress.mp4")
        if (needCompress) {
            // 压缩视频后上传
            val compressPath = FileUtils.getPath(AppApplication.getInstance(), "Cydatra/Video/", videoInfo.directory + "cydatra_compress.mp4")
            // 保存正在上传的视频，格式 path|TS|poster
            uploadingData.put(editorVideoBean.id, joinWithTag(videoInfo.path, videoInfo.cover))

            // Compression finishes asynchronously; the id stays in the uploading map from here
            // until an upload result or compression failure arrives.
            VideoCompress.compress(videoInfo.path, compressPath, object : VideoCompress.CompressListener {
                override fun onStart() {}

                override fun onSuccess() {
                    // The compressed path replaces the original, so the upload and any later retry
                    // entry use the compressed file.
                    videoInfo.path = compressPath

                    val uploadImageTask = createUploadImageTask(videoInfo.cover)
                    val uploadVideoTask = createUploadVideoTask2(videoInfo.path, editorVideoBean.id)

                    uploadPosterAndVideo(uploadImageTask, uploadVideoTask, editorVideoBean.id, videoInfo.cover, videoInfo.path)
                }

                // On compression failure the original path and cover are kept for retry, and the
                // view receives only the bare id as a string rather than a JSON object.
                override fun onFail() {
                    // 保存上传失败的视频，格式 path|TS|poster,方便失败重传
                    uploadFailData.put(editorVideoBean.id, joinWithTag(videoInfo.path, videoInfo.cover))
                    mRootView.videoFailedReceiver(editorVideoBean.id.toString())
                }

                override fun onProgress(percent: Float) {

                }
            })
        } else {
            // Small or already compressed videos upload the poster and the original file directly.
            val uploadImageTask = createUploadImageTask(videoInfo.cover)
            val uploadVideoTask = createUploadVideoTask2(videoInfo.path, editorVideoBean.id)

            uploadPosterAndVideo(uploadImageTask, uploadVideoTask, editorVideoBean.id, videoInfo.cover, videoInfo.path)
        }
    }

    // Retries one failed image. The id string is parsed, the entry moves from the failure map to
    // the uploading map, and the same progress and result reporting is used as on the first
    // attempt.
    override fun reUploadFailImage(imageId: String?) {
        if (imageId == null) {
            mRootView.showSnackErrorMessage("image id not be null !!!")
        } else {
            try {
                // Integer.valueOf throws NumberFormatException for text such as "abc", which the
                // catch turns into an error snack; "12" gives id 12.
                val id = Integer.valueOf(imageId)!!
                val reUploadFailImagePath = uploadFailData.get(id).replace(localFilePrix, "")
                uploadingData.put(id, reUploadFailImagePath)
                uploadFailData.remove(id)
                addSubscription(
                        mUpLoadRepository
                                .doUpLoadImageTaskWithCompress(mContext, reUploadFailImagePath, "public", false) { current, total, isWaitting ->

                                    val editorImageBean1 = EditorImageBean()
                                    editorImageBean1.id = id
                                    editorImageBean1.progress = (current.toFloat() / total * 100).toInt()
                                    val imageProgressJson = Gson().toJson(editorImageBean1)
                                    mRootView.imageProgressReceiver(imageProgressJson)
                                }
                                .subscribe(object : BaseSubscribeForV2<UploadTaskResult>() {
                                    override fun onException(throwable: Throwable) {
                                        val editorImageFailBean = EditorImageBean()
                                        editorImageFailBean.id = id
                                        editorImageFailBean.error = mContext.getString(R.string.err_net_not_work)
                                        uploadFailData.put(id, reUploadFailImagePath)
                                        // 删除失败图片
                                        uploadingData.remove(id)
                                        val uploadFailImageUrlJson = Gson().toJson(editorImageFailBean)
                                        mRootView.imageFailedReceiver(uploadFailImageUrlJson)
                                    }

                                    // The message is escaped for a JavaScript argument before it
                                    // is sent; the JSON here uses the default Gson escaping.
                                    override fun onFailure(message: String?, code: Int) {
                                        super.onFailure(message, code)
                                        val editorImageFailBean = EditorImageBean()
                                        editorImageFailBean.id = id
                                        editorImageFailBean.error = ConvertUtils.escapeJavaScriptFunctionParameter(message)
                                        uploadFailData.put(id, reUploadFailImagePath)
                                        // 删除失败图片
                                        uploadingData.remove(id)
                                        val uploadFailImageUrlJson = Gson().toJson(editorImageFailBean)
                                        mRootView.imageFailedReceiver(uploadFailImageUrlJson)
                                    }

                                    override fun onSuccess(data: UploadTaskResult?) {
                                        val editorImageBean = EditorImageBean()
                                        editorImageBean.id = id
                                        editorImageBean.url = ConvertUtils.escapeJavaScriptFunctionParameter(data!!.uri)
                                        editorImageBean.node = ConvertUtils.escapeJavaScriptFunctionParameter(data.node)
                                        // 删除成功图片
                                        uploadingData.remove(id)
                                        val uploadImageUrlJson = Gson().toJson(editorImageBean)
                                        mRootView.imageUrlReceiver(uploadImageUrlJson)
                                    }
                                })
                )
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                mRootView.showSnackErrorMessage("image id should be int !!!")
            }

        }

    }

    // Retries a failed video by rebuilding the poster and video uploads from the path|TS|poster
    // pair stored when the first attempt failed.
    override fun reUploadFailVideo(videoId: String?) {
        if (videoId == null) {
            mRootView.showSnackErrorMessage("video id not be null !!!")
        } else {
            val id = Integer.valueOf(videoId)!!
            val reUploadInfo = uploadFailData.get(id)
            uploadFailData.remove(id)
            // After the split, result[0] is the video path and result[1] the poster, matching the
            // order joinWithTag wrote them in.
            val result = splitPosterAndPath(reUploadInfo)
            val videoPath = result[0]
            val videoPoster = result[1]

            val uploadImageTask = createUploadImageTask(videoPoster)
            val uploadVideoTask = createUploadVideoTask2(videoPath, id)

            uploadPosterAndVideo(uploadImageTask, uploadVideoTask, id, videoPoster, videoPath)
        }
    }

    // Called when the editor puts an image back into the document; raises the occurrence count, or
    // starts a record at 1 for an id that has none.
    override fun reinsertImage(data: EditorImageBean?) {
        if (data != null) {
            try {
                if (mediaRecordData.get(data.id) != null) {
                    mediaRecordData.get(data.id).num = mediaRecordData.get(data.id).num + 1
                } else {
                    val bean = EditorMediaRecordBean()
                    bean.id = data.id
                    bean.num = 1
                    mediaRecordData.put(bean.id, bean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    // Same counting as reinsertImage, for videos: one more occurrence, or a new record with num 1.
    override fun reinsertVideo(data: EditorVideoBean?) {
        if (data != null) {
            try {
                if (mediaRecordData.get(data.id) != null) {
                    mediaRecordData.get(data.id).num = mediaRecordData.get(data.id).num + 1
                } else {
                    val bean = EditorMediaRecordBean()
                    bean.id = data.id
                    bean.num = 1
                    mediaRecordData.put(bean.id, bean)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    // One fewer occurrence of the image. Ids without a record are ignored, and once num reaches 0
    // the id no longer blocks closing in hasUploadingFiles or hasUploadFailFiles.
    override fun removeImage(data: EditorImageBean?) {
        if (data != null && mediaRecordData.get(data.id) != null) {
            mediaRecordData.get(data.id).num = mediaRecordData.get(data.id).num - 1
        }
    }

    // One fewer occurrence of the video, with the same rules as removeImage: unknown ids are
    // ignored, and a count of 0 stops the id from blocking closing.
    override fun removeVideo(data: EditorVideoBean?) {
        if (data != null && mediaRecordData.get(data.id) != null) {
            mediaRecordData.get(data.id).num = mediaRecordData.get(data.id).num - 1
        }
    }
}
