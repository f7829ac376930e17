/*
 * Base class holding the compose view and the contents RecyclerView for ContentsBinding. Its
 * constructor takes them in that order, which the subclass matches by passing binding index 2
 * before index 1.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentsBindingBase extends ViewDataBinding {

    public final ComposeView composeView;

    public final RecyclerView contentsRv;

    public ContentsBindingBase(Object obj, View view, int localFieldCount, ComposeView composeView, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.composeView = composeView;
        this.contentsRv = recyclerView;
    }
}
