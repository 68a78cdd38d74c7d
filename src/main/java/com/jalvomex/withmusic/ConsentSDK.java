/*
 * Asks the user once whether ads may be personalized, keeps the answer in the private "consent"
 * preferences, and builds AdMob requests from it. A Builder fills in the context, log tag, privacy
 * policy text and publisher id. checkConsent reads and writes the "personalized" key, and the
 * static getAdRequest reads the same key, so the two share state only through those preferences.
 */
package com.jalvomex.withmusic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public class ConsentSDK {

    Context context;
    String logTag, privacyPolicy, publisherId;

    public interface ConsentCallback {
        void onResult(boolean isNewConsetGiven);
    }

    public static class Builder {
        ConsentSDK consentSDK = new ConsentSDK();

        public Builder(Context context) {
            consentSDK.context = context;
        }

        public Builder addCustomLogTag(String logTag) {
            consentSDK.logTag = logTag;
            return this;
        }

        public Builder addPrivacyPolicy(String privacyPolicy) {
            consentSDK.privacyPolicy = privacyPolicy;
            return this;
        }

        public Builder addPublisherId(String publisherId) {
            consentSDK.publisherId = publisherId;
            return this;
        }

        public ConsentSDK build() {
            return consentSDK;
        }
    }

    public void checkConsent(ConsentCallback callback) {
        SharedPreferences preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
        // Any stored answer, true or false, skips the dialog, and the callback gets false.
        if (preferences.contains("personalized")) {
            callback.onResult(false);
            return;
        }
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            // Only the Yes button stores true; No stores false.
            boolean personalized = which == DialogInterface.BUTTON_POSITIVE;
            preferences.edit().putBoolean("personalized", personalized).apply();
            Log.d(logTag, publisherId + " personalized: " + personalized);
            callback.onResult(true);
        };
        new AlertDialog.Builder(context).setMessage("Personalized ads? Privacy policy: " + privacyPolicy)
                .setPositiveButton("Yes", listener).setNegativeButton("No", listener).show();
    }

    public static AdRequest getAdRequest(Context context) {
        Bundle extras = new Bundle();
        // A missing key counts as false, so requests carry npa=1 for non-personalized ads before
        // any answer and after No.
        if (!context.getSharedPreferences("consent", Context.MODE_PRIVATE).getBoolean("personalized", false)) {
            extras.putString("npa", "1");
        }
        return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
    }
}
