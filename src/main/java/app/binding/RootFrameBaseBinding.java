/*
 * Exposes a single frame layout as a final field, set once by a subclass constructor from the
 * mapped layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RootFrameBaseBinding extends  ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;

    public RootFrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootFrame
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
    }
}
