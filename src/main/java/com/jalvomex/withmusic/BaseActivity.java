/*
 * Starts the given intent and closes the current activity; context and from are unused.
 */
package com.jalvomex.withmusic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class BaseActivity extends Activity {

    public void intrestialAdLoaded(Context context, String from, Intent intent) {
        startActivity(intent);
        finish();
    }
}
