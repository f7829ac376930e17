/*
 * Base data binding class that exposes a retry button, an included retry layout, a constraint
 * layout, a coordinator layout and a progress bar as final fields. A subclass passes the views it
 * found to the constructor. The constructor forwards the binding component, root view and
 * observed-field count to ViewDataBinding and stores each reference once.
 */
package app.databinding4;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LivePollBaseBinding extends ViewDataBinding {
    public final MaterialButton retryButton;
    public final IncludedLayoutBinding retryLayout;

    public final ConstraintLayout constraintLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final ProgressBar progressBar;

    public LivePollBaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton retryButton, IncludedLayoutBinding retryLayout, ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.retryButton = retryButton;
        this.retryLayout = retryLayout;
        this.constraintLayout = constraintLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
    }
}
