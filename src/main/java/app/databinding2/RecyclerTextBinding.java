/*
 * Pairs a RecyclerView with a title TextView as final fields. This class sets no adapter, so the
 * list content comes from whoever holds the binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView titleText;


    public RecyclerTextBinding(Object component, View view, int count, RecyclerView recyclerView, TextView titleText) {
        super(component, view, count);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
