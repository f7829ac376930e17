/*
 * WebView subclass for question pages: releasing Enter runs the page's checkAnswer() script,
 * focused inputs are given a number-class input type, and scroll changes are passed on to one
 * optional listener. The constructors only forward to WebView, so the view can be built in code or
 * inflated from XML.
 */
package com.dornerio.tbapp.base_question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

public class ObservableWebView extends WebView {

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Releasing the Enter key asks the page to check the typed answer
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Normal dispatch runs first and its result is returned unchanged, so the key still
        // reaches the page before the script call.
        boolean returnVal = super.dispatchKeyEvent(event);

        if (event.getAction() == KeyEvent.ACTION_UP) {
            // Only the release of Enter counts, so one press triggers one check; the ACTION_DOWN
            // event is ignored.
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                loadUrl("javascript:checkAnswer()");
        }
        return returnVal;
    }

    // Forces a numeric keyboard for input fields in the page
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        BaseInputConnection fic = new BaseInputConnection(this, false);
        outAttrs.inputType  =EditorInfo.TYPE_CLASS_NUMBER;
        return fic;
    }

    /**
     * Null until a setter runs; both setters write this same field, and the last call wins.
     */
    private OnScrollChangedListener mOnScrollChangedCallback;

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedCallback != null) mOnScrollChangedCallback.onScrollChanged2(l, t, oldl, oldt);
    }

    public OnScrollChangedListener getOnScrollChangedCallback() {
        return mOnScrollChangedCallback;
    }

    public void setOnScrollChanged(OnScrollChangedListener callback) {
        mOnScrollChangedCallback = callback;
    }

    public void setOnScrollChangedCallback(final OnScrollChangedListener onScrollChangedCallback) {
        this.mOnScrollChangedCallback = onScrollChangedCallback;
    }

    public static interface OnScrollChangedListener {
        void onScrollChanged2(int l, int t, int oldl, int oldt);
    }
}
