/*
 * Declares the views of a screen built from two RecyclerViews, a HorizontalScrollView, a
 * LinearLayout, an image and a button, plus three included layouts exposed as child bindings.
 * FragmentTestCompBindingImpl finds each view in the inflated tree and passes it to the
 * constructor, after which the final fields never change.
 */
package app.test.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;

public abstract class FragmentTestCompBinding extends ViewDataBinding {
    public final View dividerLl;
    /**
     * A child binding rather than a view; FragmentTestCompBindingImpl registers it with
     * setContainedBinding and runs, invalidates and polls it together with its own dirty state, as
     * it does for the other two child bindings.
     */
    public final EmptyStateBaseBinding emptyStateError;
    public final RecyclerView fragmentTestCompRv;
    public final RecyclerView fragmentTestQuestionsRv;
    public final HorizontalScrollView fragmentTestQuestionsSv;
    public final LinearLayout llMain;
    public final LinearButtonBinding emptyStateNoNetwork;
    public final ImageView previousIv;
    public final AbstractQuestionBinding itemFixedCompShimmerLoading;
    public final MaterialButton saveAndNextMb;

    /**
     * The Impl passes slot 1 as dividerLl, slot 3 as emptyStateError, slots 5 and 8 as the two
     * RecyclerViews and so on by position, so reordering these parameters needs the same change
     * there.
     */
    public FragmentTestCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      View dividerLl, EmptyStateBaseBinding emptyStateError, RecyclerView fragmentTestCompRv,
                                      RecyclerView fragmentTestQuestionsRv, HorizontalScrollView fragmentTestQuestionsSv,
                                      LinearLayout llMain, LinearButtonBinding emptyStateNoNetwork, ImageView previousIv,
                                      AbstractQuestionBinding itemFixedCompShimmerLoading, MaterialButton saveAndNextMb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLl = dividerLl;
        this.emptyStateError = emptyStateError;
        this.fragmentTestCompRv = fragmentTestCompRv;
        this.fragmentTestQuestionsRv = fragmentTestQuestionsRv;
        this.fragmentTestQuestionsSv = fragmentTestQuestionsSv;
        this.llMain = llMain;
        this.emptyStateNoNetwork = emptyStateNoNetwork;
        this.previousIv = previousIv;
        this.itemFixedCompShimmerLoading = itemFixedCompShimmerLoading;
        this.saveAndNextMb = saveAndNextMb;
    }
}
