/*
 * Plays the game's Activity in tests: it sets a plain FrameLayout as content, starts the SDK
 * through LinkPlatform.init in onCreate, and forwards resume, pause and activity results to
 * LinkSDK, which hands them to any registered callback. Login answers reach the SDK through
 * onActivityResult.
 */
package com.norlelix.sdk.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.norlelix.sdk.LinkSDK;
import com.norlelix.sdk.platform.LinkPlatform;

/**
 * The game's Activity, as a game that embeds LinkSDK writes it.
 */
public class GameActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view exists before init runs.
        setContentView(new FrameLayout(this));
        LinkPlatform.getInstance().init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded after super, so the SDK sees the Activity already resumed.
        LinkSDK.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LinkSDK.getInstance().onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sign-in screen results reach the SDK only through this forward.
        LinkSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
