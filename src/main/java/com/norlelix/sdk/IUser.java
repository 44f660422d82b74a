/*
 * User plugin contract covering login (plain or with custom data), account switching and center,
 * logout, player data submission, anti-addiction and real-name checks, exit and gift codes.
 */
package com.norlelix.sdk;

import android.app.Activity;

/**
 * 用户插件接口
 */
public interface IUser extends IPlugin {

    void login(Activity context);

    void loginCustom(Activity context, String customData);

    void switchLogin();

    boolean showAccountCenter();

    void logout();

    void submitExtraData(UserExtraData extraData);

    void queryAntiAddiction();

    void realNameRegister();

    void exit();

    void postGiftCode(String giftCode);
}
