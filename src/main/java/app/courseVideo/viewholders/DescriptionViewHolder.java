/*
 * Shows an item's description as HTML in a RecyclerView row and makes any links in it tappable.
 * Companion.create inflates the row's layout and wraps it in a holder.
 */
package app.courseVideo.viewholders;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.TwoTextBinding2;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.courseVideo.AddDescriptionItem;

public final class DescriptionViewHolder extends RecyclerView.ViewHolder {
    public final TwoTextBinding2 binding;

    public DescriptionViewHolder(TwoTextBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(@NonNull AddDescriptionItem addDescriptionItem) {

        // A null description is shown as empty text; otherwise the HTML is parsed in legacy mode,
        // which separates block elements with blank lines.
        binding.description.setText(HtmlCompat.fromHtml(addDescriptionItem.getDescription() != null ? addDescriptionItem.getDescription() : "", HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Without a link movement method, the spans from fromHtml would display but would not
        // react to taps.
        binding.description.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static final int LAYOUT_ID = R.layout.description_item;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public final int getLayoutId() {
            return LAYOUT_ID;
        }

        public final DescriptionViewHolder create(LayoutInflater inflater,
                                            ViewGroup viewGroup) {


            // The view is inflated unattached because RecyclerView attaches it to the list.
            TwoTextBinding2 binding = DataBindingUtil.inflate(inflater, getLayoutId(),
                    viewGroup, false);

            return new DescriptionViewHolder(binding);
        }
    }

}
