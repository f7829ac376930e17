/*
 * Fills one row with an icon and two texts from an ImageTextDoubleRow, using a holder whose
 * binding the nested Factory inflates from the double-row layout.
 */
package app.select.viewholders2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.velviRa.ImageTextDoubleRow;
import com.dornerio.tbapp.select.R;

import app.databinding6.TestbookPassBinding;

public final class ImageTextDoubleRowViewHolder extends RecyclerView.ViewHolder {

    public static final Factory factory = new Factory();

    public final TestbookPassBinding binding;

    public static final class Factory {

        public Factory() {
        }

        public final ImageTextDoubleRowViewHolder create(
                final LayoutInflater inflater,
                final ViewGroup viewGroup) {
            final TestbookPassBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.course_selling_content_included_double_row,
                    viewGroup,
                    false);
            return new ImageTextDoubleRowViewHolder(binding);
        }
    }

    public ImageTextDoubleRowViewHolder(final TestbookPassBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The icon is set from a drawable resource id. The model's header is written into
     * descriptionText and its description into titleText, so the header appears in the view the
     * binding names descriptionText.
     */
    public final void bind(final ImageTextDoubleRow imageTextDoubleRow) {
        this.binding.passIcon.setImageResource(imageTextDoubleRow.getImageId());
        this.binding.descriptionText.setText(imageTextDoubleRow.getHeader());
        this.binding.titleText.setText(imageTextDoubleRow.getDescription());
    }
}
