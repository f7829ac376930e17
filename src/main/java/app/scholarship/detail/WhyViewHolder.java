/*
 * Shows one reason row from a ScholarshipTestDesc: it hides the divider on the last row and fills
 * the icon, title and subtitle from the item's resource ids. The nested factory inflates the
 * layout and wraps its binding.
 */
package app.scholarship.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTestDesc;
import com.dornerio.tbapp.scholarship_module.R;
import com.dornerio.tbapp.scholarship_module.scholarshipTest.adapters.ScholarshipTestWhyAdapter;

import scholarship.binding.ScholarshipReasonBinding;

public final class WhyViewHolder extends RecyclerView.ViewHolder {
    public final ScholarshipReasonBinding binding;
    public final ScholarshipTestWhyAdapter adapter;
    public static final int SPAN_COUNT = 8;
    public final static WhyFactory FACTORY = new WhyFactory();

    public WhyViewHolder(ScholarshipReasonBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.adapter = new ScholarshipTestWhyAdapter();
    }

    public final void bind(ScholarshipTestDesc result) {
        // GONE takes the divider out of layout, unlike INVISIBLE, so the last row leaves no empty
        // divider space.
        this.binding.reasonDivider.setVisibility(result.isLast() ? View.GONE : View.VISIBLE);
        this.binding.reasonIcon.setImageResource(result.getImg());
        // getTitle and getSubTitle hold string resource ids, which are resolved through the item
        // view's context before being set.
        this.binding.reasonTitle.setText(this.itemView.getContext().getString(result.getTitle()));
        this.binding.reasonSubtitle.setText(this.itemView.getContext().getString(result.getSubTitle()));
    }

    public static final class WhyFactory {
        public WhyFactory() {
        }

        public final WhyViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            // Not attached to the parent, because RecyclerView attaches it; the cast fails unless
            // this layout binds to ScholarshipReasonBinding.
            ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.why_scholarship_item, viewGroup, false);
            return new WhyViewHolder((ScholarshipReasonBinding) inflate);
        }
    }
}
