/*
 * Holds final references to a ConstraintLayout, an ImageView and a TextView of one small layout.
 * SimilarDoubtItemBinding fills them from mapBindings slots 0, 1 and 2.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSimilarDoubtBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView similarDoubtIcon;
    @NonNull
    public final android.widget.TextView similarDoubtTitle;

    /**
     * Arguments are taken by position and stored in the fields of the same name.
     */
    public AbstractSimilarDoubtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView similarDoubtIcon
        , android.widget.TextView similarDoubtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.similarDoubtIcon = similarDoubtIcon;
        this.similarDoubtTitle = similarDoubtTitle;
    }

}
