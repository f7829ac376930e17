/*
 * Abstract binding holder for a RecyclerView and a plain View kept as footerView. The constructor
 * passes obj, view and i2 to ViewDataBinding, then stores both in final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final View footerView;
    public RecyclerHeaderBinding(Object obj, View view, int i2, RecyclerView recyclerView, View view2) {
        super(obj, view, i2);
        this.listView = recyclerView;
        this.footerView = view2;
    }
}
