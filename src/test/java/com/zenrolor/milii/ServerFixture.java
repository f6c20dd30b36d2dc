package com.zenrolor.milii;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenrolor.milii.component.SPManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the backend replacement of stubs/ once on a free loopback port, points the app's base-URL
 * setting at it, and waits on the main looper for its answers.
 */
public final class ServerFixture {

    private static BackendServer server;

    private ServerFixture() {
    }

    /** The running replacement with its seed state restored, and the app's stored settings cleared. */
    public static synchronized BackendServer fresh() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("milii.baseUrl", server.getBaseUrl());
        } else {
            server.reset();
        }
        SPManager.getInstance().clear();
        return server;
    }

    /**
     * Runs the action while the replacement does not listen, so the app's requests fail to connect;
     * then starts it again on the same port (the app's base URL) with the seed state.
     */
    public static synchronized void offline(Runnable action) {
        int port = server.getPort();
        server.stop();
        try {
            action.run();
        } finally {
            server = BackendServer.start(port);
        }
    }

    /** The data the replacement answers a GET of this path with ("auth/v1/order?id=1"): what it now holds. */
    public static JsonElement get(String path) {
        try (InputStreamReader in = new InputStreamReader(
                new URL(server.getBaseUrl() + path).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().get("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) {
        for (int tries = 0; !condition.getAsBoolean(); tries++) {
            if (tries == 1000) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
