/*
 * Shows one certificate detail string per RecyclerView row. The Companion inflates the certificate
 * detail layout through data binding and wraps the binding, and bind only replaces the text, so a
 * recycled holder carries no other state from its previous row.
 */
package app.select.viewholders2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.select.R;

import app.databinding6.BaseIconBinding;

public final class CertificateDetailViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public static final int LAYOUT_ID;
     final public BaseIconBinding binding;

    public CertificateDetailViewHolder(BaseIconBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(String courseCertificateDetails) {
        this.binding.textView.setText(courseCertificateDetails);
    }

    public final static class Companion {
        public final CertificateDetailViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the row to the parent
            // itself.
            BaseIconBinding binding = (BaseIconBinding) androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            return new CertificateDetailViewHolder(binding);
        }

        public final int getLayoutId() {
            return LAYOUT_ID;
        }
    }

    static {
        LAYOUT_ID = R.layout.certificate_detail_item;
    }

}
