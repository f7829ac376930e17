/*
 * Holds one FrameLayout as a final field, set once by the constructor after ViewDataBinding's own
 * setup; a subclass supplies the view it located.
 */
package app.databinding7;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base-layout binding holding a single FrameLayout.
 */
public abstract class FrameBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public FrameBinding(Object bindingComponent, View root, int fieldCount,
            FrameLayout frameContainer) {
        super(bindingComponent, root, fieldCount);
        this.frameContainer = frameContainer;
    }
}
