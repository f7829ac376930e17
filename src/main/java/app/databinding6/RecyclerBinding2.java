/*
 * Abstract ViewDataBinding that holds one RecyclerView in a final field, which a subclass passes
 * after the three superclass arguments.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount
          , RecyclerView recyclerView
    ) {
        // The count goes to ViewDataBinding unchanged; the RecyclerView is stored without a null
        // check.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
