/*
 * Message service bound to the "push" channel name; its static isRunning asks the shared running
 * set for that name.
 */
package com.pelrorex.douqiu.xmsport.service;

/**
 * Keeps the connection to the push server while the app runs.
 */
public class PushMessageService extends MessageService {
    private static final String CHANNEL = "push";

    public PushMessageService() {
        super(CHANNEL);
    }

    public static boolean isRunning() {
        return isRunning(CHANNEL);
    }
}
