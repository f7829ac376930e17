/*
 * Gives typed access to a view-more MaterialButton; a subclass locates it and hands it to the
 * constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds only the button reference; click handling is not set here.
 */
public abstract class ViewMoreButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton viewMoreButton;


    public ViewMoreButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton viewMoreButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewMoreButton = viewMoreButton;
    }
}
