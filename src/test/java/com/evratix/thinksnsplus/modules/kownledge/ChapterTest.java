/*
 * Covers four chapter scenarios, each starting from a knowledge published with KownledgeTest's
 * helpers and opened from the list. An author writes a chapter through the publish screen and the
 * rich text editor, then pages between it and a second chapter. A reader who has not bought the
 * knowledge sees only the free part and the pay tips. An author publishes and renames a draft from
 * the chapter menu. A buyer's last read chapter shows in the bought list. No activity is launched
 * for real: each one is built by Robolectric from the intent the previous screen recorded, and
 * results are handed back with receiveResult.
 */
package com.evratix.thinksnsplus.modules.kownledge;

import static com.evratix.thinksnsplus.modules.kownledge.KownledgeTest.await;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeTest.buyAs;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeTest.openFirstDetail;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeTest.publishAs;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeTest.row;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeTest.services;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean;
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository;
import com.evratix.thinksnsplus.modules.editor.TSEditorActivity;
import com.evratix.thinksnsplus.modules.guide.GuideActivity;
import com.evratix.thinksnsplus.modules.kownledge.chapter.detail.ChapterDetailActivity;
import com.evratix.thinksnsplus.modules.kownledge.chapter.list.ChapterListFragment;
import com.evratix.thinksnsplus.modules.kownledge.chapter.publish.PublishChapterActivity;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
import com.evratix.thinksnsplus.modules.kownledge.list.buyed.KownledgeBuyedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;

/**
 * Chapters from the knowledge detail's chapter tab: the author writes one (its content in the rich
 * text editor), it is listed, read, and paged to the next and the last one; a reader who has not
 * bought the knowledge gets the free part and the buy bar.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterTest extends WithStubServer {

    @Test
    public void authorWritesAChapterThatIsReadAndPaged() throws Exception {
        // The knowledge costs 10 points and 0 in money. The publishing author stays logged in, so
        // the add-chapter button is offered.
        KownledgeBean knowledge = publishAs("gus", "13800000111", 10, 0);
        KownledgeDetailActivity detail = openFirstDetail();
        ChapterListFragment chapters = chapterTab(detail);
        chapters.getView().findViewById(R.id.tv_add_chapter).performClick();
        PublishChapterActivity publish = Robolectric.buildActivity(PublishChapterActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) publish.findViewById(R.id.et_chapter_title)).setText("第一章 揉面");
        publish.findViewById(R.id.tv_free_content).performClick();
        // The editor is started for a result, so its recorded intent is kept to pair with
        // receiveResult once the editor finishes.
        ShadowActivity.IntentForResult toEditor = shadowOf(publish).getNextStartedActivityForResult();
        TSEditorActivity editor = Robolectric.buildActivity(TSEditorActivity.class, toEditor.intent).setup().get();
        // The toolbar's right button is tapped before the page's answer is handed in, as the
        // editor's script would answer it. The JSON carries the HTML, an empty flag, and empty
        // lists of pending images and videos.
        editor.findViewById(R.id.tv_toolbar_right).performClick();
        pageAnswers(editor, "{\"html\":\"<p>面粉加水揉成团</p>\",\"empty\":false,\"pendingImages\":[],\"pendingVideos\":[]}");
        waitFor(editor::isFinishing);
        // The editor's result code and intent go back to the publish screen before that screen's
        // own toolbar button sends the chapter.
        shadowOf(publish).receiveResult(toEditor.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        publish.findViewById(R.id.tv_toolbar_right).performClick();
        waitFor(publish::isFinishing);
        // The second chapter is added only after the first one is listed, so the first sits at row
        // 0 and paging forward from it reaches the second.
        waitFor(() -> chapters.getListDatas().size() == 1);
        SendChapterBean second = new SendChapterBean();
        second.setKnowledge_id(knowledge.getId());
        second.setTitle("第二章 发酵");
        second.setFree_content("<p>放温暖处一小时</p>");
        second.setPublished(true);
        // The second chapter is added through the repository rather than the screens. await holds
        // the test until the call emits.
        await(new KnowledgeRepository(services()).addChapter(second));

        row(chapters, 0).performClick();
        ChapterDetailActivity read = Robolectric.buildActivity(ChapterDetailActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView title = read.findViewById(R.id.tv_chapter_title);
        waitFor(() -> "第一章 揉面".equals(title.getText().toString()));
        WebView free = read.findViewById(R.id.webview_free);
        // Robolectric's WebView shadow keeps the arguments of the last loadDataWithBaseURL call,
        // so these checks read the HTML page built around the free content.
        assertTrue(shadowOf(free).getLastLoadDataWithBaseURL().data.contains("揉成团"));
        // The page's stylesheet and script come over https.
        assertTrue(shadowOf(free).getLastLoadDataWithBaseURL().data.contains("href=\"https://"));
        assertTrue(shadowOf(free).getLastLoadDataWithBaseURL().data.contains("src=\"https://"));
        // The page has loaded (as the browser reports it): the last / next row shows.
        shadowOf(free).getWebViewClient().onPageFinished(free, null);
        assertEquals(View.VISIBLE, read.findViewById(R.id.ll_next_last).getVisibility());
        // With two chapters, "last" is disabled on the first one and "next" is disabled on the
        // second, checked after paging forward.
        assertFalse(read.findViewById(R.id.txt_last).isEnabled());
        read.findViewById(R.id.txt_next).performClick();
        waitFor(() -> "第二章 发酵".equals(title.getText().toString()));
        assertFalse(read.findViewById(R.id.txt_next).isEnabled());
        read.findViewById(R.id.txt_last).performClick();
        waitFor(() -> "第一章 揉面".equals(title.getText().toString()));
    }

    @Test
    public void readerWhoHasNotBoughtGetsTheFreePartAndTheBuyBar() throws Exception {
        KownledgeBean knowledge = publishAs("hal", "13800000112", 10, 0);
        SendChapterBean chapter = new SendChapterBean();
        chapter.setKnowledge_id(knowledge.getId());
        chapter.setTitle("第一章 选料");
        chapter.setFree_content("<p>高筋面粉</p>");
        chapter.setPaid_content("<p>配方比例</p>");
        chapter.setPublished(true);
        // This chapter has both a free part and a paid part, so a reader who has not bought sees
        // one part and not the other.
        await(new KnowledgeRepository(services()).addChapter(chapter));
        createAccount("ivy", "13800000113", "secret1");
        // The reader logs in after the author's chapter exists, and the screens that follow act as
        // that reader.
        waitFor(logIn("ivy", "secret1")::isFinishing);
        // The launcher fetches the site settings the price is shown with.
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        waitFor(guide::isFinishing);
        waitFor(() -> AppApplication.AppComponentHolder.getAppComponent().getSystemRepository()
                .getSystemConfig().getCurrency() != null);

        KownledgeDetailActivity detail = openFirstDetail();
        ChapterListFragment chapters = chapterTab(detail);
        waitFor(() -> chapters.getListDatas().size() == 1);
        // The add-chapter button stays hidden for this reader.
        assertEquals(View.GONE, chapters.getView().findViewById(R.id.tv_add_chapter).getVisibility());
        row(chapters, 0).performClick();
        ChapterDetailActivity read = Robolectric.buildActivity(ChapterDetailActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        View payTips = read.findViewById(R.id.ll_pay_tips);
        waitFor(() -> payTips.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, read.findViewById(R.id.ll_bottom_container).getVisibility());
        // The paid web view and the deleted notice stay hidden, while the pay tips and the bottom
        // bar show. The tips text must contain "还需支付".
        assertEquals(View.GONE, read.findViewById(R.id.webview_pay).getVisibility());
        assertEquals(View.GONE, read.findViewById(R.id.fl_deleted).getVisibility());
        assertTrue(((TextView) read.findViewById(R.id.tv_kown_tips)).getText().toString().contains("还需支付"));
    }

    @Test
    public void authorPublishesAndEditsADraftFromItsMenu() throws Exception {
        KownledgeBean knowledge = publishAs("lee", "13800000114", 10, 0);
        SendChapterBean draft = new SendChapterBean();
        draft.setKnowledge_id(knowledge.getId());
        draft.setTitle("草稿");
        draft.setFree_content("<p>待写</p>");
        // No setPublished call is made, so the chapter is added as a draft. The menu's first item
        // then publishes it.
        await(new KnowledgeRepository(services()).addChapter(draft));
        KownledgeDetailActivity detail = openFirstDetail();
        ChapterListFragment chapters = chapterTab(detail);
        waitFor(() -> chapters.getListDatas().size() == 1);
        row(chapters, 0).performClick();
        ChapterDetailActivity read = Robolectric.buildActivity(ChapterDetailActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView title = read.findViewById(R.id.tv_chapter_title);
        waitFor(() -> "草稿".equals(title.getText().toString()));

        read.findViewById(R.id.iv_more).performClick();
        // menuItem reads the application's latest popup window, so it is called only after tapping
        // "more" has shown that window.
        menuItem(R.id.tv_pop_item1).performClick();
        // The published flag of the list's first row turning true shows that the publish reached
        // the chapter list.
        waitFor(() -> chapters.getListDatas().get(0).getPublished());
        Thread.sleep(1100);
        read.findViewById(R.id.iv_more).performClick();
        menuItem(R.id.tv_pop_item2).performClick();
        PublishChapterActivity edit = Robolectric.buildActivity(PublishChapterActivity.class,
                shadowOf(read).getNextStartedActivity()).setup().get();
        EditText editTitle = edit.findViewById(R.id.et_chapter_title);
        assertEquals("草稿", editTitle.getText().toString());
        editTitle.setText("第一章 准备");
        edit.findViewById(R.id.tv_toolbar_right).performClick();
        waitFor(edit::isFinishing);
        // After saving, both the open chapter's title and the list's first row carry the new
        // title.
        waitFor(() -> "第一章 准备".equals(title.getText().toString()));
        assertEquals("第一章 准备", chapters.getListDatas().get(0).getTitle());
    }

    @Test
    public void theLastChapterReadShowsInTheBoughtKnowledge() throws Exception {
        KownledgeBean knowledge = publishAs("kit", "13800000115", 10, 0);
        // The two chapters are published in this order, so row 1 is the second chapter and the
        // label expected below is "上次学到第2节".
        for (String name : new String[]{"第一章 和面", "第二章 烘烤"}) {
            SendChapterBean chapter = new SendChapterBean();
            chapter.setKnowledge_id(knowledge.getId());
            chapter.setTitle(name);
            chapter.setFree_content("<p>" + name + "</p>");
            chapter.setPublished(true);
            await(new KnowledgeRepository(services()).addChapter(chapter));
        }
        // buyAs creates and logs in a new reader who pays with points. learned() then reads that
        // reader's bought list.
        buyAs("max", "13800000116", knowledge);
        // 已购知识, from the mine page: nothing read yet.
        assertEquals("开始学习", learned());

        KownledgeDetailActivity detail = openFirstDetail();
        ChapterListFragment chapters = chapterTab(detail);
        waitFor(() -> chapters.getListDatas().size() == 2);
        row(chapters, 1).performClick();
        Robolectric.buildActivity(ChapterDetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        // Read for five seconds, the chapter is saved as the last one read.
        waitFor(() -> await(new KnowledgeRepository(services()).getMyKownOrderList("user", null, null, null, null, null,
                "1,2", null, null, null, null, null, null, "last_read_chapter")).get(0).getLast_read_chapter() != null);
        assertEquals("上次学到第2节", learned());
    }

    /** What the first row of 已购知识 says was learned. */
    private static String learned() {
        // A new bought-knowledge screen is set up on each call, so the second call reads the state
        // after the chapter was read.
        TSListFragment<?, ?> bought = (TSListFragment<?, ?>) Robolectric.setupActivity(KownledgeBuyedActivity.class)
                .getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> !bought.getListDatas().isEmpty());
        return ((TextView) row(bought, 0).findViewById(R.id.tv_kown_learned)).getText().toString();
    }

    private static View menuItem(int id) {
        // Returns the matching view from the newest popup window the application shadow has
        // recorded.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** The detail's chapter tab, shown first. */
    private static ChapterListFragment chapterTab(KownledgeDetailActivity detail) {
        // Idling the main looper lets the detail's pager attach its pages. The first page is then
        // looked up by its tag "kown_detail_page_0".
        shadowOf(detail.getMainLooper()).idle();
        return (ChapterListFragment) detail.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("kown_detail_page_0");
    }

    /** The editor's page answers "done" with what was written (as its script would). */
    static void pageAnswers(Activity editor, String content) throws Exception {
        // Fetches the object registered on the rich editor's WebView under the name "TSEditor".
        // Its resultData method is found by reflection and made accessible, then called with the
        // content string the page would pass.
        Object bridge = shadowOf((WebView) editor.findViewById(R.id.rich_editor)).getJavascriptInterface("TSEditor");
        Method resultData = bridge.getClass().getDeclaredMethod("resultData", String.class);
        resultData.setAccessible(true);
        resultData.invoke(bridge, content);
    }
}
