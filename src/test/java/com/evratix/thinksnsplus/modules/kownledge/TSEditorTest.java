/*
 * Drives the knowledge chapter publishing screen through the rich text editor and then reads the
 * chapter back from the stub server. The publish screen opens the editor for a result. The editor
 * opens a picker for a result, and the answered picture's upload address reaches the page as an
 * imageUrlReceiver javascript call. The page's html reply finishes the editor, whose result is
 * handed back by hand before the chapter is published. Each hop is awaited with waitFor because
 * replies arrive asynchronously.
 */
package com.evratix.thinksnsplus.modules.kownledge;

import static com.evratix.thinksnsplus.modules.kownledge.ChapterTest.pageAnswers;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeTest.await;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeTest.picture;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeTest.publishAs;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeTest.services;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository;
import com.evratix.thinksnsplus.modules.editor.TSEditorActivity;
import com.evratix.thinksnsplus.modules.kownledge.chapter.publish.PublishChapterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The rich text editor, opened for a chapter's content: a picture put in is uploaded and its
 * address handed to the editor's page; the page's html goes back into the chapter, published.
 */
@RunWith(RobolectricTestRunner.class)
public class TSEditorTest extends WithStubServer {

    @Test
    public void insertedPictureIsUploadedAndPublishedWithTheChapter() throws Exception {
        // The knowledge whose id is given both to the publish screen and to the repository queries
        // at the end.
        KownledgeBean knowledge = publishAs("jon", "13800000121", 0, 0);
        Application app = RuntimeEnvironment.getApplication();
        galleryAnswersThePicker();

        // Under Robolectric the start is only recorded on the application's shadow, so the next
        // line builds the screen from that recorded intent.
        PublishChapterActivity.start(app, knowledge.getId(), null);
        PublishChapterActivity publish = Robolectric.buildActivity(PublishChapterActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) publish.findViewById(R.id.et_chapter_title)).setText("第一章 工具");
        publish.findViewById(R.id.tv_paid_content).performClick();
        // toEditor is kept because receiveResult later must be given this same request intent to
        // route the editor's answer back.
        ShadowActivity.IntentForResult toEditor = shadowOf(publish).getNextStartedActivityForResult();
        TSEditorActivity editor = Robolectric.buildActivity(TSEditorActivity.class, toEditor.intent).setup().get();
        editor.findViewById(R.id.tv_insert_image).performClick();
        ShadowActivity.IntentForResult album = shadowOf(editor).getNextStartedActivityForResult();
        // Answers the album request with RESULT_OK and a file uri, which sets off the upload.
        shadowOf(editor).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(editor))));

        WebView page = editor.findViewById(R.id.rich_editor);
        // The upload is asynchronous, so this waits until the page's last evaluated javascript is
        // the imageUrlReceiver call that carries the upload's answer.
        waitFor(() -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).startsWith("javascript:imageUrlReceiver("));
        // Takes the first "url" field from that javascript; for text holding "url":"U" the first
        // group is U.
        Matcher uploaded = Pattern.compile("\"url\":\"([^\"]+)\"").matcher(shadowOf(page).getLastEvaluatedJavascript());
        assertTrue(uploaded.find());
        String url = uploaded.group(1);
        // The address must lie under the stub server's files endpoint, so the picture really was
        // uploaded there.
        assertTrue(url.startsWith(server.url() + "api/v2/files/"));
        // Plays the page's reply: html holding an img with the same url, not empty, and no pending
        // images or videos.
        pageAnswers(editor, "{\"html\":\"<p><img src=\\\"" + url + "\\\"></p>\",\"empty\":false,\"pendingImages\":[],\"pendingVideos\":[]}");
        waitFor(editor::isFinishing);
        // Robolectric does not pass results between built activities, so the editor's result code
        // and intent are delivered to the publish screen here.
        shadowOf(publish).receiveResult(toEditor.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        publish.findViewById(R.id.tv_toolbar_right).performClick();
        waitFor(publish::isFinishing);

        KnowledgeRepository repository = new KnowledgeRepository(services());
        // Exactly one chapter must exist for this knowledge after the publish.
        List<ChapterBean> chapters = await(repository.getChapters(knowledge.getId(), null, 0, 20));
        assertEquals(1, chapters.size());
        // The chapter is fetched again by the listed id, as a string, to read its paid content.
        ChapterBean chapter = await(repository.getChapterById(chapters.get(0).getId().toString(), null));
        assertTrue(chapter.getHas_paid_content());
        assertTrue(chapter.getPaid_content().contains(url));
    }
}
