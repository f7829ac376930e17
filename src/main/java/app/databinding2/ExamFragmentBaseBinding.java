package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views ExamFragmentBinding2 maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class ExamFragmentBaseBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.ImageView emptyViewContainer;
    public final com.google.android.material.button.MaterialButton btnAddExam;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    public final androidx.constraintlayout.widget.ConstraintLayout view3;
    public final app.databinding2.ShimmerBinding emptyViewBinding;
    public final app.databinding2.ContentBinding contentBinding;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.view.View examFragmentLoader;
    public final app.databinding2.StudentsPreviewBinding headerBinding;
    public final app.databinding7.LinearButtonBinding noNetworkBinding;
    public final com.google.android.material.tabs.TabLayout tabs;
    public final app.databinding2.ToolbarBinding toolbarBinding;

    protected ExamFragmentBaseBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBar,
            android.widget.ImageView emptyViewContainer,
            com.google.android.material.button.MaterialButton btnAddExam,
            com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
            androidx.constraintlayout.widget.ConstraintLayout view3,
            app.databinding2.ShimmerBinding emptyViewBinding,
            app.databinding2.ContentBinding contentBinding,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
            android.view.View examFragmentLoader,
            app.databinding2.StudentsPreviewBinding headerBinding,
            app.databinding7.LinearButtonBinding noNetworkBinding,
            com.google.android.material.tabs.TabLayout tabs,
            app.databinding2.ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.emptyViewContainer = emptyViewContainer;
        this.btnAddExam = btnAddExam;
        this.collapsingToolbar = collapsingToolbar;
        this.view3 = view3;
        this.emptyViewBinding = emptyViewBinding;
        this.contentBinding = contentBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.examFragmentLoader = examFragmentLoader;
        this.headerBinding = headerBinding;
        this.noNetworkBinding = noNetworkBinding;
        this.tabs = tabs;
        this.toolbarBinding = toolbarBinding;
    }
}
