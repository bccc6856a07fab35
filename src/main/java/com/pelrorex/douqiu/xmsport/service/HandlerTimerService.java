/*
 * Runs a repeating 10-second tick on the main looper that drives periodic work. Each tick records
 * startTime and calls statics, which calls addTime on three managers and, depending on counter,
 * reports activity, starts the push and IM services and reports online time. The tick then calls
 * send, which posts refresh events over LiveEventBus on a computation thread and checks the
 * domain. start must be called to begin the loop, and stop ends it at the next tick. onFinish
 * reports the online seconds not yet covered by the periodic report.
 */
package com.pelrorex.douqiu.xmsport.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bfw.tydomain.provider.TYDomainProviderSDK;
import com.bfw.tydomain.provider.bean.PingResultBean;
import com.bfw.tydomain.provider.callback.Callback;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelrorex.douqiu.R;
import com.pelrorex.douqiu.xmsport.httpapi.MainHttpApi;
import com.yb.ballworld.base.event.TimeToRefreshScoreDataEvent;
import com.yb.ballworld.common.api.DomainCacheManager;
import com.yb.ballworld.common.api.StatisticsHttpApi;
import com.yb.ballworld.common.baseapp.AppContext;
import com.yb.ballworld.common.callback.ApiCallback;
import com.yb.ballworld.common.manager.LoginManager;
import com.yb.ballworld.manager.PointManager;
import com.yb.ballworld.score.util.WaterMarkMatchManager;
import com.yb.ballworld.utils.ActiveStatusManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import rxhttp.wrapper.entity.Response;

public class HandlerTimerService {

    private static HandlerTimerService mHandlerTimerService;
    private Context mApplicationContext;
    private int counter = 0;
    private final StatisticsHttpApi statisticsHttpApi;
    private final MainHttpApi mainHttpApi;

    /**
     * Only the application context is kept, so the singleton holds no Activity passed in.
     */
    private HandlerTimerService(Context context) {
        statisticsHttpApi = new StatisticsHttpApi();
        mainHttpApi = new MainHttpApi();
        this.mApplicationContext = context.getApplicationContext();
    }

    /**
     * Double-checked creation: the context is used only on the first call, and later calls return
     * the same instance whatever they pass.
     */
    public static HandlerTimerService getInstance(Context context) {
        if (mHandlerTimerService == null) {
            synchronized (HandlerTimerService.class) {
                if (mHandlerTimerService == null) {
                    mHandlerTimerService = new HandlerTimerService(context);
                }
            }
        }

        return mHandlerTimerService;
    }

    private static final int TIME = 1000 * 10;

    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    private boolean isStop = false;
    private long startTime = 0;
    private long lastRefresh10sTime = 0;
    private long lastDetailRefreshTime = 0;
    private long lastRefresh30sTime = 0;
    private long lastRefresh60sTime = 0;
    private long stopSensorBaseTime = 0;
    private long lastRefresh300sTime = 0;
    private long lastRefresh180sTime = 0;
    private long lastRefresh5sTime = 0;
    private long lastScoreRefreshTime = 0;
    private long lastDomainTime = 0;

    /**
     * True while the last tick or start was at most TIME + 5000 = 15000 ms ago. After stop, it
     * turns false 15 s after the last tick.
     */
    public boolean isLive() {
        if (System.currentTimeMillis() - startTime <= TIME + 5000L) {
            return true;
        }
        return false;
    }

    /**
     * After stop, a pending run returns at once without rescheduling, which ends the loop.
     * Otherwise start posts the next run 10 s later.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            if (isStop) return;
            startTime = System.currentTimeMillis();
            statics();
            send();
            start();
        }
    };

    public void start() {
        isStop = false;
        startTime = System.currentTimeMillis();
        // Removing any pending run first keeps only one queued, so calling start twice does not
        // double the tick rate.
        timerHandler.removeCallbacks(runnable);
        timerHandler.postDelayed(runnable, TIME);
    }


    private void send() {
        if (AppContext.isFrontRunning()) {
            // Runs only while the app is in the foreground, on a computation thread. The observer
            // below ignores every signal.
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    try {
                        // Each rate keeps its own last time, and all start at 0, so every event
                        // fires on the first foreground tick. Because checks happen only once per
                        // 10 s tick, a rate fires at the first tick after its span has passed.
                        if (System.currentTimeMillis() - lastRefresh10sTime >= 10 * 1000) {
                            LiveEventBus.get("KEY_REFRESH_RATE_10S",
                                    TimeToRefreshScoreDataEvent.class).post(new TimeToRefreshScoreDataEvent());
                            lastRefresh10sTime = System.currentTimeMillis();
                        }
                        if (System.currentTimeMillis() - lastRefresh30sTime >= 30 * 1000) {
                            LiveEventBus.get("KEY_REFRESH_RATE_30S", TimeToRefreshScoreDataEvent.class).
                                    post(new TimeToRefreshScoreDataEvent());
                            lastRefresh30sTime = System.currentTimeMillis();
                        }

                        // With 10 s ticks, 10 s after a post is still under 15 s, so this fires
                        // every second tick, about 20 s apart.
                        if (System.currentTimeMillis() - lastDetailRefreshTime >= 15 * 1000L) {
                            LiveEventBus.get("KEY_TimeToRefreshScoreDataDetial",
                                    TimeToRefreshScoreDataEvent.class).post(new TimeToRefreshScoreDataEvent());
                            lastDetailRefreshTime = System.currentTimeMillis();
                        }

                        if (System.currentTimeMillis() - lastRefresh60sTime >= 60 * 1000L) {
                            LiveEventBus.get("KEY_REFRESH_RATE_60S",
                                    TimeToRefreshScoreDataEvent.class).post(new TimeToRefreshScoreDataEvent());
                            lastRefresh60sTime = System.currentTimeMillis();
                        }
                        // This check is one-shot in two stages. The first pass sees 0 and sets the
                        // base time. The first pass more than 30 minutes later posts
                        // KEY_STOP_SENSOR and sets -1, which turns the block off for the life of
                        // the instance.
                        if (System.currentTimeMillis() - stopSensorBaseTime > 30 * 60 * 1000L && stopSensorBaseTime != -1) {
                            if (stopSensorBaseTime == 0) {
                                stopSensorBaseTime = System.currentTimeMillis();
                            } else {
                                stopSensorBaseTime = -1;
                                LiveEventBus.get("KEY_STOP_SENSOR", String.class).post("");
                            }
                        }

                        if (System.currentTimeMillis() - lastRefresh300sTime >= 300 * 1000L) {
                            LiveEventBus.get("KEY_REFRESH_RATE_300S",
                                    TimeToRefreshScoreDataEvent.class).post(new TimeToRefreshScoreDataEvent());
                            lastRefresh300sTime = System.currentTimeMillis();
                        }

                        if (System.currentTimeMillis() - lastRefresh180sTime >= 180 * 1000L) {
                            LiveEventBus.get("KEY_REFRESH_RATE_180S",
                                    TimeToRefreshScoreDataEvent.class).post(new TimeToRefreshScoreDataEvent());
                            lastRefresh180sTime = System.currentTimeMillis();
                        }

                        // Every tick is at least 10 s after the last, so this fires on every
                        // foreground tick.
                        if (System.currentTimeMillis() - lastRefresh5sTime >= 5000) {
                            LiveEventBus.get("KEY_REFRESH_RATE_5S", TimeToRefreshScoreDataEvent.class).
                                    post(new TimeToRefreshScoreDataEvent());
                            lastRefresh5sTime = System.currentTimeMillis();
                        }

                        if (System.currentTimeMillis() - lastScoreRefreshTime >= 20 * 1000) {
                            LiveEventBus.get("KEY_TimeToRefreshScoreData",
                                    TimeToRefreshScoreDataEvent.class).post(new TimeToRefreshScoreDataEvent());
                            lastScoreRefreshTime = System.currentTimeMillis();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached even when a check above threw, because the catch only prints the
                    // error. The observer discards the string.
                    emitter.onNext(mApplicationContext.getString(R.string.touch_callback));
                }

            }).subscribeOn(Schedulers.computation()).observeOn(Schedulers.computation())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String o) {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                        }

                    });
        }

        // The domain check keeps its own timestamp, apart from the 30-second refresh above. A value
        // of 0 means it has not run yet.
        if (System.currentTimeMillis() - lastDomainTime >= 8 * 60 * 1000L || lastDomainTime == 0) {
            // The time is set before the call, so the next check measures from this attempt
            // whatever the probe returns.
            lastDomainTime = System.currentTimeMillis();
            updateDomain();
        }
    }

    /**
     * Only sets a flag. The already posted run still fires once and returns without work.
     */
    public void stop() {
        isStop = true;
    }

    /**
     * counter starts at 0, so the first tick reports activity, starts the services and reports 300
     * s at once. After that, with 10 s ticks, activity goes out every 60 s, services are checked
     * every 30 s and online time every 300 s.
     */
    private void statics() {
        try {
            WaterMarkMatchManager.INSTANCE.addTime();
            ActiveStatusManager.INSTANCE.addTime();
            PointManager.getInstance().addTime();

            //每6次计时上报一次活跃数据
            if (counter % 6 == 0) {
                mainHttpApi.activeUserReport(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String data) {

                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {

                    }
                });
            }
            if (counter % 3 == 0) {
                startPushService(mApplicationContext);
                startIMService(mApplicationContext);
            }
            if (counter % 30 == 0) {
                upDateTime(5 * 60);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Incremented outside the try, so a failed step still advances the count. onFinish relies
        // on counter % 30 being the ticks since the last 300 s report.
        counter++;

    }

    private void upDateTime(int time) {
        // Online time is sent only when user info exists; otherwise the seconds are dropped. The
        // response is ignored.
        if (LoginManager.getUserInfo() != null) {
            statisticsHttpApi.onlineTime(time,
                    new ApiCallback<Response<String>>() {
                        @Override
                        public void onSuccess(Response<String> data) {

                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {

                        }
                    });
        }

    }


    public static void startPushService(Context context) {
        try {
            // The push service is started only in the foreground and only when not already
            // running. Any exception is printed and swallowed.
            if (AppContext.isFrontRunning() && !PushMessageService.isRunning()) {
                PushMessageService.startService(context, PushMessageService.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startIMService(Context context) {
        try {
            // Same foreground and not-running guard as startPushService, applied to the IM
            // service.
            if (AppContext.isFrontRunning() && !IMMessageService.isRunning()) {
                IMMessageService.startService(context, IMMessageService.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void updateDomain() {
        if (AppContext.isFrontRunning()) {
            // The new domain is stored only when the result is non-null and both its network state
            // and state flags are true. The second callback does nothing.
            TYDomainProviderSDK.getValidDomainReachbility(new Callback<PingResultBean>() {
                @Override
                public void onCallback(PingResultBean pingResultBean) {
                    if (pingResultBean != null && pingResultBean.isNetState() && pingResultBean.isState()) {
                        DomainCacheManager.getInstance().setNewDomain(pingResultBean.getDomainBean());
                    }

                }
            }, new Callback<Void>() {
                @Override
                public void onCallback(Void aVoid) {

                }
            });
        }
    }

    /**
     * Reports the remaining online time without stopping the tick.
     */
    public void onFinish() {
        // The 10 s ticks since the last 5-minute report plus whole seconds since the last tick. For
        // example, counter 37 with 4 s elapsed gives 70 + 4 = 74 passed to upDateTime.
        long timeDiff = (System.currentTimeMillis() - startTime) / 1000;
        int upTime = (int) (counter % 30 * 10 + timeDiff);
        // A total of zero is skipped, so nothing is sent right after a tick when counter is a
        // multiple of thirty.
        if (upTime > 0) {
            upDateTime(upTime);
        }
    }
}
