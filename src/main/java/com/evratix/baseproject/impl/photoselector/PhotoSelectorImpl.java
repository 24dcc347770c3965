package com.evratix.baseproject.impl.photoselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.crop.CropActivity;
import com.evratix.thinksnsplus.modules.crop.CropFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Picks pictures for a fragment with the system picker (album) or the camera, and hands them
 * back as {@link ImageBean}s (imgUrl = a local file path) through {@link IPhotoBackListener}.
 * <p>
 * The fragment forwards its onActivityResult here. An album page may also hand a result back
 * through the event bus as an Intent, replayed as request {@link #REQUEST_CODE_ALBUM} with
 * RESULT_OK: it may carry picked uris (data / clip data) or local paths under
 * {@link #EXTRA_PHOTO_PATHS} (taken only inside the app's cache folders).
 * <p>
 * The list delivered holds the paths already chosen (passed in when asking) followed by the new
 * ones, at most the asked count. With a crop shape other than {@link #NO_CRAFT} a single new
 * picture is first cut to that shape on the crop screen ({@link CropActivity}), whose result comes
 * back as request {@link #REQUEST_CODE_CROP}.
 */
public class PhotoSelectorImpl {

    /** No cropping. */
    public static final int NO_CRAFT = 0;
    /** Crop to a square. */
    public static final int SHAPE_SQUARE = 1;
    /** Crop to a 16:9 rectangle. */
    public static final int SHAPE_RCTANGLE = 2;

    public static final int REQUEST_CODE_ALBUM = 1000;
    public static final int REQUEST_CODE_CAMERA = 1001;
    public static final int REQUEST_CODE_CROP = 1002;

    /** Local picture paths an album page hands back (ArrayList of String). */
    public static final String EXTRA_PHOTO_PATHS = "photos";

    /**
     * Boolean extra beside {@link #EXTRA_PHOTO_PATHS}: true when the paths are the whole choice
     * (a preview where pictures were unchecked), so they replace the ones chosen before instead of
     * following them.
     */
    public static final String EXTRA_REPLACE_SELECTION = "replace_selection";

    /**
     * Simple name of the page that opened the selector last; pages that get the result through
     * the event bus compare it with their own.
     */
    public static String CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = "";

    private static final String DIR_NAME = "photo_selector";

    private final IPhotoBackListener mPhotoBackListener;
    private final Fragment mFragment;
    private final int mCropShape;

    private int mMaxCount = 1;
    private final ArrayList<String> mSelectedPaths = new ArrayList<>();
    private Uri mCameraUri;

    public PhotoSelectorImpl(IPhotoBackListener photoBackListener, Fragment fragment, int cropShape) {
        this.mPhotoBackListener = photoBackListener;
        this.mFragment = fragment;
        this.mCropShape = cropShape;
    }

    public int getCropShape() {
        return mCropShape;
    }

    /**
     * Opens the system picker.
     *
     * @param maxCount      how many pictures the list may hold in all
     * @param selectedPaths local paths already chosen, kept at the head of the result; may be null
     */
    public void getPhotoListFromSelector(int maxCount, ArrayList<String> selectedPaths) {
        rememberSelection(maxCount, selectedPaths);
        int remaining = mMaxCount - mSelectedPaths.size();
        Context context = mFragment.getContext();
        if (context == null) {
            return;
        }
        if (remaining <= 0) {
            fail(context.getString(R.string.photo_selector_max_count, mMaxCount));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, remaining > 1);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                fail(context.getString(R.string.photo_selector_no_album));
                return;
            }
        }
        mFragment.startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    /**
     * Takes one picture with the camera.
     *
     * @param selectedPaths local paths already chosen, kept at the head of the result; may be null
     */
    public void getPhotoFromCamera(ArrayList<String> selectedPaths) {
        rememberSelection(selectedPaths == null ? 1 : selectedPaths.size() + 1, selectedPaths);
        Context context = mFragment.getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            fail(context.getString(R.string.photo_selector_no_camera));
            return;
        }
        // The camera writes into a new media store entry, so no file provider is needed.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            mCameraUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            mCameraUri = null;
        }
        if (mCameraUri == null) {
            fail(context.getString(R.string.photo_selector_camera_failed));
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mFragment.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * To be called from the fragment's onActivityResult (and for the album result replayed from
     * the event bus). Other request codes are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_ALBUM && requestCode != REQUEST_CODE_CAMERA && requestCode != REQUEST_CODE_CROP) {
            return;
        }
        final Context context = mFragment.getContext();
        if (context == null) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        if (requestCode == REQUEST_CODE_CROP) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                List<String> cropped = new ArrayList<>();
                cropped.add(data.getStringExtra(CropFragment.RESULT_CROP_PATH));
                giveBack(new ArrayList<>(mSelectedPaths), cropped, mMaxCount);
            }
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA) {
            final Uri cameraUri = mCameraUri;
            mCameraUri = null;
            if (resultCode != Activity.RESULT_OK) {
                deleteQuietly(appContext, cameraUri);
                return;
            }
            if (cameraUri == null) {
                fail(context.getString(R.string.photo_selector_camera_failed));
                return;
            }
            List<Uri> uris = new ArrayList<>();
            uris.add(cameraUri);
            deliver(appContext, uris, null);
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null && !uris.contains(uri)) {
                    uris.add(uri);
                }
            }
        }
        if (data.getData() != null && !uris.contains(data.getData())) {
            uris.add(data.getData());
        }
        if (data.getBooleanExtra(EXTRA_REPLACE_SELECTION, false)) {
            mSelectedPaths.clear();
        }
        ArrayList<String> paths = null;
        try {
            paths = data.getStringArrayListExtra(EXTRA_PHOTO_PATHS);
        } catch (Exception ignored) {
            // another type under that key
        }
        deliver(appContext, uris, paths);
    }

    private void rememberSelection(int maxCount, ArrayList<String> selectedPaths) {
        mMaxCount = Math.max(1, maxCount);
        mSelectedPaths.clear();
        if (selectedPaths != null) {
            for (String path : selectedPaths) {
                if (!TextUtils.isEmpty(path) && !mSelectedPaths.contains(path)) {
                    mSelectedPaths.add(path);
                }
            }
        }
    }

    /**
     * Copies the picked pictures into local files off the main thread, then on the main thread
     * opens the crop screen if asked, or hands the whole list back.
     */
    private void deliver(final Context context, final List<Uri> uris, final List<String> paths) {
        final ArrayList<String> selected = new ArrayList<>(mSelectedPaths);
        final int maxCount = mMaxCount;
        final int cropShape = mCropShape;
        Observable.fromCallable(() -> {
            List<String> newPaths = new ArrayList<>();
            if (paths != null) {
                for (String path : paths) {
                    if (!TextUtils.isEmpty(path) && isInCache(context, path) && new File(path).exists() && !newPaths.contains(path)) {
                        newPaths.add(path);
                    }
                }
            }
            int index = 0;
            for (Uri uri : uris) {
                String path = toLocalPath(context, uri, index++);
                if (path != null && !newPaths.contains(path)) {
                    newPaths.add(path);
                }
            }
            if (newPaths.isEmpty() && (!uris.isEmpty() || (paths != null && !paths.isEmpty()))) {
                throw new IOException(context.getString(R.string.photo_selector_read_failed));
            }
            return newPaths;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newPaths -> {
                    if (cropShape != NO_CRAFT && newPaths.size() == 1 && mFragment.getActivity() != null) {
                        CropActivity.startForResult(mFragment, newPaths.get(0), cropShape, REQUEST_CODE_CROP);
                    } else {
                        giveBack(selected, newPaths, maxCount);
                    }
                }, throwable -> fail(throwable.getMessage()));
    }

    /**
     * Hands back the paths chosen before followed by the new ones, at most maxCount.
     */
    private void giveBack(List<String> selected, List<String> newPaths, int maxCount) {
        List<ImageBean> result = new ArrayList<>();
        List<String> all = new ArrayList<>(selected);
        for (String path : newPaths) {
            if (!all.contains(path)) {
                all.add(path);
            }
        }
        for (String path : all) {
            if (result.size() >= maxCount) {
                break;
            }
            result.add(toImageBean(path));
        }
        if (mPhotoBackListener != null) {
            mPhotoBackListener.getPhotoSuccess(result);
        }
    }

    private void fail(String message) {
        if (mPhotoBackListener != null) {
            mPhotoBackListener.getPhotoFailure(message == null ? "" : message);
        }
    }

    /**
     * A file:// uri is used as it is; a content:// one is copied into the app's cache, so that
     * the path can be uploaded and read later.
     */
    private static String toLocalPath(Context context, Uri uri, int index) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String mimeType = resolver.getType(uri);
        String extension = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File file = new File(cacheDir(context), "IMG_" + System.currentTimeMillis() + "_" + index
                + "." + (TextUtils.isEmpty(extension) ? "jpg" : extension));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Whether the path lies in the app's cache folders, where this selector and the crop screen
     * put the pictures they hand out; an album page hands back only those.
     */
    private static boolean isInCache(Context context, String path) {
        try {
            String canonical = new File(path).getCanonicalPath();
            for (File dir : new File[]{context.getCacheDir(), context.getExternalCacheDir()}) {
                if (dir != null && canonical.startsWith(dir.getCanonicalPath() + File.separator)) {
                    return true;
                }
            }
        } catch (IOException e) {
            // not a usable path
        }
        return false;
    }

    private static File cacheDir(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, DIR_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static ImageBean toImageBean(String path) {
        ImageBean imageBean = new ImageBean();
        imageBean.setImgUrl(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        imageBean.setWidth(Math.max(options.outWidth, 0));
        imageBean.setHeight(Math.max(options.outHeight, 0));
        String mimeType = options.outMimeType;
        if (mimeType == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(path);
            mimeType = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        imageBean.setImgMimeType(mimeType);
        return imageBean;
    }

    private static void deleteQuietly(Context context, Uri uri) {
        if (uri == null) {
            return;
        }
        try {
            context.getContentResolver().delete(uri, null, null);
        } catch (Exception ignored) {
            // the entry is already gone
        }
    }

    /**
     * Receives the pictures, or why none could be had.
     */
    public interface IPhotoBackListener {

        void getPhotoSuccess(List<ImageBean> photoList);

        void getPhotoFailure(String errorMsg);
    }
}
