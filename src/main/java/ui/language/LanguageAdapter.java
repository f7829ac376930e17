/*
 * RecyclerView list adapter for choosing a language. Items are diffed by the supplied callback,
 * and each row gets a LanguageViewHolder. Binding passes that holder the screen name, the item's
 * text, the selected language and the click listener held here.
 */
package ui.language;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.test.chooseLanguage.ChooseLanguageDiffCallback;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public ChooseLanguageClickListener chooseLanguageClickInterface;
    public String screenName;
    public String selectLang;

    /**
     * All three arguments must be non-null. selectLang is read each time a row is bound, and it
     * decides which row gets the highlight.
     */
    public LanguageAdapter(String selectLang, String screenName, ChooseLanguageClickListener chooseLanguageClickInterface) {
        super(new ChooseLanguageDiffCallback());
        Intrinsics.checkNotNullParameter(selectLang, "selectLang");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(chooseLanguageClickInterface, "chooseLanguageClickInterface");
        this.selectLang = selectLang;
        this.screenName = screenName;
        this.chooseLanguageClickInterface = chooseLanguageClickInterface;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = getItem(position);
        if (obj instanceof String) {
            ((LanguageViewHolder) holder).bind(this.screenName, (String) obj, this.selectLang, this.chooseLanguageClickInterface);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LanguageViewHolder.LanguageViewHolderFactory languageViewHolderFactory = LanguageViewHolder.Factory;
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return languageViewHolderFactory.create(from, parent);
    }
}
