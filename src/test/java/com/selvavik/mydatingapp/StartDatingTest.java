/*
 * Checks under Robolectric that StartDating opens the site chosen by the launch intent's "id"
 * extra and its matching title. With id 5 the page and the title "POF" are expected, with no id
 * the cupid address, and with 23 nothing loads and the progress bar stays in front. The ad tests
 * stop the activity after onCreate and fire ad callbacks by hand, expecting each one to load the
 * site. The last test calls the page callbacks directly to check the toast and the swap from
 * progress bar to page.
 */
package com.selvavik.mydatingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartDatingTest {
    private static final String POF = "https://www.pof.com/";

    /**
     * Leaves the extra out entirely when id is null, so the activity sees no "id" at all, as
     * started(null) needs.
     */
    private static Intent intent(Integer id) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        return id == null ? intent : intent.putExtra("id", (int) id);
    }

    private static StartDating started(Integer id) {
        return Robolectric.buildActivity(StartDating.class, intent(id)).setup().get();
    }

    /**
     * Stops after onCreate with id 5, so no site is loaded until a test fires an ad callback
     * itself.
     */
    private static StartDating created() {
        return Robolectric.buildActivity(StartDating.class, intent(5)).create().get();
    }

    private static String loadedUrl(StartDating activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /**
     * Reads the private "interstitial" field and then its "listener" field by reflection, so
     * renaming either field breaks these tests.
     */
    private static AdListener listener(StartDating activity) {
        InterstitialAd ad = ReflectionHelpers.getField(activity, "interstitial");
        return ReflectionHelpers.getField(ad, "listener");
    }

    @Test
    public void opensTheChosenSiteAfterTheAd() {
        StartDating pof = started(5);
        assertEquals(POF, loadedUrl(pof));
        assertEquals("POF", pof.getSupportActionBar().getTitle());

        assertEquals("https://www.cupid.com", loadedUrl(started(null)));

        StartDating unknown = started(23);
        assertNull(loadedUrl(unknown));
        assertEquals(View.INVISIBLE, unknown.findViewById(R.id.webview).getVisibility());
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void everyAdOutcomeLoadsTheSite() {
        StartDating failed = created();
        assertNull(loadedUrl(failed));
        // Only the call matters here; the site is expected to load whatever error code arrives.
        listener(failed).onAdFailedToLoad(3);
        assertEquals(POF, loadedUrl(failed));

        StartDating left = created();
        listener(left).onAdLeftApplication();
        assertEquals(POF, loadedUrl(left));

        StartDating notReady = created();
        // The site must open even when the ad does not report itself as loaded.
        notReady.displayInterstitial();
        assertEquals(POF, loadedUrl(notReady));
    }

    @Test
    public void showsLoadingFeedback() {
        StartDating activity = started(5);
        WebView webView = activity.findViewById(R.id.webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // Drives the client's callbacks directly instead of waiting for a real page load.
        client.onPageStarted(webView, POF, null);
        assertEquals("Loading Please Wait", ShadowToast.getTextOfLatestToast());

        client.onPageFinished(webView, POF);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
    }
}
