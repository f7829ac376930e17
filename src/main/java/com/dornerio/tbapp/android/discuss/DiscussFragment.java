/*
 * Hosts a discussion web page in a WebView with pull-to-refresh, a loading overlay and a
 * no-network screen. onCreate picks the URL from the arguments, and every resume, pull or retry
 * runs refreshContent, which checks connectivity, configures the WebView, sets a token cookie and
 * loads the page. A static WebView reference, set in onViewCreated and cleared in onDestroyView,
 * lets Companion.handleBackPress step back through page history before the host leaves. The
 * soft-input mode is adjust-nothing while the fragment is started and adjust-resize once it stops.
 */
package com.dornerio.tbapp.android.discuss;

import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding2.WebViewBinding;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.resource_module.R;

import app.errors.NetworkUtils;

import app.config.AppPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DiscussFragment extends BaseFragment {

    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_SPACING = 8;
    /**
     * Read in onCreate and also exposed through Companion.getUrlKey.
     */
    public static final String URL_ARG_KEY = "discuss_url";
    /**
     * Static, so handleBackPress can reach the most recent fragment's WebView. It is cleared when
     * that fragment's view is destroyed.
     */
    public static WebView webView;
    public WebViewBinding binding;
    /**
     * Replaced in onCreate; if arguments exist but lack the key, getString yields null and
     * refreshContent then loads nothing.
     */
    public String url = "https://community.example/discuss";

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null && getActivity().getWindow() != null) {
            // Stops the window resizing for the keyboard while the page is visible; onStop puts
            // resize mode back.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public final void refreshContent() {
        // The swipe spinner is always stopped first; progress is then shown by loadingLayout until
        // the page reaches 100.
        this.binding.refreshLayout.setRefreshing(false);
        if (NetworkUtils.isOnline(this.getContext())) {
            this.binding.loadingLayout.setVisibility(View.VISIBLE);

            // An empty remote-config value falls back to the bundled string.
            String discussText = RemoteConfigManager2.getInstance().remoteConfig.getString(RemoteConfigManager2.DISCUSS_LOADER_TEXT_KEY);
            if (TextUtils.isEmpty(discussText)) {
                discussText = getString(R.string.it_may_take_a_while_bear_with_us);
            }

            this.binding.titleView.setVisibility(View.VISIBLE);
            this.binding.titleView.setText(discussText);

            this.binding.errorView.noNetworkLayout.getRoot().setVisibility(View.GONE);
            this.binding.refreshLayout.setVisibility(View.VISIBLE);
            if (this.url != null) {
                loadWebContent(url);
            }
        } else {
            // Offline, the list is hidden and the retry button gets a fresh listener on each call,
            // replacing the previous one.
            this.binding.errorView.noNetworkLayout.getRoot().setVisibility(View.VISIBLE);
            this.binding.errorView.noNetworkLayout.retryButton.setOnClickListener(it -> onRetryClick(this, it));
            this.binding.refreshLayout.setVisibility(View.GONE);
        }
    }

    public final void loadWebContent(String url) {
        // Settings and both clients are reapplied on every load, so each refresh gets a new
        // WebViewClient and progress handler.
        WebSettings webSettings = this.binding.discussContainerWebview.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, "binding.discussContainerWebview.getSettings()");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        this.binding.discussContainerWebview.setWebViewClient(new DiscussWebViewClient());
        binding.discussContainerWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(@NonNull WebView view, int newProgress) {
                // Only full progress hides the overlay; the next refreshContent shows it again.
                if (newProgress == 100 && binding.loadingLayout != null) {
                    binding.loadingLayout.setVisibility(View.GONE);
                }
            }
        });
        // The cookie is set for the target URL before loadUrl, so the first request already
        // carries the server token.
        CookieManager.getInstance().setCookie(url, "tb_token=" + AppPreferences.getServerToken());
        binding.discussContainerWebview.loadUrl(url);

    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.R.layout.discuss_fragment, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo\u2026agment, container, false)");
        // The cast holds only while this layout's generated binding is WebViewBinding.
        binding = (WebViewBinding) inflate;
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset to the default first, so a fragment created without arguments still has a URL.
        this.url = "https://community.example/discuss";
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.url = arguments.getString(URL_ARG_KEY);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen reloads the page.
        this.refreshContent();
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        WebView webView = binding.discussContainerWebview;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.discussContainerWebview");
        // Publishes this fragment's WebView for handleBackPress; a fragment created later
        // overwrites it.
        Companion.setWebView(webView);

        binding.refreshLayout.setColorSchemeResources(
                com.dornerio.tbapp.analytics.R.color.testbook_blue,
                (int) R.color.swipe_refresh_color_1,
                (int) R.color.swipe_refresh_color_2
        );
        binding.refreshLayout.setOnRefreshListener(() -> onRefresh(this));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared only while the static still points at this fragment's WebView, so a newer
        // fragment's reference survives this one's teardown.
        if (binding != null && DiscussFragment.webView == binding.discussContainerWebview) {
            DiscussFragment.webView = null;
        }
    }

    /**
     * Keeps all navigation inside the WebView, strips header controls after each page load and
     * routes API 23+ errors to the four-argument callback.
     */
    public final class DiscussWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(@Nullable WebView view, @Nullable String url) {
            super.onPageFinished(view, url);
            // Runs after each finished page, removing the matched header controls from that page's
            // DOM.
            if (view != null) {
                // Hide the page header controls
                view.loadUrl("javascript:(function () { $('.Header-secondary ul.Header-controls').remove();})()");
            }

        }

        @Override
        @RequiresApi(
                api = VERSION_CODES.M
        )
        public void onReceivedError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceError error) {
            // A null error fails the errorCode check; a missing description or request becomes the
            // string "null" before forwarding.
            if (VERSION.SDK_INT >= VERSION_CODES.M) {
                Intrinsics.checkNotNull(view);
                Integer errorCode;
                if (error != null) {
                    errorCode = error.getErrorCode();
                } else {
                    errorCode = null;
                }

                Intrinsics.checkNotNull(errorCode);
                String description;
                if (error != null) {
                    description = String.valueOf(error.getDescription());
                } else {
                    description = String.valueOf((Object) null);
                }

                String failingUrl;
                if (request != null) {
                    failingUrl = String.valueOf(request.getUrl());
                } else {
                    failingUrl = String.valueOf((Object) null);
                }

                // Forward to the legacy error callback
                this.onReceivedError(view, errorCode, description, failingUrl);
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(@NotNull WebView view, @NotNull WebResourceRequest webResourceRequest) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(webResourceRequest, "webResourceRequest");
            // Every link, whatever its host, loads in this same WebView; returning true keeps the
            // system from handling it.
            view.loadUrl(webResourceRequest.getUrl().toString());
            return true;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final String getUrlKey() {
            return URL_ARG_KEY;
        }

        /**
         * Returns true, meaning the host should do its normal back action, when no WebView is
         * registered or it has no history; otherwise it goes back one page and returns false.
         */
        public final boolean handleBackPress() {
            boolean exit = true;
            // Reads the field directly, so no view yet means normal back handling.
            WebView current = DiscussFragment.webView;
            if (current != null && current.canGoBack()) {
                current.goBack();
                exit = false;
            }

            return exit;
        }

        @NotNull
        public final WebView getWebView() {
            // Unlike handleBackPress, this getter throws an uninitialized-property exception when
            // no WebView is registered.
            WebView webView = DiscussFragment.webView;
            if (webView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
            }

            return webView;
        }

        public final void setWebView(@NotNull WebView webView) {
            Intrinsics.checkNotNullParameter(webView, "<set-?>");
            DiscussFragment.webView = webView;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Retry and pull-to-refresh both just rerun refreshContent, so they share its connectivity
     * check and reload path.
     */
    public static final void onRetryClick(DiscussFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.refreshContent();
    }

    public static final void onRefresh(DiscussFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.refreshContent();
    }
}
