/*
 * Holds the two views that a single-container screen exposes: the fragment container and the
 * included header's own binding. A subclass finds both in its inflated layout and hands them to
 * this constructor, which only stores them in final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding7.ScreenBaseBinding;

/**
 * Base for a screen that hosts one fragment container under an included toolbar header.
 */
public abstract class FragmentContainerBinding2 extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    public final ScreenBaseBinding headerBinding;

    public FragmentContainerBinding2(
            Object component,
            View root,
            int localFieldCount,
            FragmentContainerView container,
            ScreenBaseBinding header
    ) {
        super(component, root, localFieldCount);
        fragmentContainer = container;
        headerBinding = header;
    }
}
