/*
 * Declares the exam category page's binding fields, each assigned once in the constructor. They
 * cover a top bar with back arrow, group name and image, a search field, and two lists each paired
 * with its own shimmer for loading. Callers work with these fields, and a concrete subclass
 * supplies the views.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the exam category page's views: the top bar with the group's name and image, the search field, the category and target lists and their loading shimmers.
 */
public abstract class FragmentExamCategoriesBinding extends ViewDataBinding {
    public final ImageView backArrow;
    public final RecyclerView categoryRecycler;
    public final SearchView examCategorySearchSv;
    public final TextView groupNameText;
    public final ImageView imageView3;
    /**
     * The shimmer for the category list; targetShimmer plays the same role for the target list.
     */
    public final ShimmerFrameLayout loadingShimmer;
    public final RecyclerView targetRecycler;
    public final ShimmerFrameLayout targetShimmer;
    /**
     * Typed as a plain View, so the bar's container class is not fixed here.
     */
    public final View topBar;

    public FragmentExamCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backArrow, RecyclerView categoryRecycler, SearchView examCategorySearchSv, TextView groupNameText, ImageView imageView3, ShimmerFrameLayout loadingShimmer, RecyclerView targetRecycler, ShimmerFrameLayout targetShimmer, View topBar) {
        // The count is handed to ViewDataBinding, which keeps its observer storage sized by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.categoryRecycler = categoryRecycler;
        this.examCategorySearchSv = examCategorySearchSv;
        this.groupNameText = groupNameText;
        this.imageView3 = imageView3;
        this.loadingShimmer = loadingShimmer;
        this.targetRecycler = targetRecycler;
        this.targetShimmer = targetShimmer;
        this.topBar = topBar;
    }
}
