/*
 * Static helpers that switch cookie acceptance on or off and clear stored cookies through the
 * process-wide CookieManager that every WebView shares.
 */
package com.dordelix.video;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebView;

public class CookieUtils {

    public static void acceptCookies(WebView webView, boolean enable) {
        CookieManager.getInstance().setAcceptCookie(enable);
        // Per-WebView third-party cookie control exists only from Lollipop; earlier versions get
        // the global setting alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, enable);
        }
    }

    public static void deleteCookies() {
        // On Lollipop and later this clears cookies asynchronously with no callback; the older
        // call after it runs on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().removeAllCookies(null);
        }
        CookieManager.getInstance().removeAllCookie();
    }
}
