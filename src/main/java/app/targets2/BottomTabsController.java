package app.targets2;

import android.view.View;

import com.dornerio.tbapp.base_question.ObservableWebView;

/**
 * Bottom tab bar of a scrolling page with its shadow: while enabled, both hide as the page
 * scrolls down and show again as it scrolls up.
 */
public final class BottomTabsController {

    private final View tabs;
    private final View shadow;
    private boolean enabled;

    public BottomTabsController(View tabs, View shadow) {
        this.tabs = tabs;
        this.shadow = shadow;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void attachTo(ObservableWebView webView) {
        webView.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged2(int l, int t, int oldl, int oldt) {
                if (!enabled || t == oldt) {
                    return;
                }
                int visibility = t > oldt ? View.GONE : View.VISIBLE;
                tabs.setVisibility(visibility);
                shadow.setVisibility(visibility);
            }
        });
    }
}
