/*
 * Abstract binding holder that pairs a plain View kept as emptyView with a RecyclerView. The
 * constructor forwards obj, view and i2 to ViewDataBinding and stores both in final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSimpleBinding extends ViewDataBinding {
    @NonNull
    public final View emptyView;
    @NonNull
    public final RecyclerView listView;
    public RecyclerSimpleBinding(Object obj, View view, int i2, View view2, RecyclerView recyclerView) {
        super(obj, view, i2);
        this.emptyView = view2;
        this.listView = recyclerView;
    }
}
