package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding7.PlaceholderViewBinding;

/**
 * Abstract base of the select feature-details sheet binding (SelectMainBinding): the sheet, its
 * image, the included divider, the pager of feature pages, the title and a spacer view.
 */
public abstract class PagerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout featuresDetailsCl;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final PlaceholderViewBinding contentItem;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TextView title;

    @NonNull
    public final View view5;

    public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout featuresDetailsCl, ImageView imageView18, PlaceholderViewBinding contentItem,
            ViewPager2 pager, TextView title, View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featuresDetailsCl = featuresDetailsCl;
        this.imageView18 = imageView18;
        this.contentItem = contentItem;
        this.pager = pager;
        this.title = title;
        this.view5 = view5;
    }
}
