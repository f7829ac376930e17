/*
 * Holds a RecyclerView and the binding of an included toolbar layout as final fields. The toolbar
 * is a nested binding object, not a view, and both are set once in the constructor.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding7.ScreenBaseBinding;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {


    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final ScreenBaseBinding toolbar;


    public ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , ScreenBaseBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
