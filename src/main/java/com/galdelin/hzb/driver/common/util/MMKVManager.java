/*
 * Holds one eagerly created manager that forwards typed reads and writes to MMKV's default
 * instance. Because every call goes to that same instance, all screens share one store. MMKV must
 * be initialised before the first read or write.
 */
package com.galdelin.hzb.driver.common.util;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value store (token, user data, flags) over MMKV's default instance, which
 * MKApplication initialises. encode returns this manager, so writes can be chained.
 */
public class MMKVManager {

    private static final MMKVManager INSTANCE = new MMKVManager();

    private MMKVManager() {
    }

    public static MMKVManager get() {
        return INSTANCE;
    }

    /**
     * The instance is looked up on each call rather than kept in a field. This way, creating
     * INSTANCE at class load does not depend on MMKV already being initialised.
     */
    private static MMKV mmkv() {
        return MMKV.defaultMMKV();
    }

    /**
     * Returning this allows chaining, for example get().encode("a", 1).encode("b", true).
     */
    public MMKVManager encode(String key, String value) {
        mmkv().encode(key, value);
        return this;
    }

    public MMKVManager encode(String key, int value) {
        mmkv().encode(key, value);
        return this;
    }

    public MMKVManager encode(String key, long value) {
        mmkv().encode(key, value);
        return this;
    }

    public MMKVManager encode(String key, float value) {
        mmkv().encode(key, value);
        return this;
    }

    public MMKVManager encode(String key, double value) {
        mmkv().encode(key, value);
        return this;
    }

    public MMKVManager encode(String key, boolean value) {
        mmkv().encode(key, value);
        return this;
    }

    /**
     * Overloads without a default return MMKV's own value for a missing key.
     */
    public String decodeString(String key) {
        return mmkv().decodeString(key);
    }

    public String decodeString(String key, String defaultValue) {
        return mmkv().decodeString(key, defaultValue);
    }

    public int decodeInt(String key) {
        return mmkv().decodeInt(key);
    }

    public int decodeInt(String key, int defaultValue) {
        return mmkv().decodeInt(key, defaultValue);
    }

    public double decodeDouble(String key) {
        return mmkv().decodeDouble(key);
    }

    public boolean decodeBool(String key) {
        return mmkv().decodeBool(key);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return mmkv().decodeBool(key, defaultValue);
    }

    /**
     * After removal, reads of the key fall back to their defaults.
     */
    public void removeKey(String key) {
        mmkv().removeValueForKey(key);
    }
}
