package com.selvavik.mydatingapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts StartDating under Robolectric as Android's launcher does (-Did=N adds the id extra) and
// prints what the screen shows. Surefire's default names leave it out of the tests.
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        Integer id = Integer.getInteger("id");
        if (id != null) {
            intent.putExtra("id", (int) id);
        }
        StartDating activity = Robolectric.buildActivity(StartDating.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        System.out.println("URL: " + Objects.toString(shadowOf(webView).getLastLoadedUrl(), "none"));
        System.out.println("Shows: " + (webView.getVisibility() == View.VISIBLE ? "the page" : "the progress bar"));
    }
}
