/*
 * Renders one section header row on the solutions screen from a TestSolutionSectionItem: the
 * section name goes to descriptionText and a question-count line to titleText. The Companion
 * inflates the layout and builds the holder, and bind is called for each row.
 */
package app.welnonex.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.tests.solutions.TestSolutionSectionItem;
import com.dornerio.tbapp.test.R;

import app.test.databinding.TwoTextBinding;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * A section view for the Solution screen.
 */
public final class SolutionSectionViewHolder extends RecyclerView.ViewHolder {

  public static final Companion Companion = new Companion(null);
  public static final int SPACING = 8;
  public final TwoTextBinding binding;

  public SolutionSectionViewHolder(TwoTextBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    Intrinsics.checkNotNullParameter(binding, "binding");
  }

  /**
   * Bind all relevant info onto the view.
   */
  public final void bind(TestSolutionSectionItem testSolutionSectionItem) {
    Intrinsics.checkNotNullParameter(testSolutionSectionItem, "testSolutionSectionItem");
    TwoTextBinding binding = this.binding;
    TextView textView = binding.descriptionText;
      CharSequence title = testSolutionSectionItem.getSectionName();
      // A null or empty section name falls back to the literal "All Questions".
      textView.setText((title != null && title.length() != 0 ? 0 : 1) == 0
        ? testSolutionSectionItem.getSectionName() : "All Questions");

    String details;
      // The flag is a nullable Boolean, so null as well as false takes the plain count branch
      // below.
      if (Intrinsics.areEqual(testSolutionSectionItem.getHasOptionalQuestions(), true)) {
        Number couldHaveAttempted = testSolutionSectionItem.getCouldHaveAttempted();
        // With optional questions but no couldHaveAttempted value, details stays null and
        // titleText is set to null.
        if (couldHaveAttempted != null) {
          int intValue = couldHaveAttempted.intValue();
          // Zero uses its own string resource. Both resources get "{number}" replaced
          // case-sensitively with the count; for example, 5 turns "{number}" into "5".
          if (intValue == 0) {
            String string = this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.optional_question_text_0_question);
            Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri\u2026ion\n                    )");
              details = StringsKt.replace(string, "{number}", String.valueOf(intValue), false);
          } else {
            String string2 = this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.optional_question_text);
            Intrinsics.checkNotNullExpressionValue(string2, "itemView.context.getStri\u2026ext\n                    )");
              details = StringsKt.replace(string2, "{number}", String.valueOf(intValue), false);
          }
        } else {
          details = null;
        }
      } else {
        // Joins the section details value, a space and the questions string resource.
        details = testSolutionSectionItem.getSectionDetails() + " " + this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.questions);
      }

    // titleText is set on every branch, including null, so a recycled row never keeps an earlier
    // section's line.
    this.binding.titleText.setText(details);
  }

  public static final class Companion {
    public Companion() {
    }

    /**
     * Create the viewholder with required parameters.
     */
    public final SolutionSectionViewHolder create(LayoutInflater inflater, ViewGroup parent) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Inflated without attaching; RecyclerView adds the view to the parent itself.
      TwoTextBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
      Companion companion = SolutionSectionViewHolder.Companion;
      Intrinsics.checkNotNullExpressionValue(binding, "binding");
      return new SolutionSectionViewHolder(binding);
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public final int getLayoutRes() {
      return SolutionSectionViewHolder.getLayoutRes();
    }
  }

  /**
   * Returns the layout that Companion.create inflates; both go through this one value, so changing
   * LAYOUT_RES changes what create inflates.
   */
  public static final int getLayoutRes() {
    return LAYOUT_RES;
  }

  public static final int LAYOUT_RES = R.layout.item_solution_section;
}
