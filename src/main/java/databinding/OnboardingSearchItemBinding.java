package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/onboarding_search_item, the search row at the top of a list: its icon and its
 * text. The mapper creates {@link app.databinding7.SearchCardBinding}.
 */
public abstract class OnboardingSearchItemBinding extends ViewDataBinding {

    public final ImageView searchIconIv;

    public final TextView searchTextTv;

    protected OnboardingSearchItemBinding(Object bindingComponent, View root, int localFieldCount,
                                          ImageView searchIconIv, TextView searchTextTv) {
        super(bindingComponent, root, localFieldCount);
        this.searchIconIv = searchIconIv;
        this.searchTextTv = searchTextTv;
    }
}
