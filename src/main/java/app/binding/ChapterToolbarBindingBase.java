package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type of a screen with a toolbar over one fragment container.
 */
public abstract class ChapterToolbarBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public ChapterToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
