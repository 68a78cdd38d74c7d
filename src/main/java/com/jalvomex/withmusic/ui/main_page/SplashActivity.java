/*
 * Shows the splash screen: it starts OneSignal push handling, makes the window fullscreen with no
 * title, runs the ConsentSDK consent check and sets the splash layout. After SPLASH_DELAY
 * milliseconds, a Handler-posted Runnable loads a banner ad and an interstitial ad, then hands the
 * MainActivity intent to the inherited intrestialAdLoaded. onDestroy removes that Runnable, so
 * leaving within the delay stops the ads and the handoff.
 */
package com.jalvomex.withmusic.ui.main_page;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.OneSignal;
import com.jalvomex.withmusic.BaseActivity;
import com.jalvomex.withmusic.ConsentSDK;
import com.jalvomex.withmusic.R;

public class SplashActivity extends BaseActivity {

    /**
     * The delay is in milliseconds, so 3000 means three seconds.
     */
    private int SPLASH_DELAY = 3000;
    private Handler mDelayHandler;
    private Runnable mRunnable;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // OneSignal Initialization
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        // requestWindowFeature has to be called before setContentView, so these window calls come
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ConsentSDK consentSDK = new ConsentSDK.Builder(this)
                .addCustomLogTag("CUSTOM_TAG")
                .addPrivacyPolicy("http://app-site.example/privacy-policy.html")
                .addPublisherId("pub-0000000000000000") //Add your admob publisher id
                .build();
        // The consent result is not used here, and ad requests are later built by
        // ConsentSDK.getAdRequest.
        consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
            @Override
            public void onResult(boolean isNewConsetGiven) {
            }
        });

        setContentView(R.layout.splash_activity);

        init();


    }

    private void init() {
        mRunnable = new Runnable() {
            public void run() {

                // The lookup works because the Runnable only runs after setContentView has
                // inflated the splash layout.
                AdView mAdView = findViewById(R.id.adView);
                mAdView.loadAd(ConsentSDK.getAdRequest(getApplicationContext()));

                //Interstital Ads
                interstitialAd=new InterstitialAd(getApplicationContext());
                interstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial_Ads));
                interstitialAd.loadAd(ConsentSDK.getAdRequest(getApplicationContext()));
                // The interstitial is shown as soon as it finishes loading.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if(interstitialAd.isLoaded())
                            interstitialAd.show();
                    }
                });

                // Navigation is requested right away without waiting for the interstitial, using
                // the tag "splash".
                intrestialAdLoaded(SplashActivity.this.getApplicationContext(),"splash",new Intent(SplashActivity.this,
                        MainActivity.class));
            }
        };

        mDelayHandler = new Handler();
        mDelayHandler.postDelayed(mRunnable, SPLASH_DELAY);
    }

    protected void onDestroy() {
        if(mDelayHandler != null) {
            // Removing the pending Runnable keeps ad loading and navigation from running on a
            // destroyed activity.
            mDelayHandler.removeCallbacks(mRunnable);
        }
        super.onDestroy();
    }
}
