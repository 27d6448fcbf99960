/*
 * Singleton that persists the chosen environment as a string through MMKVManager and maps it back
 * to an EnvironmentType on read. saveAppEnv writes that string, while getAppEnv reads it once and
 * caches the result.
 */
package com.galdelin.hzb.driver.environment.utils;

import android.text.TextUtils;

import com.galdelin.hzb.driver.common.util.MMKVManager;

/**
 * 描述：环境管理管理类
 */
public class ConfigManager {

    public static final String AUTO = "develops";
    //保存当前环境的key值
    private static final String APP_ENV = "appEnvironment";


    private ConfigManager() {
    }

    /**
     * The nested holder class is initialised on the first call, giving one lazily created instance
     * under the JVM's thread-safe class initialisation.
     */
    public static ConfigManager getDefault() {
        return ConfigManager.HOLDER.INSTANCE;
    }

    private static class HOLDER {
        static ConfigManager INSTANCE = new ConfigManager();
    }


    public void saveAppEnv(EnvironmentType envEnum) {
        MMKVManager.get().encode(APP_ENV, envEnum.configType);
    }

    /**
     * Filled on the first getAppEnv and never cleared; saveAppEnv does not update it, so within
     * one process getAppEnv keeps returning the first value read.
     */
    private ConfigManager.EnvironmentType mCurrentEnvType = null;

    public ConfigManager.EnvironmentType getAppEnv() {
        if (this.mCurrentEnvType == null) {
            this.mCurrentEnvType = ConfigManager.EnvironmentType.map(MMKVManager.get().decodeString(APP_ENV));
        }
        return this.mCurrentEnvType;
    }



    public enum EnvironmentType {
        DEFAULT("config"),
        TEST("configTest"),
        UAT("configUat"),
        DEV("configDev"), PRODUCT("configProduct");

        String configType;

        EnvironmentType(String configType) {
            this.configType = configType;
        }

        /**
         * Compares the text against each constant's stored string; anything else, including null
         * (TextUtils.equals accepts null), falls through to DEFAULT.
         */
        public static EnvironmentType map(String type) {
            if (TextUtils.equals(DEV.configType, type)) {
                return DEV;
            } else if (TextUtils.equals(TEST.configType, type)) {
                return TEST;
            }else if(TextUtils.equals(UAT.configType, type)){
                return UAT;
            } else if (TextUtils.equals(PRODUCT.configType, type)){
                return PRODUCT;
            }else
                return DEFAULT;
        }
    }


}
