/*
 * Row holder for the language list. The nested factory inflates the row layout through data
 * binding and wraps the result in a holder. bind then sets the row's text, shows the highlight and
 * tick when the row matches the selected language, and installs the click handler that passes the
 * language on.
 */
package ui.language;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.resource_module.R;

import app.test.databinding.LanguageItemBinding;

import de.greenrobot.event.EventBus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public static final LanguageViewHolderFactory Factory = new LanguageViewHolderFactory(null);
    public static final int SPAN_SIZE = 8;
    public final LanguageItemBinding binding;
    /**
     * This is captured in the constructor, before any bind changes the color. It therefore holds
     * the layout's own colors, which lets a recycled row drop the highlight.
     */
    private final ColorStateList defaultTextColors;

    public static final class LanguageViewHolderFactory {
        public LanguageViewHolderFactory() {
        }

        public LanguageViewHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Inflates with attachToRoot set to false, because RecyclerView adds the row view to its
         * parent itself.
         */
        public final LanguageViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            LanguageItemBinding languageItemBinding = (LanguageItemBinding) DataBindingUtil.inflate(inflater, com.dornerio.tbapp.test.R.layout.item_choose_language, viewGroup, false);
            Object factory = LanguageViewHolder.Factory;
            Intrinsics.checkNotNullExpressionValue(languageItemBinding, "binding");
            return new LanguageViewHolder(languageItemBinding);
        }
    }

    public LanguageViewHolder(LanguageItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.defaultTextColors = binding.langInfo.getTextColors();
    }

    // Posts the chosen language on the event bus, then notifies the listener.
    public static final void onLanguageClick(String language, String screenName, ChooseLanguageClickListener chooseLanguageClickInterface, View view) {
        Intrinsics.checkNotNullParameter(language, "$language");
        Intrinsics.checkNotNullParameter(screenName, "$screenName");
        Intrinsics.checkNotNullParameter(chooseLanguageClickInterface, "$chooseLanguageClickInterface");
        // The Pair carries screenName along with the language, so whoever receives Pair events on
        // the default bus can tell which screen made the choice.
        EventBus.getDefault().post(new Pair<>(language, screenName));
        chooseLanguageClickInterface.onLanguageSelected(language);
    }

    /**
     * Called for each position shown, possibly on a holder that showed another language before.
     * The match is exact string equality, so "English" and "english" are treated as different
     * languages.
     */
    public final void bind(String screenName, String language, String selectedLang, ChooseLanguageClickListener chooseLanguageClickInterface) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(selectedLang, "selectedLang");
        Intrinsics.checkNotNullParameter(chooseLanguageClickInterface, "chooseLanguageClickInterface");
        this.binding.langInfo.setText(language);
        // Only the selected row is highlighted and ticked. Other rows get the layout's default
        // color back and their tick hidden (the layout leaves the tick visible).
        if (Intrinsics.areEqual(language, selectedLang)) {
            this.binding.langInfo.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.dodger_blue));
            this.binding.tickIv.setVisibility(View.VISIBLE);
        } else {
            this.binding.langInfo.setTextColor(this.defaultTextColors);
            this.binding.tickIv.setVisibility(View.GONE);
        }
        // Every bind replaces the previous listener, so the lambda always captures this row's
        // language and screen rather than values left over from before recycling.
        this.binding.root.setOnClickListener(view -> onLanguageClick(language, screenName, chooseLanguageClickInterface, view));
    }
}
