/*
 * WebSocket client on the Java-WebSocket library. Its four event callbacks only write to the
 * Android log under one tag; received messages are neither parsed nor passed on.
 */
package com.galdelin.hzb.driver.common.http;

import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * WebSocket client for server pushes; it logs what it receives.
 */
public class JWebSocketClient extends WebSocketClient {

    private static final String TAG = "JWebSocketClient";

    /**
     * Only sets the target URI; the caller starts the connection through the library's connect
     * methods.
     */
    public JWebSocketClient(URI serverUri) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        Log.d(TAG, "onOpen " + handshake.getHttpStatus());
    }

    @Override
    public void onMessage(String message) {
        Log.d(TAG, "onMessage " + message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.d(TAG, "onClose " + code + " " + reason);
    }

    @Override
    public void onError(Exception ex) {
        // Logged at error level with the exception's string form only, without a stack trace.
        Log.e(TAG, "onError " + ex);
    }
}
