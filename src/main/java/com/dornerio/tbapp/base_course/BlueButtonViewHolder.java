/*
 * A RecyclerView row that shows one MaterialButton. Companion.create inflates the item_blue_button
 * layout through data binding and wraps it with the given Context. bind then reads the button
 * label from the BlueButtonViewType through that Context. A tap posts a ViewClickedEvent carrying
 * that type to the default EventBus, so whatever subscribes to that bus handles the click, not the
 * adapter.
 */
package com.dornerio.tbapp.base_course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.models.BlueButtonViewType;
import com.dornerio.tbapp.models.ViewClickedEvent;

import de.greenrobot.event.EventBus;

import app.course.binding.AbstractBlueButtonBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BlueButtonViewHolder extends RecyclerView.ViewHolder {

    /**
     * Static holder for the factory, so callers write BlueButtonViewHolder.Companion.create(...).
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The one layout every instance inflates; both getLayoutId methods return it.
     */
    public static final int layoutId = R.layout.item_blue_button;

    public Context context;

    public final AbstractBlueButtonBinding binding;

    public BlueButtonViewHolder(Context context, AbstractBlueButtonBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    /**
     * The view argument is ignored; the event carries only the view type the row was last bound
     * with.
     */
    public static final void onButtonClick(BlueButtonViewType blueButtonViewType, View view) {
        Intrinsics.checkNotNullParameter(blueButtonViewType, "$blueButtonViewType");
        EventBus.getDefault().post(new ViewClickedEvent(blueButtonViewType));
    }

    public final void bind(final BlueButtonViewType blueButtonViewType) {
        Intrinsics.checkNotNullParameter(blueButtonViewType, "blueButtonViewType");
        // The label comes from the type using the Context stored at construction, so the holder
        // needs a live Context for as long as it binds.
        String cta = blueButtonViewType.getCta(context);
        MaterialButton btn = binding.blueBtn;
        btn.setText(cta);
        // Each bind replaces the listener, so a recycled holder posts the type from its latest
        // bind and not the one it held before.
        btn.setOnClickListener((View.OnClickListener)
                v -> onButtonClick(blueButtonViewType, v)
        );
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final BlueButtonViewHolder create(@NotNull Context context, @NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView adds the item view to the parent itself;
            // parent is passed only for its layout params.
            AbstractBlueButtonBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new BlueButtonViewHolder(context, binding);
        }

        public final int getLayoutId() {
            // Delegates to the outer static method so both lookups share the same constant.
            return BlueButtonViewHolder.getLayoutId();
        }

    }

    public static final int getLayoutId() {
        return layoutId;
    }
}
