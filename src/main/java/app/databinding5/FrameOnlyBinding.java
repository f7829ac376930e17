/*
 * Keeps a single FrameLayout as a final public field, assigned once in the constructor.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameOnlyBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public FrameOnlyBinding(final Object o, final View view, final int n, final FrameLayout frameLayout) {
        super(o, view, n);
        this.frameLayout = frameLayout;
    }
}
