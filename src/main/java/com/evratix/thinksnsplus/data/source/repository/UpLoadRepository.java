package com.evratix.thinksnsplus.data.source.repository;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.evratix.common.base.BaseApplication;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;
import retrofit2.HttpException;
import retrofit2.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uploads files (images, videos, avatars) to the server.
 */
public class UpLoadRepository {
    /** Pictures with a longer side are scaled down to it before the upload. */
    private static final int MAX_IMAGE_SIDE = 1920;
    /** Pictures smaller than this (and not too large in pixels) go up as they are. */
    private static final long COMPRESS_FROM_BYTES = 300 * 1024;
    private static final int JPEG_QUALITY = 85;
    /** Name start of the compressed copies made in the cache folder. */
    private static final String COMPRESSED_PREFIX = "upload_";
    /** The compressed copies made by this process and not deleted yet. */
    private static final List<File> sCompressedFiles = new ArrayList<>();

    private final CommonClient mCommonClient;

    /**
     * Hears how far an upload is, on the main thread.
     */
    public interface UploadProgressListener {
        /**
         * @param current   bytes sent so far
         * @param total     bytes to send
         * @param isWaiting true once all is sent and the server's answer is awaited
         */
        void onProgress(long current, long total, boolean isWaiting);
    }

    @Inject
    public UpLoadRepository(ServiceManager serviceManager) {
        this.mCommonClient = serviceManager.getCommonClient();
    }

    public Observable<UploadTaskResult> doUpLoadImageTaskWithCompress(Context context, String filePath, String storage, boolean isVideo) {
        return doUpLoadImageTaskWithCompress(context, filePath, storage, isVideo, null);
    }

    /**
     * Uploads the file at filePath. A picture is first scaled down and recompressed when it is
     * large (a GIF is sent as it is, to keep it moving); a video is sent as it is. The result
     * carries the file's id, which is also the node to send back to the server, its address and,
     * for a picture, its size. Runs on an io thread and answers on the main thread.
     *
     * @param storage  where the server keeps the file ("public")
     * @param listener told of the progress, or null
     */
    public Observable<UploadTaskResult> doUpLoadImageTaskWithCompress(final Context context, final String filePath, final String storage,
                                                                      final boolean isVideo, final UploadProgressListener listener) {
        return Observable.defer(() -> {
            File source = filePath == null ? null : new File(filePath);
            if (source == null || !source.isFile()) {
                return Observable.<UploadTaskResult>error(new FileNotFoundException(String.valueOf(filePath)));
            }
            final UploadTaskResult result = new UploadTaskResult();
            File upload = source;
            String mime;
            if (isVideo) {
                mime = mimeOfName(source.getName(), "video/mp4");
            } else {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
                mime = bounds.outMimeType != null ? bounds.outMimeType : mimeOfName(source.getName(), "image/jpeg");
                result.setWidth(Math.max(0, bounds.outWidth));
                result.setHeight(Math.max(0, bounds.outHeight));
                if (needsCompress(source, bounds, mime)) {
                    File compressed = compress(context, source, bounds, result);
                    if (compressed != null) {
                        upload = compressed;
                        mime = "image/jpeg";
                    }
                }
            }
            result.setMime(mime);
            RequestBody fileBody = RequestBody.create(MediaType.parse(mime), upload);
            if (listener != null) {
                fileBody = new ProgressRequestBody(fileBody, listener);
            }
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", upload.getName(), fileBody);
            RequestBody storagePart = RequestBody.create(MediaType.parse("text/plain"), storage == null ? "public" : storage);
            return mCommonClient.uploadFile(storagePart, filePart)
                    .flatMap((Response<UploadTaskResult> response) -> {
                        if (!response.isSuccessful() || response.body() == null || TextUtils.isEmpty(response.body().getId())) {
                            return Observable.<UploadTaskResult>error(new HttpException(response));
                        }
                        String id = response.body().getId();
                        result.setId(id);
                        result.setNode(TextUtils.isEmpty(response.body().getNode()) ? id : response.body().getNode());
                        String url = response.body().getUrl();
                        if (TextUtils.isEmpty(url)) {
                            // The file is served below the address it was posted to.
                            url = response.raw().request().url().newBuilder().addPathSegment(id).build().toString();
                        }
                        result.setUrl(url);
                        result.setUri(TextUtils.isEmpty(response.body().getUri()) ? url : response.body().getUri());
                        return Observable.just(result);
                    });
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uploads a new head picture of the user (a local picture file).
     */
    public Observable<UploadTaskResult> uploadUserAvatar(String filePath) {
        return doUpLoadImageTaskWithCompress(BaseApplication.getBaseContxt(), filePath, "public", false, null);
    }

    private static String mimeOfName(String name, String fallback) {
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.US));
            if (!TextUtils.isEmpty(type)) {
                return type;
            }
        }
        return fallback;
    }

    private static boolean needsCompress(File file, BitmapFactory.Options bounds, String mime) {
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0 || mime.endsWith("gif")) {
            return false;
        }
        return file.length() > COMPRESS_FROM_BYTES || Math.max(bounds.outWidth, bounds.outHeight) > MAX_IMAGE_SIDE;
    }

    /**
     * The picture scaled so that its longer side is at most MAX_IMAGE_SIDE, as a JPEG in the
     * cache folder; its size goes into result. Null when it cannot be made (the original is sent
     * then).
     */
    private static File compress(Context context, File source, BitmapFactory.Options bounds, UploadTaskResult result) {
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        while (longer / (sample * 2) >= MAX_IMAGE_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_IMAGE_SIDE) {
            float scale = (float) MAX_IMAGE_SIDE / side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        File dir = context != null ? context.getCacheDir() : source.getParentFile();
        File target = new File(dir, COMPRESSED_PREFIX + System.currentTimeMillis() + "_" + source.getName().hashCode() + ".jpg");
        OutputStream out = null;
        try {
            out = new FileOutputStream(target);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                return null;
            }
            result.setWidth(bitmap.getWidth());
            result.setHeight(bitmap.getHeight());
            synchronized (sCompressedFiles) {
                sCompressedFiles.add(target);
            }
            return target;
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Deletes the compressed copies this process made for its uploads (once these are done, the
     * copies are no longer needed). {@link UploadRepositoryResetAction}
     */
    static void releaseCompressedFiles() {
        List<File> files;
        synchronized (sCompressedFiles) {
            files = new ArrayList<>(sCompressedFiles);
            sCompressedFiles.clear();
        }
        for (File file : files) {
            file.delete();
        }
    }

    /**
     * Deletes every compressed copy in the cache folder, also those left by earlier runs.
     * {@link UploadRepositoryClearAction}
     */
    static void clearCompressedFiles() {
        synchronized (sCompressedFiles) {
            sCompressedFiles.clear();
        }
        Context context = BaseApplication.getBaseContxt();
        File[] files = context == null ? null : context.getCacheDir().listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().startsWith(COMPRESSED_PREFIX)) {
                file.delete();
            }
        }
    }

    /**
     * Puts what was uploaded for a certification into its data: the file nodes go into
     * data.images. A list of uploads (all pictures of the certification) replaces the images; a
     * single upload (an UploadTaskResult, or a node as a String or number) is added when it is not
     * there yet. {@link SendCertificationFunc}
     */
    static void sendVertify(SendCertificationBean bean, Object uploaded) {
        if (bean == null || uploaded == null) {
            return;
        }
        if (bean.getData() == null) {
            bean.setData(new SendCertificationBean.CertifacationDataBean());
        }
        List<String> images = bean.getData().getImages();
        if (images == null) {
            images = new ArrayList<>();
            bean.getData().setImages(images);
        }
        if (uploaded instanceof List) {
            images.clear();
            for (Object item : (List<?>) uploaded) {
                String node = nodeOf(item);
                if (node != null) {
                    images.add(node);
                }
            }
        } else {
            String node = nodeOf(uploaded);
            if (node != null && !images.contains(node)) {
                images.add(node);
            }
        }
    }

    /**
     * The node the server knows an uploaded file by, or null.
     */
    private static String nodeOf(Object uploaded) {
        if (uploaded instanceof UploadTaskResult) {
            UploadTaskResult result = (UploadTaskResult) uploaded;
            return !TextUtils.isEmpty(result.getNode()) ? result.getNode() : result.getId();
        }
        if (uploaded instanceof String || uploaded instanceof Number) {
            String node = String.valueOf(uploaded);
            return TextUtils.isEmpty(node) ? null : node;
        }
        return null;
    }

    /**
     * A request body that reports the bytes written, on the main thread.
     */
    private static final class ProgressRequestBody extends RequestBody {
        private final RequestBody mDelegate;
        private final UploadProgressListener mListener;
        private final Handler mMainHandler = new Handler(Looper.getMainLooper());

        ProgressRequestBody(RequestBody delegate, UploadProgressListener listener) {
            this.mDelegate = delegate;
            this.mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mDelegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mDelegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                private long mWritten;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    mWritten += byteCount;
                    report(mWritten, total, false);
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            mDelegate.writeTo(buffered);
            buffered.flush();
            report(total, total, true);
        }

        private void report(final long current, final long total, final boolean isWaiting) {
            mMainHandler.post(() -> mListener.onProgress(current, total, isWaiting));
        }
    }
}
