/*
 * Logs in through LinkPlatform and checks the UToken that reaches the game's listener. The helpers
 * login and answer are also used by LoginFailureTest: login records each token in the static list
 * and returns the sign-in screen that was started, and answer replies to that screen with a JSON
 * result. The single test signs in once through the screen and then checks that a second login
 * needs no screen.
 */
package com.norlelix.sdk;

import android.app.Activity;
import android.content.Intent;

import com.norlelix.sdk.example.GameActivity;
import com.norlelix.sdk.platform.LinkPlatform;
import com.norlelix.sdk.platform.OnLoginListener;
import com.norlelix.sdk.verify.UToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Each test class runs in a new JVM (surefire reuseForks=false): the HMS stand-in starts with no account signed in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Static so that LoginFailureTest can read the tokens its logins produce; each caller must
     * clear it.
     */
    static final List<UToken> tokens = new ArrayList<>();

    /**
     * Returns null when login started no activity for a result, for example when the account is
     * already signed in or there is no user plugin.
     */
    static ShadowActivity.IntentForResult login(Activity activity) {
        LinkPlatform.getInstance().login(activity, new OnLoginListener() {
            @Override
            public void onLoginResult(UToken token) {
                tokens.add(token);
            }
        });
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    static void answer(Activity activity, ShadowActivity.IntentForResult signIn, String json) {
        // The JSON goes under HUAWEIID_SIGNIN_RESULT; a null json sends RESULT_OK with no Intent
        // at all.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
                json == null ? null : new Intent().putExtra("HUAWEIID_SIGNIN_RESULT", json));
    }

    @Test
    public void signInScreenThenSilentLogin() {
        Activity activity = Robolectric.buildActivity(GameActivity.class).setup().get();

        // No account is signed in yet, so the first login must open the sign-in screen.
        ShadowActivity.IntentForResult signIn = login(activity);
        assertNotNull(signIn);
        answer(activity, signIn, "{\"status\":{\"statusCode\":0},\"account\":{\"displayName\":\"Player One\","
                + "\"openId\":\"open-1\",\"unionId\":\"union-1\",\"accessToken\":\"access-1\"}}");

        assertEquals(1, tokens.size());
        UToken token = tokens.get(0);
        // Maps openId to getOpenId, unionId to getUserID, displayName to getUsername and
        // accessToken to getToken.
        assertEquals("open-1", token.getOpenId());
        assertEquals("union-1", token.getUserID());
        assertEquals("Player One", token.getUsername());
        assertEquals("access-1", token.getToken());

        // The second login opens no screen but still delivers a token for the same account.
        assertNull(login(activity));
        assertEquals(2, tokens.size());
        assertEquals("open-1", tokens.get(1).getOpenId());
    }
}
