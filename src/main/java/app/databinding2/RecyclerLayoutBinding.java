/*
 * Holds the eight views of a lesson-modules layout with a locked-content overlay: an image and
 * text for the lock, a drag handle, the modules RecyclerView, a container, an overlay view and two
 * text views. The protected constructor assigns each one once, in parameter order, from the views
 * the concrete binding mapped, and callers change visibility and text directly through these
 * fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views MasterclassLockedBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    public final android.widget.ImageView contentLockedImageView;
    public final android.widget.TextView contentLockedTextView;
    /**
     * drawerHandle is a plain View, so only generic View operations such as visibility or touch
     * listeners apply to it without a cast.
     */
    public final android.view.View drawerHandle;
    /**
     * The modules list is exposed bare; its adapter and layout manager must be set by the caller.
     */
    public final androidx.recyclerview.widget.RecyclerView lessonModulesRv;
    public final android.widget.RelativeLayout masterclassVideoContentLockedRl;
    public final android.view.View mcLessonContentLockedOverlayView;
    public final android.widget.TextView modulesToCompleteTv;
    public final android.widget.TextView topperCompleteTv;

    /**
     * Views are assigned by position; the subclass must pass them in this order, since same-typed
     * neighbours, such as the TextViews, swap silently.
     */
    protected RecyclerLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView contentLockedImageView,
            android.widget.TextView contentLockedTextView,
            android.view.View drawerHandle,
            androidx.recyclerview.widget.RecyclerView lessonModulesRv,
            android.widget.RelativeLayout masterclassVideoContentLockedRl,
            android.view.View mcLessonContentLockedOverlayView,
            android.widget.TextView modulesToCompleteTv,
            android.widget.TextView topperCompleteTv) {
        // localFieldCount goes to ViewDataBinding, which sizes its observable-field storage from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.contentLockedImageView = contentLockedImageView;
        this.contentLockedTextView = contentLockedTextView;
        this.drawerHandle = drawerHandle;
        this.lessonModulesRv = lessonModulesRv;
        this.masterclassVideoContentLockedRl = masterclassVideoContentLockedRl;
        this.mcLessonContentLockedOverlayView = mcLessonContentLockedOverlayView;
        this.modulesToCompleteTv = modulesToCompleteTv;
        this.topperCompleteTv = topperCompleteTv;
    }
}
