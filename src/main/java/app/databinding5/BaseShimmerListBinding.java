/*
 * Abstract binding for a screen that pairs a ShimmerFrameLayout with content views. It exposes
 * layouts, dividers, a RecyclerView and four bindings of included layouts as final fields. A
 * subclass maps the views it finds into the constructor, which stores them after ViewDataBinding
 * is set up. The included bindings are plain references here; registering and running them is left
 * to the subclass.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class BaseShimmerListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    /**
     * Child binding of an included layout, typed by its abstract base class.
     */
    public final LinearLayoutsBindingBase nextActivityBinding;

    /**
     * Also the binding of an included layout; a subclass passes the concrete generated type.
     */
    @NonNull
    public final BaseTeacherCardBinding teacherBinding;
    @NonNull
    public final ViewBindingBase stickyBinding;

    @NonNull
    public final NotesCardBaseBinding liveClassBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout bottomStickyLayout;
    @NonNull
    public final ConstraintLayout liveClassLayout;

    /**
     * Eleven views and bindings arrive by position. Several share a type (ConstraintLayout, View),
     * so a swapped argument still compiles; each subclass slot must match its parameter.
     */
    public BaseShimmerListBinding(Object bindingComponent, View root, int localFieldCount, @NonNull ConstraintLayout contentLayout, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View firstDivider, @NonNull View secondDivider, LinearLayoutsBindingBase nextActivityBinding, @NonNull BaseTeacherCardBinding teacherBinding, @NonNull ViewBindingBase stickyBinding, @NonNull NotesCardBaseBinding liveClassBinding, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout bottomStickyLayout, @NonNull ConstraintLayout liveClassLayout) {
        super(bindingComponent, root, localFieldCount);

        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.nextActivityBinding = nextActivityBinding;
        this.teacherBinding = teacherBinding;
        this.stickyBinding = stickyBinding;
        this.liveClassBinding = liveClassBinding;
        this.recyclerView = recyclerView;
        this.bottomStickyLayout = bottomStickyLayout;
        this.liveClassLayout = liveClassLayout;
    }

}
