package com.dalterel.shop.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalterel.shop.R;
import com.dalterel.shop.web.utils.X5AppInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The in-app browser opens the page it is given (key url) with the app's JavaScript interface; no address, the code's message. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    @Test
    public void opensThePageWithTheAppsInterface() {
        Application app = RuntimeEnvironment.getApplication();
        String url = app.getString(R.string.server_url) + "/#/userAgreement";
        // as the login screen's agreement link opens it
        Intent intent = new Intent(app, DalteRelBrowserActivity.class).putExtra("url", url).putExtra("title", "用户服务协议");
        DalteRelBrowserActivity browser = Robolectric.buildActivity(DalteRelBrowserActivity.class, intent).setup().get();
        WebView page = webView(browser.findViewById(R.id.base_view));
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        TextView title = browser.findViewById(R.id.title_bar_view).findViewById(R.id.tv_title);
        assertEquals("用户服务协议", title.getText().toString());

        // the page's calls reach the app: it sets the title, then closes the window
        X5AppInterface mitao = (X5AppInterface) shadowOf(page).getJavascriptInterface("mitao");
        mitao.setTitle("{\"title\":\"隐私政策\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("隐私政策", title.getText().toString());
        mitao.closeWindow();
        assertTrue(browser.isFinishing());

        Robolectric.buildActivity(DalteRelBrowserActivity.class, new Intent(app, DalteRelBrowserActivity.class)).setup();
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLinkToAnotherSiteLeavesTheAppsInterfaceBehind() {
        Application app = RuntimeEnvironment.getApplication();
        String url = app.getString(R.string.server_url) + "/#/userAgreement";
        Intent intent = new Intent(app, DalteRelBrowserActivity.class).putExtra("url", url);
        DalteRelBrowserActivity browser = Robolectric.buildActivity(DalteRelBrowserActivity.class, intent).setup().get();
        WebView page = webView(browser.findViewById(R.id.base_view));
        shadowOf(page).pushEntryToHistory(url); // the engine's history, as a loaded page makes it
        assertNotNull(shadowOf(page).getJavascriptInterface("mitao"));

        // the user follows a link off the shop's server (its address names the server further on)
        String other = "https://example.com/?from=" + url;
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, other);
        shadowOf(page).pushEntryToHistory(other);
        assertEquals(other, shadowOf(page).getLastLoadedUrl());
        assertNull(shadowOf(page).getJavascriptInterface("mitao"));

        // back on the shop's page, the page has it again
        browser.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(url, page.getUrl());
        assertNotNull(shadowOf(page).getJavascriptInterface("mitao"));
    }

    /** The system web view inside the X5 one. */
    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }
}
