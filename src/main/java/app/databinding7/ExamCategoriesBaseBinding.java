/*
 * Abstract base that stores the categories RecyclerView of a data-bound layout after passing the
 * component, root and observed-field count to ViewDataBinding.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExamCategoriesBaseBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView categoriesRecycler;

    public ExamCategoriesBaseBinding(Object component,
                                     View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView categoriesRecycler
    ) {
        super(component, root, localFieldCount);
        this.categoriesRecycler = categoriesRecycler;
    }

}
