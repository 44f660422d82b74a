/*
 * Login failure cases that share the static token list and the helpers of LoginTest. Each test
 * starts a sign-in on a new GameActivity before it runs, then answers that sign-in badly or drops
 * the plugin setting, and expects no token to reach the listener.
 */
package com.norlelix.sdk;

import android.app.Activity;

import com.norlelix.sdk.example.GameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs in its own JVM, as LoginTest does: no account is signed in, and none is signed in here. */
@RunWith(RobolectricTestRunner.class)
public class LoginFailureTest {

    private Activity activity;
    private ShadowActivity.IntentForResult signIn;

    @Before
    public void startSignIn() {
        // The token list is static and shared across tests, so it is emptied before each test.
        LoginTest.tokens.clear();
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Holds the sign-in screen that login started for a result, so each test can answer it.
        signIn = LoginTest.login(activity);
    }

    @Test
    public void answerWithoutDataHandsNoToken() {
        // An answer with RESULT_OK but no Intent data must not produce a token.
        LoginTest.answer(activity, signIn, null);
        assertTrue(LoginTest.tokens.isEmpty());
    }

    @Test
    public void failedStatusShowsDialogAndHandsNoToken() {
        // A status code other than the 0 used in the success tests counts as a failure.
        LoginTest.answer(activity, signIn, "{\"status\":{\"statusCode\":2001}}");
        assertTrue(LoginTest.tokens.isEmpty());
        // The failure is shown to the player in a dialog titled "登录失败".
        assertEquals("登录失败", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void settingsWithoutUserPluginStartNoSignIn() throws Exception {
        // With USER_PLUGIN removed, the new activity's init builds no user plugin, so login
        // neither starts a screen nor returns a token.
        StartTest.unset("USER_PLUGIN");
        assertNull(LoginTest.login(Robolectric.buildActivity(GameActivity.class).setup().get()));
        assertTrue(LoginTest.tokens.isEmpty());
    }
}
