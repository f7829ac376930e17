/*
 * Abstract binding holder that keeps a header view, a RecyclerView and a footer view in final
 * fields for a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFooterBinding extends ViewDataBinding {
    @NonNull
    public final View headerView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final View footerView;
    /**
     * The two plain View arguments are told apart only by position: view2 is the header and view3
     * the footer.
     */
    public RecyclerFooterBinding(Object obj, View view, int i2, View view2, RecyclerView recyclerView, View view3) {
        super(obj, view, i2);
        this.headerView = view2;
        this.listView = recyclerView;
        this.footerView = view3;
    }
}
