/*
 * Abstract binding base that stores one FrameLayout reference, assigned once after the
 * ViewDataBinding constructor runs, for subclasses to expose.
 */
package app.databinding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public FrameLayoutBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.frameContainer = frameLayout;
    }
}
