/*
 * Shows one external link resource as a RecyclerView row and passes taps to a click listener. The
 * nested factory inflates the row layout through data binding and wraps it in a holder. bind then
 * sets the title and enables or disables the row depending on whether the resource has a non-empty
 * link. It also applies a background resolved from the current theme. Taps go through the static
 * onItemClick, which hands the bound resource to the listener's onExternalResourceClick.
 */
package app.drariro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.IconTextBinding2;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.stateHandling.course.response.ExternalResource;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalResourceViewHolder extends RecyclerView.ViewHolder {

    /**
     * External resource view holder data binding
     */
    public final IconTextBinding2 binding;
    /**
     * Receives the click callback. It is fixed at construction, so a holder reports to the same
     * listener across every rebind.
     */
    public final DraveToUseCase.AccessInfoUseCase listener;

    /**
     * @param binding - item data binding
     * @param listener - listener for click
     */
    public ExternalResourceViewHolder(IconTextBinding2 binding, DraveToUseCase.AccessInfoUseCase listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * Shared factory instance with no state of its own. Callers create holders through it rather
     * than calling the constructor directly.
     */
    public static final ExternalResourceFactory factory = new ExternalResourceFactory();

    public static final int spacing = 8;
    public static final int layoutRes = R.layout.item_study_notes_external_module;

    /**
     * Bind recycler view item with external resources
     *
     * @param resourceObjects -  external resources
     */
    public final void bind(final ExternalResource resourceObjects) {
        // Fails fast with a Kotlin null-check exception when the resource is null, before any view
        // is touched.
        Intrinsics.checkNotNullParameter(resourceObjects, "resourceObjects");
        binding.titleText.setText(resourceObjects.getLinkText());
        CharSequence link = resourceObjects.getLink();
        // A null or zero-length link marks the row as unavailable: it gets no click listener, half
        // opacity and a visible subtitle. Any non-empty link makes the row clickable at full
        // opacity with the subtitle hidden.
        if (link != null && link.length() > 0) {
            // The lambda captures the resource being bound now. The listener is replaced on each
            // bind, so a tap always reports the item currently shown.
            this.itemView.setOnClickListener(view -> onItemClick(ExternalResourceViewHolder.this, resourceObjects, view));
            binding.titleText.setAlpha(1f);
            binding.leadingIcon.setAlpha(1f);
            binding.subtitleText.setVisibility(View.GONE);
        } else {
            // Clearing the listener matters because holders are recycled. Without it, a row bound
            // earlier with a link would stay clickable after being rebound with none.
            this.itemView.setOnClickListener(null);
            binding.titleText.setAlpha(0.5f);
            binding.leadingIcon.setAlpha(0.5f);
            binding.subtitleText.setVisibility(View.VISIBLE);
        }
        // The resource supplies a theme attribute, which is resolved to a drawable resource id for
        // this context before the background is set.
        int background = ThemeAttributeUtils.getResourceIdFromAttribute(itemView.getContext(), resourceObjects.getBackground());
        itemView.setBackground(ContextCompat.getDrawable(itemView.getContext(), background));
    }


    /**
     * Dynamic factory for external resources view holder
     */
    public static final class ExternalResourceFactory {

        /**
         * @param inflater - layout inflater
         * @param parent   - parent view
         * @param listener - click listener
         * @return - ExternalResourceViewHolder view holder
         */
        public final ExternalResourceViewHolder create(LayoutInflater inflater, ViewGroup parent, DraveToUseCase.AccessInfoUseCase listener) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // Inflated with attachToRoot false, so the RecyclerView can attach the row itself.
            IconTextBinding2 binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            ViewCompat.G0(binding.u(), 4.0F);
            return new ExternalResourceViewHolder(binding, listener);
        }

        public final int getLayoutId() {
            return ExternalResourceViewHolder.getLayoutId();
        }

        public ExternalResourceFactory() {
        }
    }

    /**
     * @return - layout resource id
     */
    public static final int getLayoutId() {
        return layoutRes;
    }

    /**
     * Handle external resource click
     */
    public static final void onItemClick(ExternalResourceViewHolder this_, ExternalResource $resourceObjects, View it) {
        this_.listener.onExternalResourceClick($resourceObjects);
    }
}
