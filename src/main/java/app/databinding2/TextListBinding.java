/*
 * Abstract holder for a LinearLayout with title and subtitle TextViews and two included
 * placeholder layouts, one for loading and one for the empty state, both typed as
 * PlaceholderViewBinding. Because the two placeholders share a type, a subclass that swaps them in
 * the constructor call still compiles, so argument order matters.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

public abstract class TextListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final PlaceholderViewBinding emptyPlaceholder;
    @NonNull
    public final PlaceholderViewBinding loadingPlaceholder;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public TextListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, PlaceholderViewBinding loadingPlaceholder, TextView subtitleText
        , LinearLayout container, PlaceholderViewBinding emptyPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.loadingPlaceholder = loadingPlaceholder;
        this.subtitleText = subtitleText;
        this.container = container;
        this.emptyPlaceholder = emptyPlaceholder;
    }

}
