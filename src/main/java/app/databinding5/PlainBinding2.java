/*
 * Has no view fields and only forwards its constructor arguments to ViewDataBinding.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding2 extends ViewDataBinding {

    public PlainBinding2(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
