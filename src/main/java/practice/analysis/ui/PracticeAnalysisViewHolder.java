/*
 * Shows one practice-session score summary in a RecyclerView row. The Companion inflates the
 * data-binding layout and wraps it in a holder. bind then copies total, correct and incorrect
 * attempt counts, an accuracy percentage and a per-question speed from PracticeSummary into text
 * views and sets localised labels. bindResult simply forwards to bind.
 */
package practice.analysis.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ScoreSummaryBindingBase;

import com.dornerio.study_module.R;
import com.dornerio.tbapp.models.galveVan.response.PracticeSummary;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;

public final class PracticeAnalysisViewHolder extends RecyclerView.ViewHolder {
   public static final practice.analysis.ui.PracticeAnalysisViewHolder.Companion Companion = new practice.analysis.ui.PracticeAnalysisViewHolder.Companion((DefaultConstructorMarker)null);
   public static final int itemSpan;
   public static final int layoutId;
   public final ScoreSummaryBindingBase binding;
   public final FragmentManager fragmentManager;

   static {
      itemSpan = 8;
      // layoutId is the single source for the row layout: Companion.create inflates it through
      // getLayoutId, which returns getItemLayoutId.
      layoutId = R.layout.item_practice_analysis;
   }

   public PracticeAnalysisViewHolder(ScoreSummaryBindingBase binding, FragmentManager fragmentManager) {
      // The binding's root becomes itemView, which bind later uses to reach Resources for the
      // labels.
      super(binding.getRoot());
      this.binding = binding;
      this.fragmentManager = fragmentManager;
   }

   public final void bind(PracticeSummary summary) {
      ScoreSummaryBindingBase binding = this.binding;
      // Each line reads summary.getSummary() afresh, and the nested summary must be non-null or
      // bind throws on this first access.
      binding.attemptScoreTv.setText(String.valueOf(summary.getSummary().getTotalAttempts()));
      binding.correctScoreTv.setText(String.valueOf(summary.getSummary().getCorrectAttempts()));
      binding.incorrectScoreTv.setText(String.valueOf(summary.getSummary().getIncorrectAttempts()));
      TextView accuracyView = binding.accuracyScoreTv;
      StringBuilder accuracyText = new StringBuilder();
      Double accuracy = summary.getSummary().getAccuracy();
      Integer accuracyPercent;
      if(accuracy != null) {
         // Truncates toward zero, so 87.9 shows as "87%"; a missing accuracy leaves the view empty.
         accuracyPercent = Integer.valueOf((int)accuracy.doubleValue());
      } else {
         accuracyPercent = null;
      }

      accuracyView.setText(accuracyPercent != null ? accuracyText.append(accuracyPercent).append('%').toString() : null);
      TextView speedView = binding.speedScoreTv;
      Number speed = summary.getSummary().getSpeed();
      String speedText;
      // A null speed clears the text view rather than showing a placeholder.
      if(speed != null) {
         speedText = this.formatSpeed(speed.doubleValue());
      } else {
         speedText = null;
      }

      speedView.setText(speedText);
      // The accuracy and speed labels get ": " appended so the row reads "Label: value"; the three
      // count labels have no suffix.
      binding.accuracyTv.setText(this.itemView.getResources().getString(com.dornerio.tbapp.resource_module.R.string.accuracy) + ": ");
      binding.speedTv.setText(this.itemView.getResources().getString(com.dornerio.tbapp.resource_module.R.string.speed) + ": ");
      binding.attemptTv.setText(this.itemView.getResources().getString(com.dornerio.tbapp.resource_module.R.string.caps_attempt));
      binding.correctTv.setText(this.itemView.getResources().getString(com.dornerio.tbapp.resource_module.R.string.caps_correct));
      binding.incorrectTv.setText(this.itemView.getResources().getString(com.dornerio.tbapp.resource_module.R.string.caps_incorrect));
   }

   public final String formatSpeed(double timeSec) {
      // The cast truncates, so 59.9 s counts as 59. Values up to and including 60 s stay in
      // seconds, so exactly 60 gives "60 Sec/Q".
      int seconds = (int)timeSec;
      String formatted;
      // Example: 100 s gives 1.6667 min, times 100 is 166.67, which rounds to 167, giving "1.67
      // Min/Q"; 120 s prints "2.0 Min/Q" because the result is a double.
      if(seconds > 60) {
         // minutes per question, rounded to two decimals
         formatted = MathKt.roundToInt((float)(seconds / 60.0) * 100) / 100.0 + " Min/Q";
      } else {
         formatted = seconds + " Sec/Q";
      }

      return formatted;
   }

   public static final int getItemLayoutId() {
      return layoutId;
   }

   public final void bindResult(PracticeSummary result) {
      this.bind(result);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public final PracticeAnalysisViewHolder create(LayoutInflater inflater, ViewGroup viewGroup, FragmentManager fragmentManager) {
         // attachToParent is false because RecyclerView attaches the row itself; the cast assumes
         // the layout's binding is a ScoreSummaryBindingBase.
         ScoreSummaryBindingBase binding = (ScoreSummaryBindingBase)DataBindingUtil.inflate(inflater, this.getLayoutId(), viewGroup, false);
         Object companion = PracticeAnalysisViewHolder.Companion;
         return new PracticeAnalysisViewHolder(binding, fragmentManager);
      }

      public final int getLayoutId() {
         return PracticeAnalysisViewHolder.getItemLayoutId();
      }
   }
}
