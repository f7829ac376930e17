/*
 * Abstract binding base that exposes a single LinearLayout container. Subclasses such as
 * PlayerViewBinding supply that view from their mapped bindings array.
 */
package app.video.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    public LinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }


}
