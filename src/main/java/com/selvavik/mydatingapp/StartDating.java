/*
 * Shows one chosen website inside an in-app WebView, with an interstitial ad first. onCreate sets
 * up the WebView hidden, reads the chosen index from the launching Intent and starts loading the
 * ad. The ad listener, or displayInterstitial's fallback, then calls startApps, which loads the
 * site and sets the title. myWebClient shows a toast when a page starts and reveals the WebView
 * when it finishes.
 */
package com.selvavik.mydatingapp;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class StartDating extends AppCompatActivity {

    /**
     * Stays invisible until myWebClient.onPageFinished runs for the first page, so the progress
     * bar is all the user sees while the ad and first page load.
     */
    private WebView webView = null;
    ProgressBar progressBar;
    /**
     * Index of the chosen site, read once in onCreate and used by every ad callback that goes on
     * to open the site.
     */
    int id;
    private InterstitialAd interstitial;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_dating);
        webView = findViewById(R.id.webview);

        //Api to Add Ads of Admob
        MobileAds.initialize(this, getString(R.string.admob_apps_id));

        // The load request is sent before the listener is attached further down in this same
        // method.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(new AdRequest.Builder().build());
        progressBar = findViewById(R.id.progressBar);

        //Web View Setting
        webView.setWebViewClient(new myWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Made visible again only by onPageFinished.
        webView.setVisibility(View.INVISIBLE);
        // Falls back to 0 when the Intent has no "id" extra, so a launch without it opens the
        // first site in startApps.
        id = getIntent().getIntExtra("id", 0);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad as soon as it arrives, so the site only starts loading from
                // onAdClosed after the user dismisses it.
                displayInterstitial();
            }

            @Override
            public void onAdClosed() {
                startApps(id);
            }

            @Override
            public void onAdFailedToLoad(int i) {

                // A failed ad still leads to the site, so the page never depends on the ad being
                // served.
                startApps(id);
            }

            @Override
            public void onAdLeftApplication() {
               // Leaving the app through the ad is handled the same way as closing it.
               onAdClosed();
            }
        });

    }

    //Function that Loads Website According to Dating Apps Clicked
    public void startApps(int id){
        // The ifs are independent and each id from 0 to 22 matches exactly one branch. For
        // example, id 3 loads only the fourth address and its title. Any other value matches no
        // branch, so nothing loads and the WebView stays hidden.
        if(id==0){
            webView.loadUrl("https://www.cupid.com");
            setTitle("CupId");
        }
        if(id==1){
            webView.loadUrl("https://www.eharmony.com/");
            setTitle("Eharmony");
        }
        if(id==2){
            webView.loadUrl("https://match.com");setTitle("Match");
        }
        if(id==3){
            webView.loadUrl("https://www.chemistry.com/");setTitle("Chemistry");
        }
        if(id==4){
            webView.loadUrl("http://www.lavalife.com/");setTitle("LavaLife");
        }
        if(id==5){
            webView.loadUrl("https://www.pof.com/");setTitle("POF");
        }
        if(id==6){
            webView.loadUrl("https://www.okcupid.com/");setTitle("OkCupId");
        }
        if(id==7){
            webView.loadUrl("https://mingle2.com");setTitle("Mingle2");
        }
        if(id==8){
            webView.loadUrl("https://american.dating/");setTitle("American.Dating");
        }
        if(id==9){
            webView.loadUrl("https://datemyschool.com/");setTitle("DateMySchool");
        }
        if(id==10){
            webView.loadUrl("https://passionsnetwork.com/");setTitle("PassionsNetwork");
        }
        if(id==11){
            webView.loadUrl("https://www.ashleymadison.com/");setTitle("Ashleymadison");
        }
        if(id==12){
            webView.loadUrl("https://freeandsingle.com/");setTitle("FreeandSingle");
        }
        if(id==13){
            webView.loadUrl("https://www.connectingsingles.com/");setTitle("ConnectingSingles");
        }
        if(id==14){
            webView.loadUrl("https://www.flirty9.com/");setTitle("Flirty9");
        }
        if(id==15){
            webView.loadUrl("https://www.elitesingles.com/");setTitle("EliteSingles");
        }
        if(id==16){
            webView.loadUrl("https://t.zoosk.com/");setTitle("Zoosk");
        }
        if(id==17){
            webView.loadUrl("https://www.ourtime.com/");setTitle("OurTime");
        }
        if(id==18){
            webView.loadUrl("https://www.greensingles.com/");setTitle("GreenSingles");
        }
        if(id==19){
            webView.loadUrl("https://www.blackpeoplemeet.com");setTitle("BlackPeopleMeet");
        }
        if(id==20){
            webView.loadUrl("http://www.freedatingamerica.com/");setTitle("FreeDatingAmerica");
        }
        if(id==21){
            webView.loadUrl("https://tastebuds.fm/");setTitle("TasteBuds");
        }
        if(id==22){
            webView.loadUrl("https://fdating.com/");setTitle("Fdating");
        }


    }

    //Function that will show Ad first
    public void displayInterstitial() {
        // When the ad is missing or not yet loaded, the site opens directly without an ad.
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        } else {
            startApps(id);
        }
    }

    /**
     * Installing a WebViewClient keeps link navigation inside this WebView instead of handing URLs
     * to another app.
     */
    public class myWebClient extends WebViewClient
    {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Runs for every page start, including redirects and later link clicks, not only the
            // first load.
            Toast.makeText(StartDating.this,"Loading Please Wait",Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);
            // After the first finished page, the bar is gone and stays hidden for all later
            // navigations.
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }

    }
}
