/*
 * Abstract base that holds a RecyclerView and a NestedScrollableHost taken by subclasses from
 * their binding arrays. The constructor takes the RecyclerView before the host, so callers must
 * pass them in that order.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.libs.utils.NestedScrollableHost;

public abstract class HostBindingBase extends ViewDataBinding {

    public final RecyclerView horizontalRv;
    public final NestedScrollableHost host;

    public HostBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView horizontalRv
            , NestedScrollableHost host
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalRv = horizontalRv;
        this.host = host;
    }
}
