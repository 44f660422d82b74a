/*
 * Robolectric tests of the ad flows reached through LinkPlatform on a started GameActivity:
 * splash, rewarded video, interstitials, banner and native slots. Tests record outcomes in the
 * events list, through the reward listener set in startGame or through their own listeners, or
 * read LinkSDK-tagged log messages and the views the activity shows. shown walks the window's view
 * tree to find the visible ad views, and the reflection helpers of StartTest reach plugin state
 * and settings that no public call exposes.
 */
package com.norlelix.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.NativeView;
import com.huawei.hms.ads.splash.SplashView;
import com.norlelix.sdk.example.GameActivity;
import com.norlelix.sdk.impl.SimpleDefaultAds;
import com.norlelix.sdk.platform.LinkPlatform;
import com.norlelix.sdk.platform.adlistener.OnAdListener;
import com.norlelix.sdk.platform.adlistener.OnRewardAdListener;
import com.norlelix.sdk.plugin.LinkAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private final LinkPlatform platform = LinkPlatform.getInstance();
    /**
     * Filled by the listeners in order, so a test can compare the exact sequence of callbacks.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void startGame() {
        // setup runs create through resume and makes the window visible, so onCreate has already
        // called LinkPlatform.init and shown views report isShown.
        activity = Robolectric.buildActivity(GameActivity.class).setup().windowFocusChanged(true).get();
        // Only rewards and errors are recorded here; "error" appearing in a list means a test
        // failed.
        platform.setRewardedVideoListener(new OnRewardAdListener() {
            @Override
            public void onReward(String rewardName, String rewardAmount) {
                events.add("reward");
            }

            @Override
            public void onError(String msg) {
                events.add("error");
            }
        });
    }

    /** The views of a type that the activity shows, in tree order. */
    @SuppressWarnings("unchecked")
    private <T extends View> List<T> shown(Class<T> type) {
        List<T> found = new ArrayList<>();
        // Breadth-first walk from the decor view, so parents come before their children.
        List<View> queue = new ArrayList<>(Arrays.asList(activity.getWindow().getDecorView()));
        while (!queue.isEmpty()) {
            View view = queue.remove(0);
            // isShown is false for a view that is hidden, whose ancestor is hidden, or that is
            // detached, so removed or hidden ads are not counted.
            if (type.isInstance(view) && view.isShown()) {
                found.add((T) view);
            }
            // The instanceof check is part of the loop condition, so views that are not ViewGroups
            // add no children.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                queue.add(((ViewGroup) view).getChildAt(i));
            }
        }
        return found;
    }

    /**
     * Shows the native slot for place and returns the title text of the native view that appears.
     */
    private String nativeTitle(double place) {
        platform.showNativeAd(place);
        List<NativeView> views = shown(NativeView.class);
        // The last NativeView in tree order is taken as the one just shown.
        return ((TextView) views.get(views.size() - 1).getTitleView()).getText().toString();
    }

    @Test
    public void splashLoadsShowsAndCloses() throws Exception {
        OnAdListener listener = new OnAdListener() {
            @Override
            public void onAdLoad(String msg) {
                events.add("load");
            }

            @Override
            public void onAdClosed(String msg) {
                events.add("closed");
            }
        };
        // The ad is loaded before it is shown, and one SplashView must be visible at once.
        platform.loadSplashAd(listener);
        platform.showSplashAd(activity, listener);
        assertEquals(1, shown(SplashView.class).size());

        // Running the tasks posted to the main looper lets the ad report load and then close,
        // after which its view is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("load", "closed"), events);
        assertTrue(shown(SplashView.class).isEmpty());

        // A splash still showing when its 8-second timeout fires closes too.
        events.clear();
        platform.showSplashAd(activity, listener);
        // The timeout handler lives on the ads plugin inside LinkAds and has no public accessor,
        // so it is read by reflection.
        Handler timeout = (Handler) StartTest.field(StartTest.field(LinkAds.getInstance(), "adsPlugin"), "timeoutHandler");
        // Dispatching the message directly runs the handler's code at once, so the test does not
        // have to advance the clock.
        timeout.dispatchMessage(timeout.obtainMessage(1001));
        assertEquals(Arrays.asList("closed"), events);
        assertTrue(shown(SplashView.class).isEmpty());
    }

    @Test
    public void rewardedVideoRewards() {
        // A load followed by a show must give exactly one reward and no error.
        platform.loadRewardedAd();
        platform.showRewardedAdVideo();
        assertEquals(Arrays.asList("reward"), events);
    }

    @Test
    public void interstitialsOpenAndLoadTheNextOnClose() {
        // Both the plain and the video interstitial go through the same checks.
        for (Runnable show : Arrays.<Runnable>asList(platform::showInterstitialAd, platform::showInterstitialVideoAd)) {
            // The log is cleared on each pass so that the second show is not judged with the first
            // one's messages.
            ShadowLog.clear();
            show.run();
            List<String> logs = new ArrayList<>();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LinkSDK")) {
                logs.add(item.msg);
            }
            // Each show must open, close and then load the next ad, in that order.
            assertEquals(Arrays.asList("onAdOpened", "Ad closed", "Ad loaded"), logs);
        }
    }

    @Test
    public void bannerShowsAtTheBottomAndHides() throws Exception {
        platform.showBanner();
        List<BannerView> banners = shown(BannerView.class);
        assertEquals(1, banners.size());
        // The banner sits in a container whose layout gravity places it centred at the bottom.
        View container = (View) banners.get(0).getParent();
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);

        platform.hideBanner();
        assertTrue(shown(BannerView.class).isEmpty());

        // Settings without a banner id show none.
        StartTest.unset("BANNER_ID");
        // A new activity runs init again with the loaded settings, which now lack BANNER_ID.
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        platform.showBanner();
        assertTrue(shown(BannerView.class).isEmpty());
    }

    @Test
    public void nativeAdsShowTheirSlotsAndHide() {
        // Hiding a slot that was never shown must not throw.
        platform.hideNativeAd(2);
        // Place 2 shows the first id of the native list.
        assertEquals("Ad native_ad_id_1", nativeTitle(2));
        // A set comparison lets places 4 and 5 take the other two ids in either order.
        assertEquals(new HashSet<>(Arrays.asList("Ad native_ad_id_2", "Ad native_ad_id_3")),
                new HashSet<>(Arrays.asList(nativeTitle(4), nativeTitle(5))));
        assertEquals(3, shown(NativeView.class).size());

        // The close button on the first native view hides that ad, just as hideNativeAd does for
        // the other two.
        shown(NativeView.class).get(0).findViewById(com.sx.brnf.huawei.R.id.btn_close).performClick();
        platform.hideNativeAd(4);
        platform.hideNativeAd(5);
        assertTrue(shown(NativeView.class).isEmpty());
    }

    @Test
    public void simpleDefaultAdsRewardsAtOnce() {
        // SimpleDefaultAds is built directly, without a settings lookup, and rewards as soon as a
        // video is requested.
        IADs ads = new SimpleDefaultAds();
        ads.init(activity);
        ads.showRewardVideo();
        assertEquals(Arrays.asList("reward"), events);
    }
}
