/*
 * Holds final references to a category-selection bottom sheet's views: a root CoordinatorLayout,
 * two ConstraintLayouts, a MaterialCardView, a category RecyclerView, a close image, heading and
 * default texts and a save button. The constructor stores what a subclass passes and forwards the
 * binding component, root and field count to ViewDataBinding.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class SelectCategorySheetBinding extends ViewDataBinding {
    public final ConstraintLayout bottomSheetLayout;

    public final MaterialCardView bottomSheetCard;

    public final RecyclerView categoryList;

    public final ImageView closeDialogImage;

    public final TextView headingText;

    public final MaterialButton saveButton;

    public final ConstraintLayout selectCategoryLayout;

    public final CoordinatorLayout rootLayout;

    public final TextView selectDefaultText;

    /**
     * bottomSheetLayout and selectCategoryLayout are both ConstraintLayouts, as headingText and
     * selectDefaultText are both TextViews, so a swapped argument compiles yet binds the wrong
     * view; keep the order of this signature.
     */
    public SelectCategorySheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomSheetLayout, MaterialCardView bottomSheetCard, RecyclerView categoryList, ImageView closeDialogImage, TextView headingText, MaterialButton saveButton, ConstraintLayout selectCategoryLayout, CoordinatorLayout rootLayout, TextView selectDefaultText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetLayout = bottomSheetLayout;
        this.bottomSheetCard = bottomSheetCard;
        this.categoryList = categoryList;
        this.closeDialogImage = closeDialogImage;
        this.headingText = headingText;
        this.saveButton = saveButton;
        this.selectCategoryLayout = selectCategoryLayout;
        this.rootLayout = rootLayout;
        this.selectDefaultText = selectDefaultText;
    }
}
