package com.pelrorex.douqiu.xmsport.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import message.server.MessageServer;

/**
 * Keeps the connection to the IM server while the app runs; HandlerTimerService restarts it when it has stopped.
 */
public class IMMessageService extends Service {
    private static volatile boolean running;

    public static boolean isRunning() {
        return running;
    }

    public static void startService(Context context, Class<? extends Service> service) {
        context.startService(new Intent(context, service));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        MessageServer.connect("im");
    }

    @Override
    public void onDestroy() {
        MessageServer.disconnect("im");
        running = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
