/*
 * Abstract binding base for a layout that includes four other layouts, each exposed through its
 * own binding object, plus a RecyclerView. The constructor forwards the component, root and field
 * count to ViewDataBinding, then stores the four included bindings and the list view.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;
import app.databinding7.ScreenBaseBinding;

public abstract class MultiSectionBinding extends ViewDataBinding {

    public final EmptyStateBaseBinding sectionOne;
    public final LinearButtonBinding sectionTwo;
    public final ProgressBarBinding sectionThree;
    public final ScreenBaseBinding sectionFour;

    /**
     * Held alongside the included sections rather than inside any of them.
     */
    public final RecyclerView recyclerView;

    public MultiSectionBinding(Object obj, View view, int i, EmptyStateBaseBinding emptyStateBaseBinding, LinearButtonBinding linearButtonBinding, ProgressBarBinding progressBarBinding, ScreenBaseBinding screenBaseBinding, RecyclerView recyclerView) {
        super(obj, view, i);
        this.sectionOne = emptyStateBaseBinding;
        this.sectionTwo = linearButtonBinding;
        this.sectionThree = progressBarBinding;
        this.sectionFour = screenBaseBinding;
        this.recyclerView = recyclerView;
    }
}
