package com.galdelin.hzb.driver.environment.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Settings of the current backend environment, read once by init() from the assets file named by
 * ConfigManager's environment type: config.properties, configTest.properties and so on. Keys are
 * those of PropertyKey.
 */
public class PropertyUtils {

    private static final Properties sProperties = new Properties();
    private static ConfigManager.EnvironmentType sEnvironmentType = ConfigManager.EnvironmentType.DEFAULT;

    private PropertyUtils() {
    }

    public static void init(Context context) {
        sEnvironmentType = ConfigManager.getDefault().getAppEnv();
        String fileName = sEnvironmentType.configType + ".properties";
        sProperties.clear();
        try (InputStream in = context.getAssets().open(fileName)) {
            sProperties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read assets/" + fileName, e);
        }
    }

    public static String getApiBaseUrl() {
        return sProperties.getProperty(PropertyKey.BASE_URL);
    }

    /**
     * Host of the agreement templates that DownloadTemplateActivity offers (static/template/...).
     */
    public static String getTemplateBaseUrl() {
        return sProperties.getProperty(PropertyKey.TEMPLATE_URL);
    }

    public static String getEnvironmentName() {
        return sProperties.getProperty(PropertyKey.NAME);
    }

    public static boolean isProduct() {
        return Boolean.parseBoolean(sProperties.getProperty(PropertyKey.IS_PRODUCT));
    }

    /**
     * The environment whose settings were loaded.
     */
    public static ConfigManager.EnvironmentType environmentMap() {
        return sEnvironmentType;
    }
}
