/*
 * Keeps one RecyclerView from a bound layout in a final field, assigned by the constructor right
 * after the ViewDataBinding base is built.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding2 extends ViewDataBinding {


    public final androidx.recyclerview.widget.RecyclerView recyclerView;


    public RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
