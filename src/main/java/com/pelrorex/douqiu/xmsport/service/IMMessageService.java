/*
 * Message service bound to the "im" channel name; its static isRunning asks the shared running set
 * for that name.
 */
package com.pelrorex.douqiu.xmsport.service;

/**
 * Keeps the connection to the IM server while the app runs.
 */
public class IMMessageService extends MessageService {
    private static final String CHANNEL = "im";

    public IMMessageService() {
        super(CHANNEL);
    }

    public static boolean isRunning() {
        return isRunning(CHANNEL);
    }
}
