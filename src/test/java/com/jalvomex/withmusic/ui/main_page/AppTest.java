/*
 * Robolectric tests of the splash hand-off, the one-time consent prompt and tapping a video in the
 * main list. Each test drives the main looper by hand through its shadow, so delayed posts and
 * dialog clicks run only when it is idled.
 */
package com.jalvomex.withmusic.ui.main_page;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.widget.VideoView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.jalvomex.withmusic.ConsentSDK;
import com.jalvomex.withmusic.R;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void splashGoesOnAfterThreeSeconds() {
        SplashActivity splash = setupActivity(SplashActivity.class);
        // Idling 2900 ms and then 100 ms more brackets the three-second delay: nothing has started
        // before it, and MainActivity has started at 3000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentIsAskedOnce() {
        Activity activity = setupActivity(Activity.class);
        StringBuilder results = new StringBuilder();
        ConsentSDK consentSDK = new ConsentSDK.Builder(activity).build();
        consentSDK.checkConsent(results::append);
        // Before any answer the key is missing, so the request asks for non-personalized ads.
        assertEquals("1", ConsentSDK.getAdRequest(activity).getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(ConsentSDK.getAdRequest(activity).getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        consentSDK.checkConsent(results::append);
        // true comes from the first, answered call, then false from the second, which finds the
        // stored answer and shows no dialog.
        assertEquals("truefalse", results.toString());
    }

    @Test
    public void mainPagePlaysTheTappedVideo() throws Exception {
        // A plain Activity supplies the Movies folder, so both files exist before MainActivity's
        // onCreate lists them.
        File movies = setupActivity(Activity.class).getExternalFilesDir("Movies");
        new File(movies, "a").createNewFile();
        new File(movies, "b").createNewFile();
        MainActivity main = setupActivity(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.rv_video_list);
        assertEquals(2, list.getChildCount());
        list.getChildAt(1).performClick();
        assertEquals(main.albumArrayList.get(1).strImagePath,
                shadowOf((VideoView) main.findViewById(R.id.video_view)).getVideoPath());
    }
}
