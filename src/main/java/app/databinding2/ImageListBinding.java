/*
 * Holds final references to an icon, a RecyclerView, and title and subtitle text views. Each is
 * assigned once in the constructor after the superclass call, so the fields stay fixed for the
 * binding's lifetime.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final RecyclerView listView;
    public final TextView titleView;
    public final TextView subtitleView;
    public ImageListBinding(Object dataBindingComponent, View root, int localFieldCount,
            ImageView iconView, RecyclerView listView, TextView titleView, TextView subtitleView) {
        super(dataBindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
