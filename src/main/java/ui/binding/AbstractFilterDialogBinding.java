/*
 * Declares the views of the filter dialog layout for data binding: a heading with a cross image, a
 * category list on the left, a search box and an item list, loading, not-found and no-item
 * layouts, and a footer with clear-all and apply. The two included layouts, a progress bar and a
 * divider, are held as their own bindings rather than as views. The constructor only stores the
 * references it is given. inflate builds the binding from filter_dialog_fragment with the default
 * binding component.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.filter_dialog.R;

import app.databinding7.PlaceholderViewBinding;
import app.databinding7.ProgressBarBinding;

public abstract class AbstractFilterDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button applyTv;

    @NonNull
    public final RecyclerView categoryRv;

    @NonNull
    public final TextView clearAllTv;
    @NonNull
    public final ImageView crossIv;

    /**
     * An included layout, so this is its child binding; the implementing class runs, checks and
     * invalidates it along with this one.
     */
    @NonNull
    public final PlaceholderViewBinding divider;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView headingTv;

    @NonNull
    public final ImageView searchIv;

    @NonNull
    public final View includeFirst;

    @NonNull
    public final View includeSecond;

    @NonNull
    public final ConstraintLayout includeNotFound;

    /**
     * Also an included layout exposed as its binding, handled the same way as divider.
     */
    @NonNull
    public final ProgressBarBinding progressBar;

    @NonNull
    public final RecyclerView itemsRv;

    @NonNull
    public final ConstraintLayout leftLayout;

    @NonNull
    public final View loadingLayout;
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout noItemLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final EditText searchEt;

    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final TextView searchTermTv;
    @NonNull
    public final TextView noItemTitleTv;

    @NonNull
    public final View topShadow;

    @NonNull
    public final ConstraintLayout upperLayout;


    /**
     * Each argument is stored as given; FilterDialogBindingImpl picks every one from its bindings
     * array by index, so the order here must match those casts.
     */
    public AbstractFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button applyTv, RecyclerView categoryRv, TextView clearAllTv, ImageView crossIv
            , PlaceholderViewBinding divider, Guideline guideline, TextView headingTv, ImageView searchIv
            , View includeFirst, View includeSecond, ConstraintLayout includeNotFound, ProgressBarBinding progressBar
            , RecyclerView itemsRv, ConstraintLayout leftLayout, View loadingLayout, ConstraintLayout contentLayout
            , ConstraintLayout noItemLayout, ConstraintLayout footerLayout, EditText searchEt
            , LinearLayout searchLayout, TextView searchTermTv, TextView noItemTitleTv , View topShadow, ConstraintLayout upperLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyTv = applyTv;
        this.categoryRv = categoryRv;
        this.clearAllTv = clearAllTv;
        this.crossIv = crossIv;
        this.divider = divider;
        this.guideline = guideline;
        this.headingTv = headingTv;
        this.searchIv = searchIv;
        this.includeFirst = includeFirst;
        this.includeSecond = includeSecond;
        this.includeNotFound = includeNotFound;
        this.progressBar = progressBar;
        this.itemsRv = itemsRv;
        this.leftLayout = leftLayout;
        this.loadingLayout = loadingLayout;
        this.contentLayout = contentLayout;
        this.noItemLayout = noItemLayout;
        this.footerLayout = footerLayout;
        this.searchEt = searchEt;
        this.searchLayout = searchLayout;
        this.searchTermTv = searchTermTv;
        this.noItemTitleTv = noItemTitleTv;
        this.topShadow = topShadow;
        this.upperLayout = upperLayout;
    }

    @NonNull
    public static AbstractFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component set app-wide through DataBindingUtil, which is null if none was set.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Developers should favor {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static AbstractFilterDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // Inflated with no parent and attachToParent false, so the caller adds the root view
        // itself; the cast holds only if this layout's generated binding extends this class.
        return (AbstractFilterDialogBinding) ViewDataBinding.inflateInternal(inflater
                , R.layout.filter_dialog_fragment, null, false, component);
    }

}
