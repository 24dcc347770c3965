package com.evratix.thinksnsplus.service.backgroundtask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evratix.baseproject.impl.photoselector.ImageBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes pictures smaller before they are uploaded: each picture the filter lets through that is
 * larger than the maximum size is written again as a JPEG (scaled down by halves and at a lower
 * quality until it fits) into the output folder under the renamer's name, and its ImageBean then
 * points at that file. Others are left as they are.
 */
public final class ImageCompressor {

    /** Which pictures are made smaller. */
    public interface Filter {
        boolean isValidPath(String path);

        boolean isValidImage(ImageBean imageBean);
    }

    /** The name (without extension) of the smaller picture of a file. */
    public interface Renamer {
        String rename(String filePath);
    }

    private static final int MIN_QUALITY = 40;

    private List<ImageBean> mImages = new ArrayList<>();
    private int mMaxSizeKb = 300;
    private String mOutputDir;
    private Filter mFilter;
    private Renamer mRenamer;

    private ImageCompressor(Context context) {
        mOutputDir = context.getCacheDir().getAbsolutePath();
    }

    public static ImageCompressor create(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor setImages(List<ImageBean> images) {
        mImages = images;
        return this;
    }

    /** @param maxSizeKb the size, in KB, a picture may have as it is */
    public ImageCompressor setMaxSize(int maxSizeKb) {
        mMaxSizeKb = maxSizeKb;
        return this;
    }

    public ImageCompressor setOutputDir(String outputDir) {
        mOutputDir = outputDir;
        return this;
    }

    public ImageCompressor setFilter(Filter filter) {
        mFilter = filter;
        return this;
    }

    public ImageCompressor setRenamer(Renamer renamer) {
        mRenamer = renamer;
        return this;
    }

    /**
     * Makes the pictures smaller, on the calling thread.
     *
     * @return the pictures, those made smaller pointing at their new files
     * @throws IOException when a smaller picture can't be written
     */
    public List<ImageBean> start() throws IOException {
        long maxBytes = mMaxSizeKb * 1024L;
        for (ImageBean image : mImages) {
            String path = image.getImgUrl();
            File source = path == null ? null : new File(path);
            if (source == null || !source.isFile() || source.length() <= maxBytes
                    || mFilter != null && (!mFilter.isValidPath(path) || !mFilter.isValidImage(image))) {
                continue;
            }
            byte[] smaller = compress(path, maxBytes);
            if (smaller == null) {
                continue;
            }
            String name = mRenamer == null ? String.valueOf(path.hashCode()) : mRenamer.rename(path);
            File target = new File(mOutputDir, name + ".jpg");
            try (FileOutputStream out = new FileOutputStream(target)) {
                out.write(smaller);
            }
            image.setImgUrl(target.getAbsolutePath());
        }
        return mImages;
    }

    /** The picture as a JPEG of at most maxBytes, or null when it can't be read. */
    private static byte[] compress(String path, long maxBytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (true) {
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return null;
            }
            for (int quality = 90; quality >= MIN_QUALITY; quality -= 10) {
                out.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                if (out.size() <= maxBytes) {
                    bitmap.recycle();
                    return out.toByteArray();
                }
            }
            boolean smallest = bitmap.getWidth() <= 1 || bitmap.getHeight() <= 1;
            bitmap.recycle();
            if (smallest) {
                return out.toByteArray();
            }
            options.inSampleSize *= 2;
        }
    }
}
