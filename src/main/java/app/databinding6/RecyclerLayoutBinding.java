/*
 * Abstract ViewDataBinding holding a title TextView and a RecyclerView in final fields; a subclass
 * casts its slots and passes the title first, then the list.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    public final TextView title;

    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
          , TextView title
          , RecyclerView recyclerView
    ) {
        // The values are stored as given, so a null from a missing slot stays null in the field.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.recyclerView = recyclerView;
    }

}
