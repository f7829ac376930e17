/*
 * Abstract holder for a section header with an image, a title and a view-more text; the
 * constructor stores them in that order after passing the rest to ViewDataBinding.
 */
package app.search.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SectionTitleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView sectionIv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView viewMoreTv;

    public SectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView sectionIv, TextView titleTv, TextView viewMoreTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionIv = sectionIv;
        this.titleTv = titleTv;
        this.viewMoreTv = viewMoreTv;
    }

}
