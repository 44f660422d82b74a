/*
 * Typed reads over the Properties it is given.
 */
package com.norlelix.sdk;

import java.util.Properties;

/**
 * assets/developer_config.properties 中的配置
 */
public class SDKParams {

    private final Properties configs;

    public SDKParams(Properties configs) {
        this.configs = configs;
    }

    public String getString(String key) {
        return configs.getProperty(key);
    }

    /**
     * A missing key gives null, which parseBoolean treats as false; only "true", in any letter
     * case, gives true.
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }
}
