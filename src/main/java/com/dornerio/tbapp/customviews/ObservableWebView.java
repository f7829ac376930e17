/*
 * Reports every scroll offset change of a WebView to a single optional callback, after the
 * superclass has handled it. Setting a callback replaces the previous one, and null stops the
 * reports.
 */
package com.dornerio.tbapp.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ObservableWebView extends WebView {

    private OnScrollChangedCallback onScrollChangedCallback;



    public interface OnScrollChangedCallback{
        public void onScrolled(int l, int t, int lOld, int tOld);
    }

    public ObservableWebView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public OnScrollChangedCallback getOnScrollChangedCallback(){
        return onScrollChangedCallback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int lOld, int tOld) {
        super.onScrollChanged(l, t, lOld, tOld);
        // Arguments pass through unchanged: the new horizontal and vertical offsets, then the old
        // ones.
        if(onScrollChangedCallback != null){
            onScrollChangedCallback.onScrolled(l, t, lOld, tOld);
        }
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback){
        this.onScrollChangedCallback = onScrollChangedCallback;
    }



}
