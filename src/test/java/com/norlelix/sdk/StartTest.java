/*
 * Checks the start sequence: the Application hooks load the settings and start the proxy, and the
 * Activity's init reaches the ads plugin. The static helpers, which read LinkSDK-tagged log
 * messages, read private fields and remove a loaded setting, are shared with the other test
 * classes.
 */
package com.norlelix.sdk;

import com.norlelix.sdk.example.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * True when any LinkSDK-tagged message contains text as a substring.
     */
    static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LinkSDK")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** A private field's value, for a case that no public call reaches. */
    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's runtime class, so a field inherited from a
        // superclass throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Drops a setting that the application loaded, as in a game whose settings lack it. */
    static void unset(String key) throws Exception {
        ((java.util.Properties) field(LinkSDK.getInstance().getSDKParams(), "configs")).remove(key);
    }

    @Test
    public void applicationLoadsSettingsAndStartsProxy() {
        // The same Application object proves that the manifest's Application hook ran before any
        // test code.
        assertSame(RuntimeEnvironment.getApplication(), LinkSDK.getInstance().getApplication());
        // The proxy logs the app id and name taken from the settings.
        assertTrue(logged("appid = 104000000 appName = LinkSDK HuaWei"));
    }

    @Test
    public void initReachesHuaWeiAdsWhichAutoLoads() {
        // Building the activity runs init, which must log the configured native and rewarded ids
        // and load ads on its own.
        Robolectric.buildActivity(GameActivity.class).setup();

        assertTrue(logged("nativeId = native_ad_id_1,native_ad_id_2,native_ad_id_3"));
        assertTrue(logged("rewardedadId = rewarded_video_ad_id"));
        assertTrue(logged("onRewardedLoaded"));
        assertTrue(logged("Ad loaded"));
    }
}
