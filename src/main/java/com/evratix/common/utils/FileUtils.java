package com.evratix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Files of the app: where they go, saving pictures, sizes, deleting.
 */
public final class FileUtils {

    private static final double BYTES_PER_MB = 1024d * 1024d;

    private FileUtils() {
    }

    /**
     * The app's own folder for files: on external storage when there is one, else internal.
     */
    private static File baseDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    /**
     * Where a file goes: an absolute fileName stays where it is; a relative one goes into the
     * folder under the app's files folder. The parent folders are made.
     *
     * @param folder a folder relative to the app's files folder, like "Cydatra/Video/"
     */
    public static String getPath(Context context, String folder, String fileName) {
        File file = new File(fileName);
        if (!file.isAbsolute()) {
            File dir = TextUtils.isEmpty(folder) ? baseDir(context) : new File(baseDir(context), folder);
            file = new File(dir, fileName);
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * Saves the bitmap as a JPEG. An absolute fileName is the file written; a relative one goes
     * into the app's picture cache folder. Returns the path written, or null when the bitmap is
     * null or the file cannot be written.
     */
    public static String saveBitmapToFile(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null || TextUtils.isEmpty(fileName)) {
            return null;
        }
        String path = getPath(context, "Cydatra/Image/", fileName);
        OutputStream out = null;
        try {
            out = new FileOutputStream(path);
            Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            if (!bitmap.compress(format, 90, out)) {
                return null;
            }
            out.flush();
            return path;
        } catch (IOException e) {
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * The size of the file in MB (1024 * 1024 bytes); 0 for a missing file.
     */
    public static double getFileMSize(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        File file = new File(path);
        return file.isFile() ? file.length() / BYTES_PER_MB : 0;
    }

    /**
     * Whether a file (or folder) is at the path.
     */
    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * Deletes the file, or the folder with all it holds. True when nothing is left at the path.
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return true;
        }
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }
}
