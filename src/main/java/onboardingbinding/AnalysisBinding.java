package onboardingbinding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the onboarding exam search page's views: back and close buttons, the search field and the results list with its container.
 */
public abstract class AnalysisBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView closeButton;
    public final View contentLayout;
    public final RecyclerView renbeRenRv;
    public final SearchView renbeRenSv;

    public AnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ImageView closeButton, View contentLayout, RecyclerView renbeRenRv, SearchView renbeRenSv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.renbeRenRv = renbeRenRv;
        this.renbeRenSv = renbeRenSv;
    }
}
