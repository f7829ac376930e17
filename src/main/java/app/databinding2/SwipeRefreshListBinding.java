/*
 * Abstract binding base that holds a SwipeRefreshLayout around a RecyclerView, plus a
 * LinearLayout, an ImageView and a TextView. A subclass passes all of them in, and the class
 * stores them without further work.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView messageView;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView listView;
    public final LinearLayout emptyContainer;

    /**
     * Each argument is stored as passed; the first three go unchanged to ViewDataBinding, and the
     * class keeps no other state.
     */
    public SwipeRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView messageView, SwipeRefreshLayout refreshLayout, RecyclerView listView, LinearLayout emptyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.messageView = messageView;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.emptyContainer = emptyContainer;
    }
}
