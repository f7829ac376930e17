/*
 * Declares the view slots of a masterclass banner, a card with a layout, an explore button and an
 * image inside it, plus a StyleableViewModel field that subclasses fill through setViewModel.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.models.masterclassmodule.StyleableViewModel;

public abstract class MasterclassBannerBinding extends ViewDataBinding {

    public final ConstraintLayout courseLayout;

    public final MaterialCardView bannerCard;

    public final MaterialButton exploreButton;

    public final ImageView bannerImage;

    public StyleableViewModel mViewModel;

    /**
     * Keeps the four views in final fields after handing the binding object, root view and
     * observable field count to ViewDataBinding.
     */
    public MasterclassBannerBinding(
            Object obj,
            View view,
            int i,
            ConstraintLayout constraintLayout,
            MaterialCardView materialCardView,
            MaterialButton materialButton,
            ImageView imageView
    ) {
        super(obj, view, i);
        this.courseLayout = constraintLayout;
        this.bannerCard = materialCardView;
        this.exploreButton = materialButton;
        this.bannerImage = imageView;
    }

    /**
     * Left abstract, so whether storing a model also schedules a rebind is decided by each
     * subclass.
     */
    public abstract void setViewModel(final StyleableViewModel mViewModel);
}
