/*
 * Holds ten references for a scheduled-courses screen: plain views plus five nested bindings for
 * included layouts (error, empty-state, dialog, button and progress). Each is set once through the
 * constructor; attaching the nested bindings and running them is left to subclasses.
 */
package app.databinding7;

import android.view.View;

public abstract class ScreenMainBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView backIc;
    public final android.view.View divider;
    /**
     * Typed as DetailBaseBinding, so this include exposes that class's fields.
     */
    public final app.databinding7.DetailBaseBinding errorInclude;
    public final androidx.recyclerview.widget.RecyclerView scheduledCoursesList;
    public final app.databinding7.EmptyStateBaseBinding emptyStateErrorInclude;
    public final app.databinding7.DialogBinding emptyStateInclude;
    public final com.google.android.material.button.MaterialButton liveClassInfo;
    public final app.databinding7.LinearButtonBinding emptyStateLinearButtonInclude;
    /**
     * A nested ProgressBarBinding, which ProgressFrameBinding can fill.
     */
    public final app.databinding7.ProgressBarBinding progressLayout;
    public final android.widget.TextView scheduledTv;

    /**
     * Subclasses must pass views in this parameter order. Three nested bindings of different types
     * sit next to each other, so a misplaced cast fails with ClassCastException when the binding
     * is built.
     */
    public ScreenMainBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backIc
        , android.view.View divider
        , app.databinding7.DetailBaseBinding errorInclude
        , androidx.recyclerview.widget.RecyclerView scheduledCoursesList
        , app.databinding7.EmptyStateBaseBinding emptyStateErrorInclude
        , app.databinding7.DialogBinding emptyStateInclude
        , com.google.android.material.button.MaterialButton liveClassInfo
        , app.databinding7.LinearButtonBinding emptyStateLinearButtonInclude
        , app.databinding7.ProgressBarBinding progressLayout
        , android.widget.TextView scheduledTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backIc = backIc;
        this.divider = divider;
        this.errorInclude = errorInclude;
        this.scheduledCoursesList = scheduledCoursesList;
        this.emptyStateErrorInclude = emptyStateErrorInclude;
        this.emptyStateInclude = emptyStateInclude;
        this.liveClassInfo = liveClassInfo;
        this.emptyStateLinearButtonInclude = emptyStateLinearButtonInclude;
        this.progressLayout = progressLayout;
        this.scheduledTv = scheduledTv;
    }

}
