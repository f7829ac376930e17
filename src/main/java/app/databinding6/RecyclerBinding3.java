/*
 * Abstract binding base exposing one RecyclerView, stored once by the constructor after the
 * ViewDataBinding super call receives the root.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding3(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }
}
