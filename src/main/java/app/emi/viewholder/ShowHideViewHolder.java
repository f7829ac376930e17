/*
 * Shows a single tappable message that switches between the show_plan and hide_plan strings for a
 * ShowHidePlanItem. bind decides the visibility and text from the item and installs a click
 * listener. The listener calls toggle, which reads the text currently shown to choose a direction,
 * records it on the item through d, and builds a OneShotEvent from a() or b() for EventBus. toggle
 * changes no text itself, so the label changes only when bind runs again for the item.
 */
package app.emi.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.select.R;

import de.greenrobot.event.EventBus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.common.OneShotEvent;

import app.databinding6.SingleTextBinding3;

import app.emi.model.ShowHidePlanItem;

import androidx.databinding.DataBindingUtil;

public final class ShowHideViewHolder extends RecyclerView.ViewHolder {
    public static final Factory factory = new Factory(null);
    public static final int VIEW_TYPE = 8;
    public static final int layoutId = R.layout.item_hide_show_list_emi;
    public final SingleTextBinding3 binding;

    public ShowHideViewHolder(SingleTextBinding3 binding) {
        super(binding.u());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * Body of the click listener; it keeps the holder and the item that were bound when the
     * listener was set, and a later bind installs a new listener for the new item.
     */
    public static final void bind$lambda$1$lambda$0(ShowHideViewHolder showHideViewHolder, ShowHidePlanItem item, View view) {
        Intrinsics.checkNotNullParameter(showHideViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        showHideViewHolder.toggle(item);
    }

    public final void toggle(ShowHidePlanItem showHidePlanItem) {
        TextView textView = this.binding.messageTv;
        CharSequence text = textView.getText();
        // The choice rests on the exact displayed string, so it must equal the show_plan resource
        // from the same context. Any other text, including hide_plan, takes the second path.
        if (Intrinsics.areEqual(text, textView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.show_plan))) {
            showHidePlanItem.d(true);
            EventBus.b().j(new OneShotEvent<>(showHidePlanItem.a()));
            return;
        }
        showHidePlanItem.d(false);
        EventBus.b().j(new OneShotEvent<>(showHidePlanItem.b()));
    }

    public final void bind(final ShowHidePlanItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        TextView it = this.binding.messageTv;
        boolean z12 = true;
        // The message shows only when a() and b() differ in size; equal sizes, for example 3 and
        // 3, hide it with View.GONE.
        if (item.a().size() == item.b().size()) {
            z12 = false;
        }
        Intrinsics.checkNotNullExpressionValue(it, "bind$lambda$1");
        it.setVisibility(z12 ? 0 : 8);
        // c() false gives show_plan and c() true gives hide_plan, so this flag decides the text
        // that toggle later compares against.
        String string = !item.c() ? it.getContext().getString(com.dornerio.tbapp.resource_module.R.string.show_plan) : it.getContext().getString(com.dornerio.tbapp.resource_module.R.string.hide_plan);
        it.setText(string);
        it.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ShowHideViewHolder.bind$lambda$1$lambda$0(ShowHideViewHolder.this, item, view);
            }
        });
    }

    public static final int getLayoutId() {
        return layoutId;
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ShowHideViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            SingleTextBinding3 binding = (SingleTextBinding3) DataBindingUtil.h(inflater, getLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new ShowHideViewHolder(binding);
        }

        public final int getLayoutId() {
            return ShowHideViewHolder.getLayoutId();
        }
    }
}
