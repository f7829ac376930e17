/*
 * Binds one category chip in a RecyclerView list of MCSuperGroup items: the Companion inflates the
 * layout and builds the holder, and bind sets the label, the click handler and the selected or
 * unselected look. A click first reports the position and item to the caller's callback and then
 * posts a SelectExploreEvent on the default EventBus. Selection is not kept here. The adapter
 * passes selectedPosition on each bind, so a changed selection shows only after the affected rows
 * are bound again.
 */
package app.masterclass.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.masterclass.R;
import com.dornerio.tbapp.models.velviRa.SelectExploreEvent;
import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroup;

import de.greenrobot.event.EventBus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import bindings.ItemCategoryFilterDashboardBinding;

import androidx.databinding.DataBindingUtil;

public final class CategoryFilterHolder extends RecyclerView.ViewHolder {

    public final ItemCategoryFilterDashboardBinding binding;
    /**
     * Stored from the constructor. bind reads its colors through the binding root's context, not
     * through this field.
     */
    public Context context;

    /**
     * The click handler captures the position and item at bind time, so a click reports the values
     * from this holder's latest bind. Rows that move must be bound again, or the reported position
     * is out of date.
     */
    public final void bind(final MCSuperGroup item, final int position, final int selectedPosition, final Function2<? super Integer, ? super MCSuperGroup, Unit> listener) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(listener, "listener");
        TextView categoryText = this.binding.categoryText;
        categoryText.setText((CharSequence) item.getName());
        categoryText.setOnClickListener((OnClickListener) (new OnClickListener() {
            public final void onClick(View it) {
                Function2 callback = listener;
                Integer clickedPosition = position;
                MCSuperGroup clickedItem = item;
                callback.invoke(clickedPosition, clickedItem);
                EventBus.getDefault().post(new SelectExploreEvent("MasterclassCategory", clickedItem.getName()));
            }
        }));
        // Despite its name, primaryColor is resolved from the color_secondary theme attribute.
        // textColorTp comes from the heading attribute.
        int primaryColor = ThemeAttributeUtils.getColorFromAttr(this.binding.getRoot().getContext(), com.dornerio.tbapp.resource_module.R.attr.color_secondary);
        int textColorTp = ThemeAttributeUtils.getColorFromAttr(this.binding.getRoot().getContext(), com.dornerio.tbapp.resource_module.R.attr.heading);
        // Example: selectedPosition 3 and position 3 give text color -1 (opaque white), no stroke
        // and the color_secondary fill. Position 4 gives the heading color, a stroke width of 2
        // and background 0, which is fully transparent.
        if (selectedPosition == position) {
            this.applyStyle(-1, 0, primaryColor);
        } else {
            this.applyStyle(textColorTp, 2, 0);
        }
    }

    /**
     * Sets all three properties on every call, so a recycled holder never keeps the previous row's
     * text color, stroke or fill.
     */
    public final void applyStyle(int textColor, int strokeWidth, int backgroundColor) {
        this.binding.categoryText.setTextColor(textColor);
        this.binding.cardView.setStrokeWidth(strokeWidth);
        TextView categoryText = this.binding.categoryText;
        categoryText.setBackgroundColor(backgroundColor);
    }

    public CategoryFilterHolder(Context context, ItemCategoryFilterDashboardBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    public static final int getLayoutId() {
        return LAYOUT_ID;
    }

    static {
        Companion companionInstance = new Companion((DefaultConstructorMarker) null);
        companion = companionInstance;
        SPAN_COUNT = 8;
        LAYOUT_ID = R.layout.item_category_filter_dashboard;
    }

    public static final class Companion {

        public final CategoryFilterHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToParent is false because RecyclerView adds the item view itself. The binding
            // root becomes the holder's itemView.
            ItemCategoryFilterDashboardBinding binding = (ItemCategoryFilterDashboardBinding) DataBindingUtil.inflate(inflater, this.getLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new CategoryFilterHolder(context, binding);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final int getLayoutId() {
            return CategoryFilterHolder.getLayoutId();
        }
    }

    public static final Companion companion;
    public static final int SPAN_COUNT;
    public static final int LAYOUT_ID;



}
