/*
 * Checks the path from video selection through the trimmer to the send screen without a real media
 * library. A content provider registered under the MediaStore authority supplies one video row,
 * and Robolectric's metadata retriever is given the same duration for that file. The test starts
 * the selection screen with a goods whose id is 3, taps the one listed video, and moves the
 * trimmer's start. It then reads the SendDynamicDataBean handed to the next screen.
 */
package com.evratix.thinksnsplus.modules.shortvideo.clipe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicFragment;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity;
import com.zycx.shortvideo.media.VideoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;

/**
 * A video picked to share a goods goes through the trimmer, which hands the part kept to the
 * send screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TrimmerTest extends WithStubServer {

    /** The device's one video (MediaStore). */
    public static class OneVideo extends ContentProvider {
        /**
         * This field is static so the test can set the temp file's path before the provider is
         * created and registered, and every query reads it.
         */
        public static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets the same single row, whatever its URI, projection or selection: the
            // file path and a duration of 90000 ms.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION});
            cursor.addRow(new Object[]{path, 90000L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void trimmerHandsTheKeptPartOn() throws IOException {
        LoginActivity caller = Robolectric.setupActivity(LoginActivity.class);
        // A real, empty file in the caller's cache directory gives the video row a path that
        // exists on disk.
        File video = File.createTempFile("clip", ".mp4", caller.getCacheDir());
        OneVideo.path = video.getAbsolutePath();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new OneVideo());
        // The retriever's duration for this path matches the 90000 ms in the provider's row.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(OneVideo.path),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "90000");
        GoodsBean goods = new GoodsBean();
        goods.setId(3L);
        VideoSelectActivity.startVideoSelectActivity(caller, false, goods);
        VideoSelectActivity select = Robolectric.buildActivity(VideoSelectActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = select.findViewById(R.id.rv_video_select_list);
        // The selection list loads from the provider asynchronously and must show exactly the one
        // row before it is tapped.
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        waitFor(select::isFinishing);

        TrimmerActivity trimmer = Robolectric.buildActivity(TrimmerActivity.class,
                shadowOf(select).getNextStartedActivity()).setup().get();
        ((SeekBar) trimmer.findViewById(R.id.sb_trimmer_start)).setProgress(20000);
        // With the start moved to 20000 ms, the asserted end of 50000 ms means a 30000 ms part of
        // the 90000 ms video is kept.
        trimmer.findViewById(R.id.tv_trimmer_done).performClick();

        SendDynamicDataBean sent = shadowOf(trimmer).getNextStartedActivity().getExtras()
                .getParcelable(SendDynamicFragment.BUNDLE_SEND_DYNAMIC_DATA);
        VideoInfo kept = sent.getVideoInfo();
        assertEquals(OneVideo.path, kept.getPath());
        assertEquals(20000L, kept.getStartTime());
        assertEquals(50000L, kept.getEndTime());
        // The goods id 3 given to the selection screen must survive both screens.
        assertEquals(Long.valueOf(3L), sent.getGoodsBean().getId());
    }
}
