/*
 * Shows one question-type filter as a tappable chip in a RecyclerView list. The Companion inflates
 * the item layout with data binding and builds the holder. bind then sets the caption with an
 * optional count, picks background and text colour from the selected flag and the app theme, and
 * wires taps to the shared view model. Selection state lives in the view model, so a tap only
 * reports the item there, and the look changes only when the row is bound again.
 */
package app.welnonex.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.tests.solutions.QuestionTypeFiltersItem;
import com.dornerio.tbapp.test.R;
import com.dornerio.tbapp.test.solutions.TestSolutionSharedViewModel;

import app.config.AppPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.test.databinding.AbstractLayoutTextBinding;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

public final class QuestionTypeFilterViewHolder extends RecyclerView.ViewHolder {

  public static final Companion Companion = new Companion(null);
  public static final int SPACING = 8;

  public  final Context context;
  public  final AbstractLayoutTextBinding binding;

  public QuestionTypeFilterViewHolder(Context context, AbstractLayoutTextBinding binding) {
    super(binding.getRoot());
    this.context = context;
    this.binding = binding;
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(binding, "binding");
  }

  public final void bind(QuestionTypeFiltersItem questionTypeFiltersItem, TestSolutionSharedViewModel viewModel) {
    Intrinsics.checkNotNullParameter(questionTypeFiltersItem, "questionTypeFiltersItem");
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      // When a count exists it is appended in brackets; for example, a caption "Single" with count
      // 12 shows "Single (12)". Otherwise only the caption string is shown.
      if (questionTypeFiltersItem.getDoesCountExist()) {

        this.binding.captionText.setText(this.itemView.getContext().getString(questionTypeFiltersItem.getTextToShowInt()) + " (" + questionTypeFiltersItem.getCount() + ")");
      } else {

        this.binding.captionText.setText(this.itemView.getContext().getString(questionTypeFiltersItem.getTextToShowInt()));
      }

      // Every branch sets both background and text colour, because RecyclerView reuses holders and
      // a stale selected look would otherwise stay on a recycled row.
      if (questionTypeFiltersItem.isSelected()) {
          this.binding.getRoot().setBackground(ContextCompat.getDrawable(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.bg_dodger_blue_14dp));
          ColorStateList colorStateList = ContextCompat.getColorStateList(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.white);
          this.binding.captionText.setTextColor(colorStateList);
      } else {
        // Unselected rows use the dark_mode drawable only when getTheme() returns 1; any other
        // value falls back to the light_mode drawable.
        if (AppPreferences.getTheme() == 1){
          this.binding.getRoot().setBackground(ContextCompat.getDrawable(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.bg_light_grey_rounded_14dp_dark_mode));
        } else {
          this.binding.getRoot().setBackground(ContextCompat.getDrawable(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.bg_light_grey_rounded_14dp_light_mode));
        }
          ColorStateList colorStateList = ContextCompat.getColorStateList(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.blue_grey);
          this.binding.captionText.setTextColor(colorStateList);

      }
      // Each bind replaces the previous listener, so a recycled row always reports the item it
      // currently shows.
      this.binding.getRoot().setOnClickListener(view -> onItemClick(viewModel, questionTypeFiltersItem, view));
  }

  public static final class Companion {
    public Companion() {
    }

    public final QuestionTypeFilterViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
      // still passed so the root's layout params are resolved.
      AbstractLayoutTextBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
      Companion companion = QuestionTypeFilterViewHolder.Companion;
      Intrinsics.checkNotNullExpressionValue(binding, "binding");
      return new QuestionTypeFilterViewHolder(context, binding);
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public final int getLayoutRes() {
      return QuestionTypeFilterViewHolder.getLayoutRes();
    }
  }

  public static final int getLayoutRes() {
    return LAYOUT_RES;
  }

  public static final int LAYOUT_RES = R.layout.question_type_filter_item;

  public static final void onItemClick(TestSolutionSharedViewModel viewModel, QuestionTypeFiltersItem questionTypeFiltersItem, View view) {
    viewModel.selectQuestionTypeFilter(questionTypeFiltersItem);

  }
}
