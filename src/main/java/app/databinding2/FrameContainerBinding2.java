/*
 * Base binding that pairs a FrameLayout container with the included ScreenBaseBinding shown in it;
 * the constructor stores the parameters container and content in the fields frameContainer and
 * frameContent.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding7.ScreenBaseBinding;

public abstract class FrameContainerBinding2 extends ViewDataBinding {

    public final FrameLayout frameContainer;
    public final ScreenBaseBinding frameContent;

    public FrameContainerBinding2(
            Object component,
            View root,
            int localFieldCount,
            FrameLayout container,
            ScreenBaseBinding content
    ) {
        super(component, root, localFieldCount);
        frameContainer = container;
        frameContent = content;
    }
}
