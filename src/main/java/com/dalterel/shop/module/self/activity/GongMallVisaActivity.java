/*
 * Hosts a WebView that loads the page named by the "url" intent extra, with JavaScript and DOM
 * storage on and caching off. Load events drive the progress bar, and the page title is copied
 * into the title bar. When the page asks for a file, onShowFileChooser keeps the page's callback
 * in uploadMessageLollipop and opens a chooser that combines a gallery pick with each installed
 * camera app; the camera writes to cameraImageUri. onActivityResult for request code 2 turns the
 * result into URIs, answers that callback once and clears it. Back presses, from the title bar or
 * the hardware key, step back through WebView history before leaving the screen.
 */
package com.dalterel.shop.module.self.activity;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;
import com.dalterel.shop.web.utils.PromptManager;

import com.talvefen.mvphelper.utils.AppLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GongMallVisaActivity extends AppCompatActivity {
    private WebView webView;
    private ProgressBar progressBar;
    private TitleBarView titleBarView;
    private ValueCallback<Uri> uploadMessage;
    /**
     * Holds the page's pending file-input callback. Each pending callback gets exactly one value,
     * possibly null, and is then set back to null.
     */
    public ValueCallback<Uri[]> uploadMessageLollipop;
    /**
     * This is the FileProvider content URI the camera is told to write to. It is rebuilt on each
     * chooser opening and handed back when the result carries no picked URI.
     */
    private Uri cameraImageUri;
    /**
     * Shows the progress bar when a page starts loading and hides it when the page finishes.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        public void onPageFinished(WebView webView, String url) {
            progressBar.setVisibility(View.GONE);
        }

        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            AppLog.logObject(url);
            // Only this exact URL string is blocked. Returning true stops WebView from loading it,
            // while any other URL falls through to the default handling.
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(GongMallVisaActivity.this, "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                return true;//表示我已经处理过了
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        public void onProgressChanged(WebView webView, int newProgress) {
            // newProgress runs from 0 to 100 and is copied straight into the bar.
            progressBar.setProgress(newProgress);
        }

        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            titleBarView.setTitle(title);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // An earlier chooser that was never answered gets null first, so that page is not left
            // waiting before the new callback replaces it.
            if (uploadMessageLollipop != null) {
                uploadMessageLollipop.onReceiveValue(null);
                uploadMessageLollipop = null;
            }
            uploadMessageLollipop = filePathCallback;

            openImageChooser();
            // Returning true tells WebView that the result will arrive later through the stored
            // callback.
            return true;
        }

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, final JsResult jsResult) {

            // Shows the page's alert text in a native dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    webView.getContext());
            builder.setMessage(message);
            builder.setPositiveButton("确定", null);
            builder.setCancelable(false);
            builder.create().show();
            // The alert is confirmed at once, not when the dialog button is pressed, so page
            // script goes on without waiting for the user.
            jsResult.confirm();
            return true;
        }
    };

    /**
     * Prepares a camera target file named IMG_<current millis>.jpg in a MyApp folder under the
     * public Pictures directory. It then starts one chooser that offers a gallery pick plus one
     * explicit capture intent for each camera app found.
     */
    private void openImageChooser() {

        File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyApp");
        // Creates the folder the first time it is needed.
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        File file = new File(imageStorageDir + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
        // The authority string must match the app's declared FileProvider, and the file must lie
        // under its configured paths, or getUriForFile throws IllegalArgumentException.
        cameraImageUri = FileProvider.getUriForFile(this, "com.dalterel.shop.fileprovider", file);

        final List<Intent> cameraIntents = new ArrayList<>();
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final PackageManager packageManager = getPackageManager();
        // Each matching camera activity gets its own explicit copy of the capture intent, so all
        // of them appear as separate entries in the chooser.
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent i = new Intent(captureIntent);
            i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            i.setPackage(packageName);
            i.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            // The grant flags let the camera app write to the content URI.
            i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cameraIntents.add(i);

        }

        // Asks for any openable image, for example from a gallery or file picker.
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("image/*");

        // Create the chooser
        Intent chooserIntent = Intent.createChooser(galleryIntent, "Image Chooser");
        // The camera intents are offered as extra entries in the same chooser, next to the gallery
        // intent.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));


        // Request code 2 must match the case in onActivityResult that answers the file callback.
        startActivityForResult(chooserIntent, 2);
    }

    /**
     * Only logs the string it receives. Page script can reach this method only if the object is
     * registered as a JavaScript interface.
     */
    @JavascriptInterface
    public void getClient(String src) {
        AppLog.logObject("html调用客户端:" + src);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gongmall_visa);
        StatusBarUtils.setStatusBar(this);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        progressBar = findViewById(R.id.progress_bar_web);
        webView = findViewById(R.id.webView);
        titleBarView = findViewById(R.id.title_bar_view);
        webView.loadUrl(url);
        new PromptManager(this);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);

        webSetting.setDomStorageEnabled(true);

        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE); //关闭webview中缓存

        // Goes back one page while WebView has history, and closes the activity once it has none.
        titleBarView.setClickBack(v -> {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();//返回webView的上一页面
            } else {
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // For request code 100 the platform's FileChooserParams.parseResult turns the result
            // into URIs before the callback is answered and cleared.
            case 100:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (null == uploadMessageLollipop) {
                        return;
                    }
                    uploadMessageLollipop.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                    uploadMessageLollipop = null;
                }
                break;
            case 2:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (null == uploadMessageLollipop) {
                        return;
                    }
                    Uri[] result = null;
                    // No data means the camera path, so the URI prepared in openImageChooser is
                    // handed back.
                    if (resultCode != RESULT_OK) {
                        result = null;
                    } else if (data == null) {
                        result = new Uri[]{cameraImageUri};
                    } else {
                        String dataString = data.getDataString();
                        ClipData clipData = data.getClipData();
                        // With a multi-select result, each ClipData item becomes one URI; for
                        // example, three picked images give an array of three.
                        if (clipData != null) {
                            result = new Uri[clipData.getItemCount()];

                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                result[i] = item.getUri();
                            }
                        }

                        // A single data string takes priority over clip data, so when both are
                        // present only that one URI is returned.
                        if (dataString != null) {
                            result = new Uri[]{Uri.parse(dataString)};
                        }
                        // If neither clip data nor a data string came back, the result is taken to
                        // be the camera photo.
                        if (result == null) {
                            result = new Uri[]{cameraImageUri};
                        }
                    }
                    // The callback is answered and cleared here, so the next file input can open a
                    // new chooser.
                    uploadMessageLollipop.onReceiveValue(result);
                    uploadMessageLollipop = null;
                } else {
                    if (null == uploadMessage) {
                        return;
                    }
                    uploadMessage.onReceiveValue(cameraImageUri);
                    uploadMessage = null;
                }
                break;
            default:
                // Any other request code only shows a failure toast.
                Toast.makeText(getBaseContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent before destroy() is called on it.
            ViewGroup viewGroup = (ViewGroup) webView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppLog.logMessage("是否有上一个页面:" + webView.canGoBack());
        // Back is consumed only while WebView has history to go back to; any other key, or back
        // with no history, goes to the default handling.
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            //goBack()表示返回WebView的上一页面
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
