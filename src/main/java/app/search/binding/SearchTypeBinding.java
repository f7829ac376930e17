/*
 * Abstract holder for a search type header with a free-tag image, the type text and a view-more
 * text; the constructor stores these after ViewDataBinding receives the binding component, root
 * and field count.
 */
package app.search.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchTypeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView freeTagIv;
    @NonNull
    public final TextView searchTypeTv;
    @NonNull
    public final TextView viewMoreTv;

    public SearchTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView freeTagIv, TextView searchTypeTv, TextView viewMoreTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.freeTagIv = freeTagIv;
        this.searchTypeTv = searchTypeTv;
        this.viewMoreTv = viewMoreTv;
    }

}
