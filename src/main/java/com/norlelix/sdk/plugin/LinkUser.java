/*
 * Holds the user plugin built from the USER_PLUGIN setting and forwards login calls to it.
 */
package com.norlelix.sdk.plugin;

import android.app.Activity;

import com.norlelix.sdk.IUser;
import com.norlelix.sdk.LinkSDK;

/**
 * 用户插件的入口，插件由配置中的 USER_PLUGIN 指定
 */
public class LinkUser {

    private static LinkUser instance;

    /**
     * Stays null until init runs, and also when the setting is blank or the class cannot be
     * created.
     */
    private IUser userPlugin;

    private LinkUser() {

    }

    public static LinkUser getInstance() {
        if (instance == null) {
            instance = new LinkUser();
        }
        return instance;
    }

    public void init() {
        userPlugin = LinkSDK.getInstance().newPlugin("USER_PLUGIN");
    }

    public void login(Activity context) {
        // Before init, or without a plugin, both login calls return without any callback.
        if (userPlugin == null) {
            return;
        }
        userPlugin.login(context);
    }

    public void login(Activity context, String customData) {
        if (userPlugin == null) {
            return;
        }
        userPlugin.loginCustom(context, customData);
    }
}
