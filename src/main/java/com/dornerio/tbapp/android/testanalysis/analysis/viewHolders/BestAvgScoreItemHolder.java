/*
 * Shows the best and average scores in a list row, formatting each to two decimals and trimming a
 * trailing ".00", and toggles divider and shadow views from the two layout flags.
 */
package com.dornerio.tbapp.android.testanalysis.analysis.viewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models.BestAvgScores;

import java.util.Locale;

public class BestAvgScoreItemHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_best_score)
    TextView bestScore;
    @BindView(R.id.tv_avg_score)
    TextView avgScore;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.bottom_shadow)
    View bottomShadow;
    @BindView(R.id.top_shadow)
    View topShadow;

    public BestAvgScoreItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(BestAvgScores item, boolean showTopShadow, boolean showFullPageWidth) {

        // Locale.US fixes the decimal point so the ".00" check works; e.g. 12.0 gives "12.00" and
        // then "12", while 12.5 stays "12.50".
        String bestScoreText = String.format(Locale.US, "%.2f", item.bestScore);
        if (bestScoreText.endsWith(".00")) {
            bestScoreText = bestScoreText.replace(".00", "");
        }
        String avgScoreText = String.format(Locale.US, "%.2f", item.avgScore);
        if (avgScoreText.endsWith(".00")) {
            avgScoreText = avgScoreText.replace(".00", "");
        }
        bestScore.setText(bestScoreText);
        avgScore.setText(avgScoreText);

        // Full page width swaps the divider for a bottom shadow, so the two are never both
        // visible.
        divider.setVisibility(showFullPageWidth ? View.GONE : View.VISIBLE);
        bottomShadow.setVisibility(showFullPageWidth ? View.VISIBLE : View.GONE);
        topShadow.setVisibility(showTopShadow ? View.VISIBLE : View.GONE);
    }
}
