/*
 * Abstract binding holder for a toolbar with a search view and a logo image, plus a nullable
 * searching-state variable whose setter a subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ChatPanelView extends ViewDataBinding {
    /**
     * Starts null, and nothing in this class assigns it.
     */
    @Nullable
    public Boolean isSearching;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView logoView;
    public ChatPanelView(Object obj, View view, int i2, SearchView searchView2, Toolbar toolbar2, ImageView imageView) {
        super(obj, view, i2);
        this.searchView = searchView2;
        this.toolbar = toolbar2;
        this.logoView = imageView;
    }

    /**
     * The annotation allows a null argument.
     */
    public abstract void setIsSearching(@Nullable Boolean bool);
}
