/*
 * Fills a stats row from ScholarshipStats. The scholars-won value goes to one text view and the
 * attended count to the other. The nested factory inflates the row.
 */
package app.scholarship.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.scholarshipTest.ScholarshipStats;
import com.dornerio.tbapp.scholarship_module.R;

import scholarship.binding.AttendeeLayoutBaseBinding;

public final class WinnerStatsViewHolder extends RecyclerView.ViewHolder {
    public final AttendeeLayoutBaseBinding binding;
    public static final int SPAN_COUNT = 8;
    public final static WinnerStatsFactory FACTORY = new WinnerStatsFactory();

    public WinnerStatsViewHolder(AttendeeLayoutBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bindStats(ScholarshipStats scholarshipStats) {
        // wonTitle receives the attended count, not a title string; the two setText calls split
        // the two figures between the views.
        this.binding.wonNumber.setText(scholarshipStats.getScholarsWon());
        this.binding.wonTitle.setText(scholarshipStats.getAttendedCount());
    }

    /**
     * bind only forwards to bindStats, so the row matches the bind(...) shape of the sibling
     * holders.
     */
    public final void bind(ScholarshipStats result) {
        bindStats(result);
    }

    public static final class WinnerStatsFactory {
        public WinnerStatsFactory() {
        }

        public final WinnerStatsViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            // The cast assumes this layout's generated binding is AttendeeLayoutBaseBinding;
            // attachToParent is false because RecyclerView attaches the view.
            ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.scholarship_test_winner_item, viewGroup, false);
            return new WinnerStatsViewHolder((AttendeeLayoutBaseBinding) inflate);
        }
    }
}
