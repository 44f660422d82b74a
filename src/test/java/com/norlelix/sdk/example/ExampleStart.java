package com.norlelix.sdk.example;

import android.app.Activity;
import android.content.Intent;

import com.norlelix.sdk.platform.LinkPlatform;
import com.norlelix.sdk.platform.OnLoginListener;
import com.norlelix.sdk.verify.UToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertNotNull;

/**
 * Starts the app as Android does (the Application in the manifest, then the game's Activity),
 * logs in through LinkPlatform and answers the HMS sign-in screen with a signed-in account.
 * Run: mvn -B test -Dtest=ExampleStart -Drobolectric.logging=stdout (ShadowLog prints the SDK's log from the app's start)
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleStart {

    @Test
    public void startAndLogin() {
        final UToken[] received = new UToken[1];
        // create, start and resume run in the order Android uses, so init happens in onCreate
        // before login.
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).create().start().resume().get();

        LinkPlatform.getInstance().login(activity, new OnLoginListener() {
            @Override
            public void onLoginResult(UToken token) {
                received[0] = token;
                System.out.println("Login token: " + token);
            }
        });

        ShadowActivity shadow = Shadows.shadowOf(activity);
        // Expects the login to open the sign-in screen. If no screen opens, this is null.
        ShadowActivity.IntentForResult signIn = shadow.getNextStartedActivityForResult();
        String result = "{\"status\":{\"statusCode\":0},\"account\":{\"displayName\":\"Player One\","
                + "\"openId\":\"open-id-1\",\"unionId\":\"union-id-1\",\"accessToken\":\"access-token-1\"}}";
        // Status 0 with an account is the signed-in answer. It reaches LinkSDK through
        // GameActivity.onActivityResult.
        shadow.receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("HUAWEIID_SIGNIN_RESULT", result));

        // The token must arrive inside receiveResult, since the looper is never idled.
        assertNotNull(received[0]);
    }
}
