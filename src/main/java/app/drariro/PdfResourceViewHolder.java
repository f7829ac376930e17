/*
 * Shows one PDF notes resource as a RecyclerView row and reports taps to the listener's
 * onPdfClick. The nested factory inflates the row through data binding. bind fills the title, then
 * branches on whether the resource has a non-empty URL. With a URL, the row is clickable and fully
 * opaque. Without one, it is dimmed, retitled with the language plus a notes label, and shows a
 * subtitle built from a template with the language filled in. Every bind also sets a background
 * resolved from the theme, caps the icon size and picks the icon drawable from the stored theme.
 */
package app.drariro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppPreferences;
import app.databinding2.ThreeIconHeaderBinding;
import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.stateHandling.course.response.ResourceUrl;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PdfResourceViewHolder extends RecyclerView.ViewHolder {

    public final ThreeIconHeaderBinding binding;
    /**
     * Click target fixed at construction. A tap on a row that has a URL passes its resource to
     * this listener.
     */
    public final DraveToUseCase.AccessInfoUseCase listener;

    /**
     * @param binding - item data binding
     * @param listener - listener for click
     */
    public PdfResourceViewHolder(ThreeIconHeaderBinding binding, DraveToUseCase.AccessInfoUseCase listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static final PdfResourceFactory factory = new PdfResourceFactory();

    public static final int spacing = 8;
    public static final int layoutRes = R.layout.item_study_notes_module_pdf_download;

    /**
     * Bind recycler view item with a pdf resource
     *
     * @param resourceObjects -  pdf resource
     */
    public final void bind(final ResourceUrl resourceObjects, final boolean showDivider) {
        Intrinsics.checkNotNullParameter(resourceObjects, "resourceObjects");
        binding.titleTv.setText(resourceObjects.getName());
        CharSequence url = resourceObjects.getUrl();
        if (url != null && url.length() > 0) {
            // The lambda captures the resource bound now. Because the listener is replaced on
            // every bind, a recycled row reports the item it currently shows.
            this.itemView.setOnClickListener(view -> onItemClick(PdfResourceViewHolder.this, resourceObjects, view));
            binding.titleTv.setAlpha(1f);
            binding.backIcon.setAlpha(1f);
            binding.subtitleTv.setVisibility(View.GONE);
        } else {
            // Removes any listener left from an earlier bind of this recycled holder, so a row
            // without a URL cannot be tapped.
            this.itemView.setOnClickListener(null);
            // Overwrites the name set above with the language, a space and the notes string.
            binding.titleTv.setText(resourceObjects.getLanguage() + " "
                    + itemView.getResources().getString(com.dornerio.tbapp.resource_module.R.string.notes));
            binding.titleTv.setAlpha(0.5f);
            binding.backIcon.setAlpha(0.5f);
            binding.subtitleTv.setVisibility(View.VISIBLE);
            TextView view = binding.subtitleTv;
            String string = itemView.getResources()
                .getString(
                            com.dornerio.tbapp.resource_module.R.string.notes_unavailable);
            Intrinsics.checkNotNullExpressionValue(string, "itemView.resources.getSt…string.notes_unavailable)");
            String language = resourceObjects.getLanguage();
            // Replaces every occurrence of {lang} in the template with the language, or with an
            // empty string when the language is null. The trailing false, 4, null arguments are
            // the Kotlin default-argument call form, and matching stays case-sensitive. For
            // example, a template containing {lang} with language French yields the same text with
            // French in that spot.
            view.setText(StringsKt.replace$default(string, "{lang}", language == null ? "" : language, false, 4, null));
        }

        int background = ThemeAttributeUtils.getResourceIdFromAttribute(itemView.getContext(), resourceObjects.getBackground());
        itemView.setBackground(ContextCompat.getDrawable(itemView.getContext(), background));
        // The 32 dp cap is converted to pixels for the device density on every bind, so the icon
        // keeps the same physical size across screens.
        binding.backIcon.setMaxWidth(
            AppViewUtils.instance.systemDpToPx(32));
        binding.backIcon.setMaxHeight(
            AppViewUtils.instance.systemDpToPx(32));
        // A stored theme value of 1 selects the drawable named for dark; any other value selects
        // the light one. This runs on every bind, so a recycled row follows the current
        // preference.
        if (AppPreferences.getTheme() == 1) {
            binding.backIcon.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_notes_dark);
        } else {
            binding.backIcon.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_notes_light);
        }
        // Reached from both branches, so the bookmark icon is visible whether or not the row has a
        // URL.
        binding.bookmarkIcon.setVisibility(View.VISIBLE);
    }


    /**
     * Dynamic factory for pdf view holder
     */
    public static final class PdfResourceFactory {
        public final PdfResourceViewHolder create(LayoutInflater inflater, ViewGroup parent, DraveToUseCase.AccessInfoUseCase listener) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // Inflated with attachToRoot false, so the RecyclerView itself adds the row to the
            // parent.
            ThreeIconHeaderBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            ViewCompat.G0(binding.u(), 4.0F);
            return new PdfResourceViewHolder(binding, listener);
        }

        public final int getLayoutId() {
            return PdfResourceViewHolder.getLayoutId();
        }

        public PdfResourceFactory() {
        }
    }

    /**
     * @return - layout resource id
     */
    public static final int getLayoutId() {
        return layoutRes;
    }

    /**
     * Handle pdf click
     */
    public static final void onItemClick(PdfResourceViewHolder this_, ResourceUrl $resourceObjects, View it) {
        this_.listener.onPdfClick($resourceObjects);
    }
}
