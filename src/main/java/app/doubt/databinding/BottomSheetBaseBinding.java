/*
 * Abstract binding base that holds a FrameLayout container, a divider view and three
 * included-layout bindings kept in headerInclude, footerInclude and bottomInclude. All five are
 * final and assigned once from the constructor arguments, while the binding component, root view
 * and local field count go straight to ViewDataBinding.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetBaseBinding extends ViewDataBinding {

    public final android.widget.FrameLayout container;
    public final app.databinding7.EmptyStateBaseBinding headerInclude;
    public final android.view.View divider;
    public final app.databinding7.LinearButtonBinding footerInclude;
    public final app.databinding7.ProgressBarBinding bottomInclude;

    public BottomSheetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout container, app.databinding7.EmptyStateBaseBinding headerInclude, android.view.View divider,
            app.databinding7.LinearButtonBinding footerInclude, app.databinding7.ProgressBarBinding bottomInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.headerInclude = headerInclude;
        this.divider = divider;
        this.footerInclude = footerInclude;
        this.bottomInclude = bottomInclude;
    }

}
