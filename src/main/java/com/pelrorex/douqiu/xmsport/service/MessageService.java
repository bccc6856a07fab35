/*
 * Base Service for one named MessageServer channel. A subclass passes its channel name to the
 * constructor. onCreate records the name in a process-wide set and connects; onDestroy disconnects
 * and removes it. The static isRunning reads that set, so other code can tell whether a channel's
 * service is alive without binding to it. startService launches a given service class.
 */
package com.pelrorex.douqiu.xmsport.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import message.server.MessageServer;

/**
 * Keeps the connection to one message server's channel while the app runs; HandlerTimerService restarts it when it
 * has stopped.
 */
abstract class MessageService extends Service {
    /**
     * A concurrent set because static isRunning may read it from any thread while the lifecycle
     * callbacks add and remove names. Entries are keyed by channel name only, so two services
     * using one name would share one entry.
     */
    private static final Set<String> running = ConcurrentHashMap.newKeySet();
    private final String channel;

    MessageService(String channel) {
        this.channel = channel;
    }

    static boolean isRunning(String channel) {
        return running.contains(channel);
    }

    public static void startService(Context context, Class<? extends Service> service) {
        context.startService(new Intent(context, service));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel is marked before connect is called, so isRunning is already true while the
        // connection is being made.
        running.add(channel);
        MessageServer.connect(channel);
    }

    @Override
    public void onDestroy() {
        MessageServer.disconnect(channel);
        // The name is removed only after disconnect has been called.
        running.remove(channel);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it is only ever started.
        return null;
    }
}
