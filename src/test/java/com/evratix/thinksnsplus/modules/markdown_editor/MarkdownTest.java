/*
 * Tests MarkdownActivity for a logged-in user. It bolds part of typed text and adds a picture
 * answered to the album request. It publishes, then fetches the newest feeds straight from the
 * stub server to check the stored markdown. The editor's bottom menu is reached by child position,
 * so the test depends on the menu's order.
 */
package com.evratix.thinksnsplus.modules.markdown_editor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import com.cydatra.richtexteditorlib.SimpleRichEditor;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The markdown editor: bold text and an uploaded picture go to the feed as markdown.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkdownTest extends WithStubServer {

    @Test
    public void boldTextAndPicturePublishedAsMarkdown() throws Exception {
        createAccount("kim", "13800000131", "secret1");
        // Publishing needs a logged-in user, so the login is awaited first.
        waitFor(logIn("kim", "secret1")::isFinishing);
        Application app = RuntimeEnvironment.getApplication();
        galleryAnswersThePicker();

        MarkdownActivity.start(app);
        MarkdownActivity markdown = Robolectric.buildActivity(MarkdownActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        SimpleRichEditor editor = markdown.findViewById(R.id.rich_text_view);
        ViewGroup menu = markdown.findViewById(R.id.lu_bottom_menu);
        editor.setText("面包做好了");
        // Selects characters 2 to 4 of "面包做好了", that is "做好", which the expected body wraps in **.
        editor.setSelection(2, 4);
        // The first menu child marks the selection bold, as the final assertion shows.
        menu.getChildAt(0).performClick();
        // Puts the cursor at the end so the picture comes after the text.
        editor.setSelection(editor.length());
        // The third menu child opens the album for a result.
        menu.getChildAt(2).performClick();
        ShadowActivity.IntentForResult album = shadowOf(markdown).getNextStartedActivityForResult();
        File photo = new File(markdown.getCacheDir(), "bread.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a 40 by 30 PNG into the cache directory so the answered uri points at a real
            // image file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(markdown).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload is asynchronous, so this waits until the editor's markdown holds an image
        // tag.
        waitFor(() -> editor.getMarkdown().contains("![]("));
        markdown.findViewById(R.id.tv_toolbar_right).performClick();
        waitFor(markdown::isFinishing);

        // Lists the newest feeds with a plain OkHttp call, independent of the app's state.
        try (Response feeds = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "api/v2/feeds?type=new").build()).execute()) {
            String body = feeds.body().string();
            // In the JSON body a newline is the two characters backslash and n, which the Java
            // literal writes as \\n; the body is passed as the message so a failure prints it.
            assertTrue(body, body.contains("面包**做好**了\\n![](" + server.url() + "api/v2/files/"));
        }
    }
}
