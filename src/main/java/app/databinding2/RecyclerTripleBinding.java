/*
 * Combines a RecyclerView with three nested bindings, typed EmptyStateBaseBinding,
 * LinearButtonBinding and ProgressBarBinding. They are stored as whole objects, so their own views
 * are reached through them, and nothing here decides which of them is shown.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;

public abstract class RecyclerTripleBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final EmptyStateBaseBinding firstHolder;

    public final LinearButtonBinding secondHolder;

    public final ProgressBarBinding thirdHolder;


    public RecyclerTripleBinding(Object component, View view, int count, RecyclerView recyclerView, EmptyStateBaseBinding firstHolder, LinearButtonBinding secondHolder, ProgressBarBinding thirdHolder) {
        super(component, view, count);
        this.recyclerView = recyclerView;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
        this.thirdHolder = thirdHolder;
    }
}
