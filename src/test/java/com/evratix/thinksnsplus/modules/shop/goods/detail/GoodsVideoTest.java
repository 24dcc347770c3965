/*
 * Covers video in goods on two paths. The first builds a GoodsBean by hand whose only medium holds
 * a video URL, starts the detail with it, and checks that the detail's video player gets that URL.
 * The second opens the send-goods form and registers TrimmerTest's OneVideo as the MediaStore
 * provider, set to a temp file. It then walks the photo grid's add menu to the video picker, picks
 * the one video, and checks that the form holds a different file with the same bytes.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.shop.goods.WithShop;
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity;
import com.evratix.thinksnsplus.modules.shortvideo.clipe.TrimmerTest;
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.zhy.adapter.recyclerview.CommonAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

/**
 * A goods whose first medium is a video shows that video as the banner of its detail; a video
 * picked from the gallery for a goods.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsVideoTest extends WithShop {

    @Test
    public void goodsWithAVideoShowsTheVideo() throws IOException {
        createAccount("gina", "13800000081", "secret1");
        LoginActivity login = logIn("gina", "secret1");
        // Only a login is needed here: unlike logInAs, no guide screen runs and no site settings
        // are awaited.
        waitFor(login::isFinishing);
        DynamicDetailBean.ImagesBean video = new DynamicDetailBean.ImagesBean();
        // The URL points at the stub server's files path; only the URL is compared, never the
        // content.
        video.setUrl(server.url() + "api/v2/files/9");
        GoodsBean.MediaBean media = new GoodsBean.MediaBean();
        media.setVideo(video);
        GoodsBean goods = new GoodsBean();
        goods.setId(1L);
        goods.setTitle("茶");
        goods.setPhotos(Collections.singletonList(media));
        // Starting from the login activity puts the intent on the login's shadow, where the next
        // line reads it back.
        GoodsDetailActivity.start(login, goods);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // The player view can appear after setup, so its presence is awaited before the cast.
        waitFor(() -> detail.findViewById(R.id.videoplayer) != null);
        assertEquals(video.getUrl(), ((GSYBaseVideoPlayer) detail.findViewById(R.id.videoplayer)).getUrl());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aGalleryVideoPutToAGoodsStaysInTheGallery() throws Exception {
        logInAs("hugo", "13800000082");
        // Both permissions are granted before the form is built, so permission checks along the
        // video path pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        SendGoodsActivity form = Robolectric.buildActivity(SendGoodsActivity.class).setup().get();
        // The temp file sits in the app's files directory; three bytes are enough, since only byte
        // equality with the copy is checked.
        File gallery = File.createTempFile("clip", ".mp4", form.getFilesDir());
        Files.write(gallery.toPath(), new byte[]{1, 2, 3});
        TrimmerTest.OneVideo.path = gallery.getAbsolutePath();
        // Registering under MediaStore.AUTHORITY routes this resolver's MediaStore queries to the
        // OneVideo provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new TrimmerTest.OneVideo());

        // The photo grid's empty cell, then 视频 in its menu.
        RecyclerView photos = form.findViewById(R.id.rv_photo_list);
        // A RecyclerView makes no children until it is measured and laid out, so the grid gets a
        // fixed 480 by 800 size before its first cell is read.
        photos.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 480, 800);
        photos.getChildAt(0).findViewById(R.id.iv_dynamic_img).performClick();
        // Drains the started-screen queue so the lastStarted after the menu tap returns only the
        // picker.
        lastStarted();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_item2).performClick();
        VideoSelectActivity select = Robolectric.buildActivity(VideoSelectActivity.class, lastStarted()).setup().get();
        RecyclerView videos = select.findViewById(R.id.rv_video_select_list);
        // Exactly one row is expected, the single video the provider offers.
        waitFor(() -> videos.getChildCount() == 1);
        videos.getChildAt(0).performClick();
        waitFor(select::isFinishing);

        // The goods holds a copy (its publishing deletes it); the gallery's file stays.
        ImageBean picked = ((CommonAdapter<ImageBean>) photos.getAdapter()).getDatas().get(0);
        assertTrue(picked.isVideo());
        // A different path with equal bytes shows the form made its own copy.
        assertNotEquals(gallery.getAbsolutePath(), picked.getImgUrl());
        assertArrayEquals(Files.readAllBytes(gallery.toPath()), Files.readAllBytes(Paths.get(picked.getImgUrl())));
    }
}
