/*
 * Base binding whose only added state is a final reference to one list view, supplied by a
 * subclass together with the ViewDataBinding arguments.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView listRecycler;

    public RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount 
        , androidx.recyclerview.widget.RecyclerView listRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listRecycler = listRecycler;
    }
}
