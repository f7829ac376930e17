/*
 * Holds final references to an arrow image and a search term text view for a row layout. A
 * subclass constructor sets them once so callers use typed fields.
 */
package app.search.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchTermRowBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIv;
    @NonNull
    public final TextView searchTermTv;

    /**
     * Image first, text second.
     */
    public SearchTermRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowIv
        , TextView searchTermTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIv = arrowIv;
        this.searchTermTv = searchTermTv;
    }

}
