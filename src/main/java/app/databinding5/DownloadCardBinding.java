/*
 * Declares the views of a card layout as final public fields, including a nested binding for an
 * included divider. The constructor stores them once, after the base binding is built, and
 * subclasses supply the views positionally.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

public abstract class DownloadCardBinding extends ViewDataBinding {


    public final androidx.constraintlayout.widget.ConstraintLayout buttonLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.ImageView crossImage;
    /**
     * Holds the binding object of an included layout rather than a view; that layout's own views
     * are reached through it.
     */
    public final PlaceholderViewBinding divider;
    public final androidx.constraintlayout.widget.ConstraintLayout downloadButtonLayout;
    public final android.widget.ImageView downloadImage;
    public final android.widget.TextView downloadText;
    public final android.widget.TextView goalTitle;
    public final android.webkit.WebView webView;


    /**
     * Parameters arrive in a different order from the field declarations, with contentLayout first
     * and then buttonLayout. Several parameters share a type, so a subclass that passes them in
     * the wrong order still compiles.
     */
    public DownloadCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout buttonLayout
        , android.widget.ImageView crossImage
        , PlaceholderViewBinding divider
        , androidx.constraintlayout.widget.ConstraintLayout downloadButtonLayout
        , android.widget.ImageView downloadImage
        , android.widget.TextView downloadText
        , android.widget.TextView goalTitle
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.buttonLayout = buttonLayout;
        this.crossImage = crossImage;
        this.divider = divider;
        this.downloadButtonLayout = downloadButtonLayout;
        this.downloadImage = downloadImage;
        this.downloadText = downloadText;
        this.goalTitle = goalTitle;
        this.webView = webView;
    }

}
