package com.zenrolor.milii.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A stable id for this device: a UUID derived from ANDROID_ID, or a random one when there is no
 * usable ANDROID_ID. It is kept in SharedPreferences, so it is made only once.
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    /**
     * The ANDROID_ID that some old devices all share.
     */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    private final String uuid;

    public DeviceUuidFactory(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String id = prefs.getString(PREFS_DEVICE_ID, null);
        if (id == null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId != null && !androidId.isEmpty() && !BROKEN_ANDROID_ID.equals(androidId)) {
                id = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
            } else {
                id = UUID.randomUUID().toString();
            }
            prefs.edit().putString(PREFS_DEVICE_ID, id).apply();
        }
        uuid = id;
    }

    public String getDeviceUuid() {
        return uuid;
    }
}
