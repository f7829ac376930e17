/*
 * Row holder for the "view all" tile, exposing the binding's container layout as viewAllContainer
 * for callers to attach behaviour to.
 */
package app.dashboard.courses;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ImageContainerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAllCourseViewHolder extends RecyclerView.ViewHolder {
    public final ImageContainerBinding binding;
    public final RelativeLayout viewAllContainer;

    public ViewAllCourseViewHolder(ImageContainerBinding binding2) {
        super(binding2.getRoot());

        binding = binding2;

        // Read once in the constructor and cached, so that getViewAllContainer does not go back
        // through the binding.
        RelativeLayout relativeLayout = binding.container;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.viewAllContainer");
        viewAllContainer = relativeLayout;
    }

    public final RelativeLayout getViewAllContainer() {
        return this.viewAllContainer;
    }
}
