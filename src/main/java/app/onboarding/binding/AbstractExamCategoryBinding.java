/*
 * Keeps typed references to the ten views of an exam-category screen: a top bar, a search view, a
 * close button, a card, images, a nested scroll view and a RecyclerView. A concrete subclass
 * builds the views from its layout and passes them once to the constructor. The final fields are
 * then shared read-only with whatever code holds the binding.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.onboarding.versionC.util.InterceptTouchSearchView;

public abstract class AbstractExamCategoryBinding extends ViewDataBinding {

    public final TextView categoryNameTv;
    public final MaterialCardView catergoryImageCv;
    public final ImageView imageView3;
    public final ConstraintLayout container;
    /**
     * The search field has the project's own InterceptTouchSearchView type, not the platform
     * SearchView, so any cast to or from this field must use that type.
     */
    public final InterceptTouchSearchView examCategorySearchSv;
    public final ImageView closeButton;
    public final ConstraintLayout mainContent;
    public final RecyclerView moreGroupsRv;
    public final NestedScrollView nestedScrollView;
    public final ConstraintLayout topBar;

    /**
     * Forwards the binding component, root view and field count to ViewDataBinding, then assigns
     * the ten views to their fields in parameter order. Nothing is validated here.
     */
    public AbstractExamCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView categoryNameTv, MaterialCardView catergoryImageCv, ImageView imageView3,
            ConstraintLayout container, InterceptTouchSearchView examCategorySearchSv, ImageView closeButton,
            ConstraintLayout mainContent, RecyclerView moreGroupsRv, NestedScrollView nestedScrollView,
            ConstraintLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryNameTv = categoryNameTv;
        this.catergoryImageCv = catergoryImageCv;
        this.imageView3 = imageView3;
        this.container = container;
        this.examCategorySearchSv = examCategorySearchSv;
        this.closeButton = closeButton;
        this.mainContent = mainContent;
        this.moreGroupsRv = moreGroupsRv;
        this.nestedScrollView = nestedScrollView;
        this.topBar = topBar;
    }

}
