/*
 * Holds final references to the views of an add-education bottom sheet, so callers reach each view
 * as a typed field instead of looking it up by id. The abstract class stores only what its
 * constructor receives: a subclass locates the views and passes them in, while the binding
 * component, root view and local field count go straight to ViewDataBinding.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class AddEducationSheetBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;

    public final SearchView searchBox;

    public final ConstraintLayout addEducationLayout;

    public final ConstraintLayout bottomSheetLayout;

    public final RecyclerView categoryList;

    public final ImageView closeDialogImage;

    public final LinearLayout gradientLayout;

    public final TextView headingText;

    public final TextView noResultText;

    public final MaterialButton saveButton;

    public final TextView selectDefaultText;

    public final MaterialCardView universityCapCard;

    public final ImageView universityCapImage;

    /**
     * Argument order must match the subclass's call exactly, since views of one type, such as the
     * two ConstraintLayouts, two ImageViews or three TextViews, could be swapped without a compile
     * error and each would then stay wired to the wrong field for the binding's lifetime.
     */
    public AddEducationSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout rootLayout, SearchView searchBox, ConstraintLayout addEducationLayout, ConstraintLayout bottomSheetLayout, RecyclerView categoryList, ImageView closeDialogImage, LinearLayout gradientLayout, TextView headingText, TextView noResultText, MaterialButton saveButton, TextView selectDefaultText, MaterialCardView universityCapCard, ImageView universityCapImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.searchBox = searchBox;
        this.addEducationLayout = addEducationLayout;
        this.bottomSheetLayout = bottomSheetLayout;
        this.categoryList = categoryList;
        this.closeDialogImage = closeDialogImage;
        this.gradientLayout = gradientLayout;
        this.headingText = headingText;
        this.noResultText = noResultText;
        this.saveButton = saveButton;
        this.selectDefaultText = selectDefaultText;
        this.universityCapCard = universityCapCard;
        this.universityCapImage = universityCapImage;
    }
}
