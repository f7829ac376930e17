/*
 * Abstract binding holder for a RecyclerView and a TextView title. A subclass passes both to the
 * constructor, which keeps them in final fields after the ViewDataBinding super call.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleView;
    public RecyclerTitleBinding(Object obj, View view, int i2, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i2);
        this.listView = recyclerView;
        this.titleView = textView;
    }
}
