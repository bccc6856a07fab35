/*
 * Runs HandlerTimerService's 10 s ticker by hand. Robolectric's paused main looper is moved on 10
 * s per tick. LiveEventBus observers count each refresh event, started services are counted as
 * push or IM starts, and the inline StandIn server counts requests by path. The test checks the
 * counts over 190 foreground ticks. It then checks that the background posts no events yet keeps
 * reporting, that onFinish sends the session's online time, and that stop ends all ticking.
 */
package com.pelrorex.douqiu.xmsport.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelrorex.douqiu.MainActivity;
import com.pelrorex.douqiu.xmsport.httpapi.MainHttpApi;
import com.yb.ballworld.common.api.StatisticsHttpApi;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.StandIn;

/** Drives the app-wide ticker on Robolectric's paused clock, one 10 s tick at a time. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.pelrorex.douqiu.xmsport.service")
public class HandlerTimerServiceTest {
    /**
     * Every event key the ticker may post. Each starts at 0, so a key that is never posted still
     * shows in the compared map.
     */
    private static final String[] KEYS = {"KEY_REFRESH_RATE_5S", "KEY_REFRESH_RATE_10S", "KEY_TimeToRefreshScoreDataDetial",
            "KEY_TimeToRefreshScoreData", "KEY_REFRESH_RATE_30S", "KEY_REFRESH_RATE_60S", "KEY_REFRESH_RATE_180S",
            "KEY_REFRESH_RATE_300S", "KEY_STOP_SENSOR"};

    // A folder with no data: every request is recorded and answered 404; requests run in the tick itself.
    @Rule
    public final StandIn.Server server = new StandIn.Server(new File("target/no-data")).inline();
    /**
     * A TreeMap, so the counts print in key order when assertEquals fails.
     */
    private final Map<String, Integer> posted = new TreeMap<>();

    @Before
    public void setUp() {
        // The refresh events run in the tick itself rather than on RxJava's threads.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        for (String key : KEYS) {
            posted.put(key, 0);
            // observeForever needs no lifecycle owner, so counting goes on while the activity is
            // in the background.
            LiveEventBus.get(key, Object.class).observeForever(event -> posted.merge(key, 1, Integer::sum));
        }
    }

    @Test
    public void tickerRunsItsScheduleInTheForegroundUntilStopped() {
        Application app = RuntimeEnvironment.getApplication();
        // The test runs with user 7, "fan", logged in.
        StandIn.login(7L, "fan", "token-7");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowApplication shadowApp = shadowOf(app);
        // The app started the ticker, its first tick 10 s on; a real date on the clock makes that tick due now.
        SystemClock.setCurrentTimeMillis(1_700_000_000_000L);
        shadowOf(Looper.getMainLooper()).idle();

        // 189 ticks plus the first one make 190 ticks, numbered 0 to 189 below.
        int[] starts = tick(189, shadowApp);
        Map<String, Integer> expected = new TreeMap<>();
        // The 5 s and 10 s events fire on all 190 ticks. An event every k ticks from tick 0 fires
        // ceil(190 / k) times: every 2 ticks gives 95, every 3 gives 64, every 6 gives 32, every
        // 18 gives 11 and every 30 gives 7.
        expected.put("KEY_REFRESH_RATE_5S", 190);
        expected.put("KEY_REFRESH_RATE_10S", 190);
        expected.put("KEY_TimeToRefreshScoreDataDetial", 95);
        expected.put("KEY_TimeToRefreshScoreData", 95);
        expected.put("KEY_REFRESH_RATE_30S", 64);
        expected.put("KEY_REFRESH_RATE_60S", 32);
        expected.put("KEY_REFRESH_RATE_180S", 11);
        expected.put("KEY_REFRESH_RATE_300S", 7);
        // The stop-sensor event is posted once in all 190 ticks.
        expected.put("KEY_STOP_SENSOR", 1);
        assertEquals(expected, posted);
        // Push and IM services are each expected 64 times, the same count as the 30 s event.
        assertEquals(64, starts[0]);
        assertEquals(64, starts[1]);
        // Reports every 6 ticks and online time every 30 ticks; the domain at the first tick and every 8 minutes.
        assertEquals(32, count(MainHttpApi.ACTIVE_USER_REPORT));
        assertEquals(7, count(StatisticsHttpApi.ONLINE_TIME));
        assertEquals(4, count("/"));
        HandlerTimerService ticker = HandlerTimerService.getInstance(app);
        assertTrue(ticker.isLive());

        // In the background no event is posted and no service restarted, while the reports go on.
        screen.pause().stop();
        // Counts restart at 0 so that the background check sees only new posts.
        posted.replaceAll((key, count) -> 0);
        starts = tick(6, shadowApp);
        assertEquals(0, posted.values().stream().mapToInt(Integer::intValue).sum());
        assertEquals(0, starts[0] + starts[1]);
        // The 6 background ticks are 190 to 195; tick 192 is a multiple of 6 and brings the 33rd
        // report.
        assertEquals(33, count(MainHttpApi.ACTIVE_USER_REPORT));

        // Ending the session reports the time since the last online-time report: 16 ticks, then 4 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // onFinish sends one more online-time report, the 8th.
        ticker.onFinish();
        assertEquals(8, count(StatisticsHttpApi.ONLINE_TIME));
        // 16 ticks of 10 s plus the 4 s idle give 164 seconds.
        assertTrue(server.last(StatisticsHttpApi.ONLINE_TIME).body.contains("\"onlineTime\":164"));

        ticker.stop();
        tick(12, shadowApp);
        // The 12 ticks after stop are 196 to 207 and include 198 and 204, yet the report count
        // stays at 33.
        assertEquals(33, count(MainHttpApi.ACTIVE_USER_REPORT));
        assertTrue(!ticker.isLive());
    }

    /** Runs n ticks; returns how many push and IM service starts they asked for. */
    private static int[] tick(int n, ShadowApplication shadowApp) {
        int[] starts = new int[2];
        for (int i = 0; i < n; i++) {
            // idleFor moves the paused clock on 10 s and runs every message due by then, which is
            // one tick of the ticker.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // Drains the queue of started services, so each start is counted once.
            for (Intent started; (started = shadowApp.getNextStartedService()) != null; ) {
                // Index 0 counts PushMessageService starts and index 1 counts every other service.
                starts[started.getComponent().getClassName().endsWith("PushMessageService") ? 0 : 1]++;
            }
        }
        return starts;
    }

    private long count(String path) {
        // Counts recorded requests whose path is exactly equal to path, so "/" matches only
        // requests to the root.
        return server.requests().stream().filter(r -> r.path.equals(path)).count();
    }
}
