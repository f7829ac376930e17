/*
 * Pairs a FrameLayout with a nested ScreenBaseBinding, so both the container and the included
 * screen's own views are reachable from one object.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding7.ScreenBaseBinding;

public abstract class FrameContentBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final ScreenBaseBinding contentView;


    public FrameContentBinding(Object component, View view, int count, FrameLayout frameLayout, ScreenBaseBinding contentView) {
        super(component, view, count);
        this.frameLayout = frameLayout;
        this.contentView = contentView;
    }
}
