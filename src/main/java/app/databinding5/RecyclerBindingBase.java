/*
 * Abstract base that stores one RecyclerView, which subclasses pass after the binding component,
 * root and local field count.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public final RecyclerView testSeriesRv;

    public RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView testSeriesRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.testSeriesRv = testSeriesRv;
    }
}
