/*
 * Opens each tile of home's find page and checks that the screen it starts shows data made
 * beforehand on the server. logInAndMake creates and logs in a user, runs the given Observable to
 * make data through the app's repositories, waits for it, then opens home on its find page. The
 * tests build the started screens and poll their list fragments. The find people test places each
 * user by setting the AMapLocationClient.PROPERTY system property before that user opens the
 * screen, and clears it afterwards.
 */
package com.evratix.thinksnsplus.modules.home.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocationClient;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository;
import com.evratix.thinksnsplus.modules.findsomeone.contianer.FindSomeOneContainerActivity;
import com.evratix.thinksnsplus.modules.findsomeone.list.nearby.FindSomeOneNearbyListFragment;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.find.circle.CircleRankActivity;
import com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListFragment;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerActivity;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import rx.Observable;

/**
 * The find page's tiles open knowledge, the circle rank and find people, each showing what the
 * server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class FindTest extends WithStubServer {

    @Test
    public void knowledgeTileShowsTheServersCategoriesAndKnowledge() throws IOException {
        // The category is made first; flatMap uses its id to add a knowledge item to it, so made
        // is set only after both exist.
        HomeActivity home = logInAndMake("gus", "13800000011", () -> {
            KnowledgeRepository knowledge = new KnowledgeRepository(services());
            return knowledge.addKownledgeCategoty("烘焙", 1).flatMap(category -> {
                SendKownledgeBean bean = new SendKownledgeBean();
                bean.setCategory_id(category.getId().intValue());
                bean.setTitle("面包入门");
                bean.setStatus(1);
                return knowledge.addKownledge(bean);
            });
        });
        home.findViewById(R.id.find_kownledge).performClick();
        KownledgeContainerActivity screen = Robolectric.buildActivity(KownledgeContainerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The screen's first fragment holds the category tabs, whose titles come from the server,
        // so the test waits for the new category.
        KownledgeContainerViewPagerFragment tabs = (KownledgeContainerViewPagerFragment) screen.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> tabs.getTitles().contains("烘焙"));
        // The first child page is the list read here; with one item made, the new item is expected
        // first.
        KownledgeListFragment all = (KownledgeListFragment) tabs.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> !all.getListDatas().isEmpty());
        assertEquals("面包入门", all.getListDatas().get(0).getTitle());
    }

    @Test
    public void circleTileOpensTheRankOfTheServersCircles() throws IOException {
        HomeActivity home = logInAndMake("hal", "13800000012", () ->
                new CircleRepository(services()).createCircle("猫咪圈", "养猫", null, null, null));
        // The rank ticker is polled until it becomes visible.
        View ticker = home.findViewById(R.id.fl_rank);
        waitFor(() -> ticker.getVisibility() == View.VISIBLE);
        // With a single circle on the server it ranks first; the text is read from the banner
        // library's name view inside the ticker.
        assertEquals("猫咪圈周榜排第 1 名",
                ((TextView) ticker.findViewById(com.youth.banner.R.id.tv_name)).getText().toString());

        home.findViewById(R.id.find_follow_circle).performClick();
        CircleRankActivity screen = Robolectric.buildActivity(CircleRankActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Fragment rank = screen.getSupportFragmentManager().getFragments().get(0);
        // The rank screen's first fragment holds the list pages, and its first child fragment is
        // the list read here.
        CircleRankListFragment day = (CircleRankListFragment) rank.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> !day.getListDatas().isEmpty());
        // Rows carry the circle as a topic; the only circle must be first.
        assertEquals("猫咪圈", day.getListDatas().get(0).getTopic().getName());
    }

    @Test
    public void findPeopleTileListsTheUsersNearTheDevice() throws IOException {
        try {
            // kit's place is set before kit opens find people.
            System.setProperty(AMapLocationClient.PROPERTY, "31.2304,121.4737,上海市,上海市,黄浦区");
            // Opening find people locates the device and leaves its place on the server.
            FindSomeOneContainerActivity kit = findPeople(logInAndMake("kit", "13800000013", () -> Observable.just(0)));
            // The toolbar's right text shows the place name from the property once locating has
            // finished.
            waitFor(() -> "上海市".contentEquals(((TextView) kit.findViewById(R.id.tv_toolbar_right)).getText()));
            // lou is placed at a second point before opening find people.
            System.setProperty(AMapLocationClient.PROPERTY, "31.2400,121.4900,上海市,上海市,虹口区");
            FindSomeOneContainerActivity lou = findPeople(logInAndMake("lou", "13800000014", () -> Observable.just(0)));
            ViewPager pages = lou.findViewById(R.id.vp_fragment);
            pages.setCurrentItem(3);
            // The pager moves to page 3 and the adapter's item at 3 is read as the nearby list.
            FindSomeOneNearbyListFragment nearby = (FindSomeOneNearbyListFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(3);
            waitFor(() -> !nearby.getListDatas().isEmpty());
            // kit left a place on the server when opening find people, so kit is the first user
            // near lou.
            assertEquals("kit", nearby.getListDatas().get(0).getUser().getName());
        } finally {
            // Cleared in finally so the property does not carry into later tests, even when an
            // assertion fails.
            System.clearProperty(AMapLocationClient.PROPERTY);
        }
    }

    private static FindSomeOneContainerActivity findPeople(HomeActivity home) {
        home.findViewById(R.id.find_person).performClick();
        // Building the started screen makes it run as it would for a user, which is when it
        // locates the device.
        return Robolectric.buildActivity(FindSomeOneContainerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Logs a new user in, makes the data through the app's own repositories, then opens home on
     * its find page.
     */
    private static HomeActivity logInAndMake(String name, String phone, Supplier<Observable<?>> make) throws IOException {
        createAccount(name, phone, "secret1");
        LoginActivity login = logIn(name, "secret1");
        waitFor(login::isFinishing);
        AtomicBoolean made = new AtomicBoolean();
        // make runs only after the login finishes, so the data are made under the new user's
        // session; any emitted item sets the flag.
        make.get().subscribe(result -> made.set(true));
        waitFor(made::get);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // Home is left on its find page, where the tests click the tiles.
        home.findViewById(R.id.ll_find).performClick();
        return home;
    }

    private static ServiceManager services() {
        return AppApplication.AppComponentHolder.getAppComponent().serviceManager();
    }
}
