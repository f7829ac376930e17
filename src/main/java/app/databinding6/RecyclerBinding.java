/*
 * Holds a RecyclerView and a second view of plain View type. A concrete subclass passes both in
 * and owns any binding logic.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * Typed as View, so any kind of view can fill this field.
     */
    public final View placeholderView;

    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View placeholderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.placeholderView = placeholderView;
    }

}
