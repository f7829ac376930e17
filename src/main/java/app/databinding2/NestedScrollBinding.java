/*
 * Stores references for a layout in which a NestedScrollableHost wraps an icon, title and subtitle
 * texts and a RecyclerView. The subclass passes the host first, then the icon, title, subtitle and
 * list; each is kept in a final field, and no binding logic lives here.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.libs.utils.NestedScrollableHost;

public abstract class NestedScrollBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollableHost scrollHost;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public NestedScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollableHost scrollHost, ImageView icon, TextView titleText, TextView subtitleText
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollHost = scrollHost;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
    }

}
