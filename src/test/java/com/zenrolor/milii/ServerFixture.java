package com.zenrolor.milii;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenrolor.milii.component.SPManager;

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
