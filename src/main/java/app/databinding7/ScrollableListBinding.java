/*
 * Holds a LinearLayout, a NestedScrollableHost and a RecyclerView as final fields, each assigned
 * once in the constructor after ViewDataBinding's setup. CarouselBindingImpl passes them from its
 * mapped indexes 3, 1 and 2, so each field points at a child of the layout, not at its root.
 */
package app.databinding7;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.libs.utils.NestedScrollableHost;

/**
 * Base-layout binding for a scrollable `RecyclerView` container.
 */
public abstract class ScrollableListBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;
    public final NestedScrollableHost scrollHost;
    public final RecyclerView listView;

    public ScrollableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout containerLayout, NestedScrollableHost scrollHost, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.scrollHost = scrollHost;
        this.listView = listView;
    }
}
