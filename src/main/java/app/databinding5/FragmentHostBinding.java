/*
 * Exposes a FragmentContainerView and the ScreenBaseBinding of an included toolbar layout as final
 * fields, both assigned once by the constructor.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding7.ScreenBaseBinding;

public abstract class FragmentHostBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    public final ScreenBaseBinding toolbarBinding;

    public FragmentHostBinding(final Object o, final View view, final int n, final FragmentContainerView fragmentContainer, final ScreenBaseBinding toolbarBinding) {
        super(o, view, n);
        this.fragmentContainer = fragmentContainer;
        this.toolbarBinding = toolbarBinding;
    }
}
