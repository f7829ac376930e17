/*
 * Renders a section heading row: the factory inflates a text-divider layout, and bind looks up the
 * title string from the resource id held by SectionTitle and shows it in the text view.
 */
package app.testseries.sectionitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo_module.R;

import testseries.databinding.TextDividerBaseBinding;

import sections.SectionTitle;

public final class SectionTitleViewHolder extends RecyclerView.ViewHolder {
    public final TextDividerBaseBinding binding;
    public final Context context;

    public static final SectionTitleViewHolderFactory Companion = new SectionTitleViewHolderFactory();
    public static final int spanCount = 8;

    public SectionTitleViewHolder(Context context, TextDividerBaseBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    public static final class SectionTitleViewHolderFactory {
        public SectionTitleViewHolderFactory() {
        }

        public final SectionTitleViewHolder create(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
            // Not attached to the parent, because RecyclerView attaches the row itself.
            TextDividerBaseBinding binding = (TextDividerBaseBinding) DataBindingUtil.inflate(inflater, R.layout.test_series_item_section_title, viewGroup, false);
            return new SectionTitleViewHolder(context, binding);
        }
    }

    public final void bind(SectionTitle sectionTitle) {
        // getTitleRes must return a valid string resource id, since an unknown id makes getString
        // throw; unlike the pitch holder, the context is not null-checked here.
        this.binding.textView.setText(this.context.getString(sectionTitle.getTitleRes()));
    }
}
