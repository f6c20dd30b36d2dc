package com.zenrolor.milii.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zenrolor.milii.App;
import com.zenrolor.milii.utils.StringUtil;

import java.util.Map;

/**
 * SharePreference封装
 */
public class SPManager {
    private static final String FILE_NAME = "share_data";
    private SharedPreferences mSharePref;
    private Context context;
    private Gson gson;

    private static volatile SPManager INSTANCE;

    /**
     * Double-checked locking. The volatile on INSTANCE makes other threads see a fully built
     * object, and the lock means only the first caller constructs one.
     */
    public static SPManager getInstance(){
        if (INSTANCE == null) {
            synchronized (SPManager.class) {
                if (INSTANCE == null){
                    INSTANCE = new SPManager();
                }
            }
        }
        return INSTANCE;
    }

    private SPManager() {
        this.context = App.getInstance();
        this.gson = new Gson();
        mSharePref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 获取保存的Object对象
     */
    public <T> T getJson(String key, Class<T> clazz) {
        // A missing key reads as "", which returns null. A stored string that is not valid JSON
        // for clazz makes Gson throw. A non-String value under the key makes getString throw
        // ClassCastException.
        String str = get(key, "");
        if(StringUtil.isEmpty(str)) {
            return null;
        }
        return gson.fromJson(str, clazz);
    }

    public void putJson(String key, Object object){
        // Read this value back with getJson and the same class.
        put(key, gson.toJson(object));
    }

    /**
     * put preferences
     *
     * @param key    key
     * @param object value
     */
    public void put(String key, Object object) {
        SharedPreferences.Editor editor = mSharePref.edit();
        // String, Integer, Boolean, Float and Long are stored natively. Anything else, such as a
        // Double, is stored via toString(), so read it with get(key, String).
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null){
            // Putting a null string removes the key, so contains(key) becomes false.
            editor.putString(key, null);
        } else {
            editor.putString(key, object.toString());
        }
        // apply() updates memory at once and writes to disk later. No failure is reported.
        editor.apply();
    }

    /**
     * get int preferences
     *
     * @param key          The name of the preference to retrieve
     * @param defaultValue Value to return if this preference does not exist
     * @return The preference value if it exists, or defaultValue.
     */
    public int get(String key, int defaultValue) {
        // The overload is chosen by the type of defaultValue and must match the stored type. For
        // example, put(key, 5L) followed by get(key, 0) throws ClassCastException.
        return mSharePref.getInt(key, defaultValue);
    }

    /**
     * get long preferences
     *
     * @param key          The name of the preference to retrieve
     * @param defaultValue Value to return if this preference does not exist
     * @return The preference value if it exists, or defaultValue.
     */
    public long get(String key, long defaultValue) {
        return mSharePref.getLong(key, defaultValue);
    }

    /**
     * get float preferences
     *
     * @param key          The name of the preference to retrieve
     * @param defaultValue Value to return if this preference does not exist
     * @return The preference value if it exists, or defaultValue.
     */
    public float get(String key, float defaultValue) {
        return mSharePref.getFloat(key, defaultValue);
    }

    /**
     * get boolean preferences
     *
     * @param key          The name of the preference to retrieve
     * @param defaultValue Value to return if this preference does not exist
     * @return The preference value if it exists, or defaultValue.
     */
    public boolean get(String key, boolean defaultValue) {
        return mSharePref.getBoolean(key, defaultValue);
    }

    /**
     * get string preferences
     *
     * @param key          The name of the preference to retrieve
     * @param defaultValue Value to return if this preference does not exist
     * @return The preference value if it exists, or defaultValue.
     */
    public String get(String key, String defaultValue) {
        return mSharePref.getString(key, defaultValue);
    }

    /**
     * remove key's preference
     *
     * @param key The name of the preference to remove
     */
    public void remove(String key) {
        SharedPreferences.Editor editor = mSharePref.edit();
        editor.remove(key).apply();
    }

    /**
     * remove all preferences
     */
    public void clear() {
        SharedPreferences.Editor editor = mSharePref.edit();
        editor.clear().apply();
    }

    /**
     * 判断某个key对应的 preferences是否存在
     * @param key
     * @return
     */
    public boolean contains(String key){
        return mSharePref.contains(key);
    }

    /**
     * Returns a map containing a list of pairs key/value representing
     * the preferences.
     *
     * @return Returns a map containing a list of pairs key/value representing
     *         the preferences.
     */
    public Map<String, ?> getAll() {
        // Treat the returned map as read-only. Edits to it do not change the stored preferences.
        return mSharePref.getAll();
    }

}
