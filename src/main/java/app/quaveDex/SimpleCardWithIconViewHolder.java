/*
 * Shows a card with a title and subtitle in a RecyclerView and opens CAActivity when the card is
 * tapped. Companion.create inflates the layout held in LAYOUT_ID through data binding and wraps
 * the binding in a holder. bind then fills the two text views from a SimpleCardWithIcon and sets
 * the card's click listener, which calls onCardClick.
 */
package app.quaveDex;

import composeui.LayoutValues;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.study_module.R;
import com.dornerio.tbapp.ca_module.views.CAActivity;
import com.dornerio.tbapp.models.galveVan.components.SimpleCardWithIcon;

import app.binding.ImageCardBindingBase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class SimpleCardWithIconViewHolder extends RecyclerView.ViewHolder {


    public static final SimpleCardWithIconViewHolder.Companion Companion = new SimpleCardWithIconViewHolder.Companion((DefaultConstructorMarker)null);
    public static final int SPAN_COUNT;
    /**
     * Set in the static initializer before any instance exists. layoutId and Companion.getLayoutId
     * both return it, and create inflates it.
     */
    public static final int LAYOUT_ID;
    public final ImageCardBindingBase binding;
    public final FragmentManager fragmentManager;

    public final void bind(SimpleCardWithIcon data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // getTitle fills titleTv, and getSubTitle fills the view named title.
        this.binding.titleTv.setText((CharSequence)data.getTitle());
        this.binding.title.setText((CharSequence)data.getSubTitle());
        // Each bind sets a new listener that replaces the previous one, so a recycled holder does
        // not keep an old card's handler.
        this.binding.card.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                SimpleCardWithIconViewHolder.onCardClick(SimpleCardWithIconViewHolder.this, it);
            }
        }));
    }

    public static final void onCardClick(SimpleCardWithIconViewHolder holder, View view) {
        // Uses the bound root view's context, and every launch argument after it is null, so
        // nothing from the tapped card's data is passed.
        CAActivity.Companion.launch(holder.binding.getRoot().getContext(), null, null, null, null);
    }

    public static final int layoutId() {
        return LAYOUT_ID;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutId() {
            return SimpleCardWithIconViewHolder.layoutId();
        }

        public final SimpleCardWithIconViewHolder create(LayoutInflater inflater, ViewGroup viewGroup, FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            // attachToParent is false because the RecyclerView attaches item views itself. The
            // cast requires the layout's generated binding to be an ImageCardBindingBase.
            ImageCardBindingBase binding = (ImageCardBindingBase) DataBindingUtil.inflate(inflater, this.getLayoutId(), viewGroup, false);
            SimpleCardWithIconViewHolder.Companion companion = SimpleCardWithIconViewHolder.Companion;
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new SimpleCardWithIconViewHolder(binding, fragmentManager);
        }
    }

    static {
        SPAN_COUNT = 8;
        LAYOUT_ID = R.layout.item_simple_card_with_icon;
    }

    public SimpleCardWithIconViewHolder(ImageCardBindingBase binding, FragmentManager fragmentManager) {
        super(binding.getRoot());

        this.binding = binding;
        this.fragmentManager = fragmentManager;
    }

}
