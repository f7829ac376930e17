/*
 * Holds typed references to a LinearLayout, a ConstraintLayout header and a RecyclerView, which a
 * subclass supplies.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintRecyclerBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final ConstraintLayout headerLayout;

    public final RecyclerView listView;


    /**
     * Passes the component, root view and observed-field count to ViewDataBinding, then stores
     * each view exactly as given, null included.
     */
    public ConstraintRecyclerBinding(Object component, View view, int count, LinearLayout container, ConstraintLayout headerLayout, RecyclerView listView) {
        super(component, view, count);
        this.container = container;
        this.headerLayout = headerLayout;
        this.listView = listView;
    }
}
