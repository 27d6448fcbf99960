/*
 * Adds a horizontal ProgressBar to a WebView and drives it from page load progress through an
 * inner chrome client. The constructor adds the bar and installs the client. onScrollChanged moves
 * the bar along with the scroll offsets. The client shows the bar while loading and hides it
 * shortly after progress reaches 100.
 */
package com.galdelin.hzb.driver.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

//带加载进度条的webview
public class SmsProgressWebView extends WebView {
    private ProgressBar progressbar;

    public SmsProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressbar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        // WebView is an AbsoluteLayout, so these params place the bar at x 0, y 15, with the
        // parent's width and a height of 80.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(
                AbsoluteLayout.LayoutParams.MATCH_PARENT, 80, 0, 15));
        addView(progressbar);

        setWebChromeClient(new WebChromeClient());
        WebSettings settings = getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Moves the bar to the new scroll offsets so it stays at the top of the visible area
        // instead of scrolling off with the page.
        LayoutParams lp = (LayoutParams) progressbar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressbar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }


    private class WebChromeClient extends android.webkit.WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressbar.setProgress(newProgress);
            if (newProgress == 100) {
                // Hides the bar 500 ms after progress reaches 100 rather than at once; any later
                // value below 100 takes the else branch and makes it visible again.
                progressbar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressbar.setVisibility(GONE);
                    }
                }, 500);
            } else {
                if (progressbar.getVisibility() == GONE) {
                    progressbar.setVisibility(VISIBLE);
                }
            }
            super.onProgressChanged(view, newProgress);
        }
    }

}
