/*
 * Exposes a layout's FrameLayout as a final field for a subclass, such as FrameContainerBinding,
 * to fill.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    public final FrameLayout flContainer;

    public FrameBinding(Object obj, View view, int i, FrameLayout flContainer) {
        super(obj, view, i);
        this.flContainer = flContainer;
    }
}
