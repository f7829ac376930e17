/*
 * Shows a payment page in a WebView and hands the page's payment outcome back to the caller as an
 * activity result. onCreate binds the layout, shows the loader and calls setupWebView.
 * setupWebView configures the WebView, sets the server token as a cookie, reads the plan type from
 * the intent extras and loads the URL from the "webUrl" extra. The page reports back through the
 * PaymentJsBridge JavaScript interface, and PaymentWebViewClient hides the loader and sends
 * non-web links to other apps. Both result paths map planType to a request code and finish the
 * activity.
 */
package com.dornerio.tbapp.allPayments.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import app.config.AppPreferences;
import app.errors.NetworkUtils;
import app.fragment.util.Logger2;
import app.payment.databinding.WebViewBinding;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.models.PaymentBridgeResponse;
import com.dornerio.tbapp.payment.R;

import app.gson.GsonProvider;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

import crash.CrashReporter;

import java.util.HashMap;
import android.view.View;

public final class PaymentsWebViewActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);
    /**
     * Derived from the Companion object via Logger2 and read back through Companion.getLogTag()
     * when crash reports are built.
     */
    public static final String TAG = Logger2.getTag(Companion);
    public WebViewBinding binding;
    /**
     * Set on each intercepted navigation to the normalized start URL and used only as context in
     * crash reports.
     */
    public String currentUrl = "";
    /**
     * Stays "EMPTY" unless a "urlParams" extra is present; the result methods throw for any value
     * other than "payIn3" or "bnpl".
     */
    public String planType = "EMPTY";

    public static final class Companion {
        public final String getLogTag() {
            return PaymentsWebViewActivity.TAG;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final class PaymentJsBridge {
        /**
         * Also the name setupWebView registers this object under, so page scripts reach it as
         * PaymentJsBridge.onPaymentHandled.
         */
        public final String interfaceName = "PaymentJsBridge";

        @JavascriptInterface
        public final void onPaymentHandled(String response) {
            PaymentBridgeResponse resObject = GsonProvider.INSTANCE.getGson().fromJson(response, PaymentBridgeResponse.class);
            if (resObject.getSuccess()) {
                PaymentsWebViewActivity.this.closeWithPaymentResult(resObject);
                return;
            }
            PaymentsWebViewActivity.this.returnPaymentResult(resObject);
        }

        public final String getInterfaceName() {
            return this.interfaceName;
        }
    }

    public final class PaymentWebViewClient extends WebViewClient {
        public final Context context;

        public PaymentWebViewClient() {
            // Reads binding here, so this client must be created after onCreate has assigned
            // binding, as setupWebView does.
            this.context = PaymentsWebViewActivity.this.binding.webView.getContext();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            PaymentsWebViewActivity.this.setLoadingVisible(false);
            // The loader is hidden on any resource error; the toast appears only when the device
            // is offline.
            if (!NetworkUtils.isOnline(this.context)) {
                Toast.makeText(this.context, this.context.getString(com.dornerio.tbapp.resource_module.R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            PaymentsWebViewActivity.this.setLoadingVisible(false);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // A null request yields the text "null", which is handled as a non-web link below.
            String url = String.valueOf(request == null ? null : request.getUrl());
            // Stores the activity's start URL, not the intercepted one, for the crash report in
            // the catch block.
            PaymentsWebViewActivity.this.currentUrl = PaymentsWebViewActivity.this.normalizeWebUrl();
            try {
                // Web pages stay in the WebView; other schemes are handed to external apps.
                if (StringsKt.startsWith(url, "http", false) || StringsKt.startsWith(url, "https", false)) {
                    return false;
                }
                if (!StringsKt.startsWith(url, "intent://", false)) {
                    // Any other non-intent scheme, such as "tel:" or "mailto:", opens through a
                    // VIEW intent, and returning true cancels the WebView load.
                    this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return true;
                }
                Intent intent = Intent.parseUri(url, 1);
                if (intent != null) {
                    // With the browsable category added and the component and selector cleared,
                    // only intent resolution decides the target, not a class named inside the
                    // link.
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // Falls back to the page's browser URL when no app can handle the intent.
                    if (this.context.getPackageManager().resolveActivity(intent, 65536) != null) {
                        this.context.startActivity(intent);
                    } else {
                        // browser_fallback_url is read from the parsed link's extras; any
                        // exception from this launch is caught below.
                        this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(intent.getStringExtra("browser_fallback_url"))));
                    }
                } else {
                    return false;
                }
                return true;
            } catch (Exception exception) {
                // Failures are reported, not rethrown, and the navigation still counts as handled
                // by returning true.
                CrashReporter.getInstance().recordException(new Exception(PaymentsWebViewActivity.Companion.getLogTag() + ": URL - " + PaymentsWebViewActivity.this.currentUrl + ",\nRequest URI - " + (request == null ? null : request.getUrl()) + ",\nError - " + exception.getMessage()));
                return true;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back sends a response built with success false and "-1" before the default back handling
        // runs.
        returnPaymentResult(new PaymentBridgeResponse(false, "-1", null, ""));
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_payments_web_view);
        this.binding = (WebViewBinding) viewDataBinding;
        showLoading();
        setupWebView();
    }

    public final String normalizeWebUrl() {
        // Read afresh on each call, so the cookie URL, the loaded URL and currentUrl all come from
        // the same extra.
        String passedUrl = getIntent().getStringExtra("webUrl");
        if (passedUrl == null || passedUrl.length() == 0) {
            return "";
        }
        return StringsKt.startsWith(passedUrl, "http", false) ? passedUrl : StringsKt.startsWith(passedUrl, "//", false) ? Intrinsics.stringPlus("https:", passedUrl) : Intrinsics.stringPlus("https://", passedUrl);
    }

    public final void setupWebView() {
        WebView webView = this.binding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setNestedScrollingEnabled(true);
        settings.setSupportZoom(false);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(false);
        PaymentJsBridge paymentJsBridge = new PaymentJsBridge();
        // Added before loadUrl so the bridge is present when the first page loads.
        webView.addJavascriptInterface(paymentJsBridge, paymentJsBridge.getInterfaceName());
        webView.setWebViewClient(new PaymentWebViewClient());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(this.binding.webView, true);
        // Set for the same normalized URL that is loaded below, carrying the stored server token
        // as tb_token.
        cookieManager.setCookie(normalizeWebUrl(), Intrinsics.stringPlus("tb_token=", AppPreferences.getServerToken()));
        Intent intent = getIntent();
        Bundle bundle = intent == null ? null : intent.getExtras();
        if (bundle != null && bundle.containsKey("urlParams")) {
            Object urlParams = bundle.get("urlParams");
            // Only a HashMap extra with a String "plan" entry sets a plan name; any other shape
            // sets planType to "".
            HashMap hashMap = urlParams instanceof HashMap ? (HashMap) urlParams : null;
            Object obj = hashMap == null ? null : hashMap.get("plan");
            String toString = obj instanceof String ? (String) obj : null;
            if (toString == null) {
                toString = "";
            }
            this.planType = toString;
        }
        String url = normalizeWebUrl();
        this.binding.webView.loadUrl(url);
    }

    public final void showLoading() {
        setLoadingVisible(true);
    }

    public final void closeWithPaymentResult(PaymentBridgeResponse response) {
        int i;
        // Request code by plan: "payIn3" gives 1001 and "bnpl" gives 1002. The code is sent as the
        // "requestCode" extra along with the bridge response.
        Intent resultIntent = new Intent(this, AllPaymentsActivity.class);
        String str = this.planType;
        if (Intrinsics.areEqual(str, "payIn3")) {
            i = 1001;
        } else if (Intrinsics.areEqual(str, "bnpl")) {
            i = 1002;
        } else {
            throw new IllegalArgumentException("Plan type not defined");
        }
        resultIntent.putExtra("requestCode", i);
        resultIntent.putExtra("paymentJsBridgeResponse", response);
        setResult(-1, resultIntent);
        finish();
    }

    public final void returnPaymentResult(PaymentBridgeResponse response) {
        int i;
        // Builds the same result intent as closeWithPaymentResult; the two differ only in their
        // callers.
        Intent resultIntent = new Intent(this, AllPaymentsActivity.class);
        String str = this.planType;
        if (Intrinsics.areEqual(str, "payIn3")) {
            i = 1001;
        } else if (Intrinsics.areEqual(str, "bnpl")) {
            i = 1002;
        } else {
            throw new IllegalArgumentException("Plan type not defined");
        }
        resultIntent.putExtra("requestCode", i);
        resultIntent.putExtra("paymentJsBridgeResponse", response);
        setResult(-1, resultIntent);
        finish();
    }

    public final void setLoadingVisible(boolean visible) {
        if (visible) {
            this.binding.webViewLoader.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.webViewLoader.setVisibility(View.GONE);
    }
}
