/*
 * Binds one language card in the previous-year-paper language chooser to a LanguageView and a
 * PypViewModel. The Factory inflates the item layout and wraps it in a holder. Each bind styles
 * the card from the item's selected flag and, for a selected item, copies that item back into the
 * view model's language list and selected position. Tapping an unselected card marks it selected
 * in the view model and posts a LanguageChanged UI event through the view model's result LiveData.
 * The list is redrawn from that LiveData event by code outside this class.
 */
package com.dornerio.tbapp.android.ui.activities.pdfViewer.pyp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RadioCardBinding;

import app.fragment.util.ImageLoader;

import com.dornerio.tbapp.models.tests.pdfLanguages.LanguageView;
import com.dornerio.tbapp.resource_module.R;

import app.config.AppPreferences;

import common.Resource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PypLanguageViewHolder extends RecyclerView.ViewHolder {

    public static final Factory FACTORY = new Factory(null);
    public static final int MAX_COLUMNS;
    public final Context context;
    public final RadioCardBinding binding;

    public PypLanguageViewHolder(Context context, RadioCardBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;

    }

    /**
     * Called for every (re)bind, so the listener set at the end replaces the one from the previous
     * item bound to this holder. The selected branch writes to the view model as a side effect of
     * rendering. Binding a selected item at position 2, for example, stores it as the selected
     * language, puts it into getLanguages() at index 2 and sets the selected position to 2.
     * getLanguages() must therefore already hold an entry at that position.
     */
    public final void bind(LanguageView target, PypViewModel pypViewModel) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(pypViewModel, "pypViewModel");
        this.binding.labelText.setText(target.getLanguage());
        ImageView imageView = this.binding.iconImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.selectLangIv");
        ImageLoader.loadImage$default(imageView, target.getIconUrl(), null, null, null, false, 30, null);
        if (target.isSelected()) {
            this.binding.cardView.setStrokeColor(ContextCompat.getColor(this.itemView.getContext(), R.color.dodger_blue));
            this.binding.radioButton.setChecked(true);
            this.binding.labelText.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.dodger_blue));
            pypViewModel.setSelectedLanguage(target);
            pypViewModel.getLanguages().set(target.getPosition(), target);
            pypViewModel.setSelectedPosition(pypViewModel.getSelectedLanguage().getPosition());
        } else {
            // Unselected cards keep the same grey stroke in both branches; only the label colour
            // depends on the theme, with theme 0 using dark grey text.
            if (AppPreferences.getTheme() == 0) {
                this.binding.cardView.setStrokeColor(ContextCompat.getColor(this.itemView.getContext(), R.color.grey_e2e7eb));
                this.binding.labelText.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.dark_grey));
            } else {
                this.binding.cardView.setStrokeColor(ContextCompat.getColor(this.itemView.getContext(), R.color.grey_e2e7eb));
                this.binding.labelText.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.text_color_dark_page_light_color_tab));
            }
            this.binding.radioButton.setChecked(false);
        }
        this.binding.cardView.setOnClickListener(view -> onLanguageClick(target, pypViewModel, view));
    }

    /**
     * Does nothing for a card that is already selected, so repeated taps post no extra events. It
     * sets the flag only on the tapped item and leaves the other items' flags unchanged. The event
     * is wrapped in a Resource and set on the LiveData on the calling thread, which is the main
     * thread for a click.
     */
    public static final void onLanguageClick(LanguageView target, PypViewModel pypViewModel, View view) {
        Intrinsics.checkNotNullParameter(target, "$target");
        Intrinsics.checkNotNullParameter(pypViewModel, "$pypViewModel");
        if (!target.isSelected()) {
            pypViewModel.setSelectedLanguage(target);
            target.setSelected(true);
            pypViewModel.getResultLiveData().setValue(new Resource<>(PypViewModel.UiEvent.LanguageChanged.INSTANCE));
        }
    }

    static {
        MAX_COLUMNS = 8;
    }

    public static final class Factory {

        public Factory() {}

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The layout is inflated with attachToRoot false because RecyclerView attaches item views
         * itself. The holder stores the context that is passed in, but bind reads its colours from
         * itemView's context.
         */
        public final PypLanguageViewHolder create(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            RadioCardBinding binding = (RadioCardBinding) DataBindingUtil.inflate(inflater, com.dornerio.tbapp.R.layout.item_choose_language_pdf, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new PypLanguageViewHolder(context, binding);
        }

    }

}
