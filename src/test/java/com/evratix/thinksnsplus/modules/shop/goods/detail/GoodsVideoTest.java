package com.evratix.thinksnsplus.modules.shop.goods.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Collections;

/**
 * A goods whose first medium is a video shows that video as the banner of its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsVideoTest extends WithStubServer {

    @Test
    public void goodsWithAVideoShowsTheVideo() throws IOException {
        createAccount("gina", "13800000081", "secret1");
        LoginActivity login = logIn("gina", "secret1");
        waitFor(login::isFinishing);
        DynamicDetailBean.ImagesBean video = new DynamicDetailBean.ImagesBean();
        video.setUrl(server.url() + "api/v2/files/9");
        GoodsBean.MediaBean media = new GoodsBean.MediaBean();
        media.setVideo(video);
        GoodsBean goods = new GoodsBean();
        goods.setId(1L);
        goods.setTitle("茶");
        goods.setPhotos(Collections.singletonList(media));
        GoodsDetailActivity.start(login, goods);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        waitFor(() -> detail.findViewById(R.id.videoplayer) != null);
        assertEquals(video.getUrl(), ((GSYBaseVideoPlayer) detail.findViewById(R.id.videoplayer)).getUrl());
    }
}
