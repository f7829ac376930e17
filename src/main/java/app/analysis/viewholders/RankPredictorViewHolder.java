/*
 * Drives the rank predictor row: a seek bar spans the item's mark range, and a marker above the
 * thumb shows the rank for the marks at that point. bind sets the range and the student's own
 * marks and rank, installs a listener that recomputes marks and rank as the bar moves, then
 * animates the thumb into place; that animation runs through the same listener. An optional info
 * button opens a tooltip that hides itself through a delayed runnable. The view references are
 * taken from the binding once, in the constructor, and reused on every bind.
 */
package app.analysis.viewholders;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.AnalyticsEvent;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.base.ui.customViews.TriangleView;
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2RankPredictorItem;
import com.dornerio.tbapp.test.R;

import app.test.databinding.SeekBarPlayerBinding;

import java.util.Arrays;
import java.util.Locale;

public final class RankPredictorViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();
    private static final int LAYOUT_ID = R.layout.list_item_analysis_rank_predictor;
    public static final int $stable = 8;
    private final SeekBarPlayerBinding binding;
    /**
     * The item's minimum marks rounded down to a whole mark. It is the seek bar's zero point,
     * shared by bind and getMarksAt.
     */
    private int minMarks;
    private SeekBar seekBar;
    private TextView studentMarksTextView;
    private View rankContainer;
    private TextView rankTextView;
    private View triangleView;
    private TextView maxMarksTextView;
    /**
     * Kept as one instance so that removeCallbacks in showTooltip can find and cancel the exact
     * runnable posted earlier.
     */
    private final Runnable hideTooltipRunnable = () -> hideTooltip();

    public RankPredictorViewHolder(SeekBarPlayerBinding seekBarPlayerBinding) {
        super(seekBarPlayerBinding.getRoot());
        this.binding = seekBarPlayerBinding;
        SeekBar seekBar = seekBarPlayerBinding.audioPlayerSeekBar;
        this.seekBar = seekBar;
        TextView textView = seekBarPlayerBinding.audioId2;
        this.rankTextView = textView;
        TextView textView2 = seekBarPlayerBinding.audioProgress;
        this.studentMarksTextView = textView2;
        TextView textView3 = seekBarPlayerBinding.audioId;
        this.maxMarksTextView = textView3;
        TriangleView triangleView = seekBarPlayerBinding.playerBackgroundV;
        this.triangleView = triangleView;
        LinearLayout linearLayout = seekBarPlayerBinding.audio;
        this.rankContainer = linearLayout;
    }

    // Seek progress is in hundredths of a mark above the rounded-down minimum
    private final float getMarksAt(int progress) {
        // Example: with minMarks 12, progress 3350 gives 33.5 + 12 = 45.5 marks.
        return progress / 100.0f + this.minMarks;
    }

    private final void hideTooltip() {
        this.binding.audioSeekBarContainer.setVisibility(View.GONE);
    }

    private final void onInfoClick(TestAnalysis2RankPredictorItem testAnalysis2RankPredictorItem) {
        showTooltip(testAnalysis2RankPredictorItem);
    }

    private final void positionView(View view, float x) {
        // Centres the view on x. The half width uses integer division, so a 101 px view gets its
        // left edge at x - 50.
        view.setX(x - (view.getMeasuredWidth() / 2));
    }

    public final void showInfoTooltip(TestAnalysis2RankPredictorItem testAnalysis2RankPredictorItem) {
        // Empty tooltip text hides the info button, so no tooltip can be opened for this item.
        if (testAnalysis2RankPredictorItem.infoTooltipText.length() == 0) {
            this.binding.audioTb.setVisibility(View.GONE);
            return;
        }
        this.binding.audioTb.setVisibility(View.VISIBLE);
        this.binding.audioTb.setOnClickListener(view -> onInfoClick(testAnalysis2RankPredictorItem));
    }

    private final void showTooltip(TestAnalysis2RankPredictorItem testAnalysis2RankPredictorItem) {
        this.binding.audioTime.setText(testAnalysis2RankPredictorItem.infoTooltipText);
        this.binding.audioSeekBarContainer.setVisibility(View.VISIBLE);
        // The tooltip hides itself 4 seconds after being shown; each tap replaces the pending hide.
        this.binding.audioSeekBarContainer.removeCallbacks(this.hideTooltipRunnable);
        this.binding.audioSeekBarContainer.postDelayed(this.hideTooltipRunnable, 4000L);
    }

    // Places the rank marker above the seek bar thumb for the given progress
    public final void updateMarker(int progress, int marksRange, int rank) {
        // Maps progress onto the track between the two thumb offsets. With a 600 px bar, a thumb
        // offset of 20, a range of 76 and progress 3800, the track is 560 px and 3800 * 560 / 7600
        // = 280, truncated to whole pixels; the bar's x and the offset of 20 are then added.
        float width = ((int) (((float) progress * (this.seekBar.getWidth() - (this.seekBar.getThumbOffset() * 2))) / (marksRange * 100.0f))) + this.seekBar.getX() + this.seekBar.getThumbOffset();
        positionView(this.rankContainer, width);
        positionView(this.triangleView, width);
        this.rankTextView.setText(rank + "");
    }

    public final void bind(TestAnalysis2RankPredictorItem testAnalysis2RankPredictorItem) {
        // The tag holds the last bound item by reference. Binding the same instance again returns
        // early, so a plain rebind does not reset the seek bar or replay the animation.
        if (this.itemView.getTag() == testAnalysis2RankPredictorItem) {
            return;
        }
        this.itemView.setTag(testAnalysis2RankPredictorItem);
        this.minMarks = (int) Math.floor(testAnalysis2RankPredictorItem.minMarks);
        // The range in whole marks after rounding both ends outward: a minimum of 12.3 and a
        // maximum of 87.6 give minMarks 12 and a range of 88 - 12 = 76.
        int ceil = ((int) Math.ceil(testAnalysis2RankPredictorItem.maxMarks)) - this.minMarks;
        TextView textView = this.maxMarksTextView;
        // Locale.US keeps a dot as the decimal separator whatever the device locale is.
        String format = String.format(Locale.US, "/%.2f", Arrays.copyOf(new Object[]{Float.valueOf(testAnalysis2RankPredictorItem.testMaxMarks)}, 1));
        textView.setText(format);
        TextView textView2 = this.studentMarksTextView;
        String format2 = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(testAnalysis2RankPredictorItem.studentMarks)}, 1));
        textView2.setText(format2);
        // Max is in hundredths of a mark, 76 * 100 = 7600 in the example, which is the scale
        // getMarksAt and updateMarker assume.
        this.seekBar.setMax(ceil * 100);
        // Student marks of 45.5 become (45.5 - 12) * 100 = 3350. The cast truncates any fraction
        // that remains.
        int studentMarks = (int) ((testAnalysis2RankPredictorItem.studentMarks - this.minMarks) * 100);
        this.seekBar.setProgress(studentMarks);
        // Draws the marker once with the student's actual rank, before this bind's listener is
        // installed.
        updateMarker(this.seekBar.getProgress(), ceil, testAnalysis2RankPredictorItem.studentRank);
        showInfoTooltip(testAnalysis2RankPredictorItem);
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float marksAt;
                marksAt = RankPredictorViewHolder.this.getMarksAt(progress);
                // Every progress change, from a drag or from the animator below, asks the item for
                // the rank closest to the marks at that point. From then on the marker text comes
                // from findClosestRank rather than from studentRank.
                RankPredictorViewHolder.this.updateMarker(progress, ceil, testAnalysis2RankPredictorItem.findClosestRank(marksAt));
                TextView studentMarksTextView = RankPredictorViewHolder.this.getStudentMarksTextView();
                String format3 = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(marksAt)}, 1));
                studentMarksTextView.setText(format3);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Logged each time a drag starts; animated progress changes do not log it.
                Analytics.trackEvent(new AnalyticsEvent("Solution & Analysis - Analysis", "", "Rank Predictor Used", ""), seekBar.getContext());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        int startProgress = 0;
        // A start of 0 would give no movement when the target is also 0, so in that case the thumb
        // sweeps down from the middle of the bar.
        if (studentMarks == 0) {
            startProgress = ceil * 100 / 2;
        }
        // The animator calls setProgress on each frame, and each call reaches the listener set
        // above. The overshoot briefly carries past the target before the thumb settles on it.
        ObjectAnimator ofInt = ObjectAnimator.ofInt(this.seekBar, "progress", startProgress, studentMarks);
        ofInt.setDuration(500L);
        ofInt.setInterpolator(new OvershootInterpolator());
        ofInt.start();
    }

    public final TextView getStudentMarksTextView() {
        return this.studentMarksTextView;
    }

    /** For Kotlin callers, which reach the companion's members on the class. */
    public static int getLayoutId() {
        return Companion.getLayoutId();
    }

    public static RankPredictorViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return Companion.create(layoutInflater, viewGroup);
    }

    public static final class Companion {
        private Companion() {
        }

        public final RankPredictorViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            SeekBarPlayerBinding seekBarPlayerBinding = (SeekBarPlayerBinding) DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            return new RankPredictorViewHolder(seekBarPlayerBinding);
        }

        public final int getLayoutId() {
            return RankPredictorViewHolder.LAYOUT_ID;
        }
    }
}
