/*
 * Robolectric tests of the main screen after a real login: the tab red dots and badges set from
 * server data, the push registration log naming the account, and opening articles and videos.
 * Before each test the four tab fragments' static instances are cleared, because otherwise a new
 * MainActivity would reuse the last one's fragments. Each main screen comes from the intent
 * AppHost.login returns for a given phone.
 */
package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.click;
import static com.telvolin.post.AppHost.nextStarted;
import static com.telvolin.post.AppHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.telvolin.post.AppHost;
import com.telvolin.post.R;
import com.telvolin.post.fragment.InfoFragment;
import com.telvolin.post.fragment.Mailliist2Fragment;
import com.telvolin.post.fragment.MyFragment;
import com.telvolin.post.fragment.NewspaperFragment;
import com.telvolin.post.server.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** The main screen's message tab dots, the push account, articles and videos. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsJobsTest {

    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        // a fresh process: the main screen's fragments are singletons
        InfoFragment.fragment = null;
        Mailliist2Fragment.fragment = null;
        NewspaperFragment.fragment = null;
        MyFragment.fragment = null;
        // Started after the singletons are cleared, so the first main screen builds its fragments
        // from scratch.
        server = AppHost.start();
    }

    private ActivityController<MainActivity> main(String phone) throws Exception {
        // The login's resulting intent drives setup, so the main screen opens as it would straight
        // after logging in.
        return Robolectric.buildActivity(MainActivity.class, AppHost.login(server, phone)).setup();
    }

    @Test
    public void messageTabDotsFollowTheServerAndPushBindsTheAccount() throws Exception {
        try (ActivityController<MainActivity> main = main("13800138000")) {
            // The badge is nested inside the fourth center entry, and it appears only once the
            // server's data has arrived, so the test polls.
            until("the health-event badge", () -> main.get().findViewById(R.id.ll_init_center4).findViewById(R.id.imageView50).isShown());
            assertTrue(main.get().findViewById(R.id.iv_title_view_hongdian2).isShown());
            // the push registration names the account it binds; each one is this patient's
            List<String> bound = ShadowLog.getLogsForTag("yxy").stream().map(l -> l.msg)
                    .filter(m -> m.contains("zczh--注册成功")).collect(Collectors.toList());
            assertFalse(bound.isEmpty());
            // Passing the list as the message shows every logged line when an account differs.
            assertTrue(bound.toString(), bound.stream().allMatch(m -> m.contains("--account:U1001--")));
        }
        // Cleared between the two logins; without this the second main screen would keep the first
        // patient's info fragment and its dot.
        InfoFragment.fragment = null;
        try (ActivityController<MainActivity> main = main("13900139000")) {
            // The dot for the second patient is waited out rather than checked once, because it is
            // cleared only after the server answers.
            until("no unread mail, no dot", () -> !main.get().findViewById(R.id.iv_title_view_hongdian2).isShown());
        }
    }

    @Test
    public void articleShowsItsTextAndTheVideoArticleOpensThePlayer() throws Exception {
        try (ActivityController<MainActivity> main = main("13800138000")) {
            View screen = main.get().findViewById(android.R.id.content);
            // Switches to the articles tab; its list loads asynchronously.
            click(main.get().findViewById(R.id.ll_main_3));
            until("the articles", () -> AppHost.text(screen).contains("体检报告怎么看"));

            AppHost.tap(screen, "体检报告怎么看");
            try (ActivityController<NewspaperDetailsActivity> details =
                         Robolectric.buildActivity(NewspaperDetailsActivity.class, nextStarted()).setup()) {
                WebView body = details.get().findViewById(R.id.wv_newspaperdetails_webview);
                // The article body is loaded with loadDataWithBaseURL once it arrives, so the test
                // waits for that call.
                until("the article's text", () -> shadowOf(body).getLastLoadDataWithBaseURL() != null);
                assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("先看异常箭头，再看参考范围"));
                assertFalse(details.get().findViewById(R.id.tv_newspaperdetails_fail).isShown());
            }

            // The screen is still the main one, since the details activity was only built, never
            // shown over it.
            AppHost.tap(screen, "三分钟学会家庭血压测量");
            Intent video = nextStarted();
            assertEquals(videoActivity.class.getName(), video.getComponent().getClassName());
            // Only the port, path and file are checked, so the host part of the URL is not pinned.
            assertTrue(video.getStringExtra("video_path").endsWith(":8888/video/a403.mp4"));
            try (ActivityController<videoActivity> player = Robolectric.buildActivity(videoActivity.class, video).setup()) {
                assertEquals("三分钟学会家庭血压测量", ((TextView) player.get().findViewById(R.id.tv_title_di)).getText().toString());
            }
        }
    }
}
