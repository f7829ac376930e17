/*
 * A WebView that passes scroll changes on to one optional callback and calls the page's
 * checkAnswer script when Enter is released. It supplies a basic non-editor input connection, so
 * typed text reaches the page as key events, Enter included.
 */
package com.dornerio.tbapp.android.practise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

public class ObservableWebView extends WebView {

    private OnScrollChangedCallback mOnScrollChangedCallback;

    public ObservableWebView(final Context context) {
        super(context);
    }

    public ObservableWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The key is dispatched normally first; the script call is an extra step and does not
        // change the returned consumed flag.
        boolean consumed = super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                this.loadUrl("javascript:checkAnswer()");
            }
        }
        return consumed;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // With fullEditor false, committed text from the keyboard is sent as key events, which
        // lets dispatchKeyEvent see Enter.
        return new BaseInputConnection(this, false);
    }

    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs after the superclass update; nothing is sent while no callback is set.
        if (mOnScrollChangedCallback != null) mOnScrollChangedCallback.onScrollChanged2(l, t, oldl, oldt);
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return mOnScrollChangedCallback;
    }

    /**
     * Only one callback is kept: a new one replaces the old, and null turns notification off.
     */
    public void setOnScrollChanged(final OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    /**
     * Implement in the activity/fragment/view that you want to listen to the webview
     */
    public interface OnScrollChangedCallback {
        public void onScrollChanged2(int l, int t, int oldl, int oldt);
    }
}
