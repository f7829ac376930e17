/*
 * Shows one trending exam as a card with its title and, when present, a logo. Factory inflates the
 * card layout and wraps the binding in a holder. bind fills the views and installs a debounced
 * click that opens the exam screen through the search module, then posts an analytics event on the
 * EventBus whose tag depends on the screen named by sourceTag.
 */
package app.search.trending;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import analytics.EventWrapper;

import app.search.binding.CardHeadingBinding;
import app.ui.dimens.ViewClickUtils;

import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.model.common.Target;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.search.SearchModule;

import de.greenrobot.event.EventBus;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class TrendingExamViewHolder
  extends RecyclerView.ViewHolder
{
  public static final Factory factory = new Factory();
  public final CardHeadingBinding binding;
  
  public TrendingExamViewHolder(CardHeadingBinding binding)
  {
    super(binding.getRoot());
    this.binding = binding;
  }
  
  public final void bind(Target _target, String sourceTag)
  {
    CardHeadingBinding cardBinding = binding;
    cardBinding.heading.setText(_target.getProperties().getTitle());
    String logo = _target.getProperties().getLogo();
    // Only a non-null, non-blank logo triggers image loading; null or blank logos skip the load
    // entirely.
    boolean hasLogo = false;
    if (logo != null)
    {
      if ((!StringsKt.isBlank(logo)) && (logo.length() > 0)) {
        hasLogo = true;
      }
      if (hasLogo)
      {
        ImageUtils.Companion imageUtils = ImageUtils.Companion;
        Context context = itemView.getContext();
        ImageView icon = cardBinding.icon;
        // The logo string gets an http prefix from addHttpPrefix before loading, with
        // default_logo_exam passed as the drawable resource.
        imageUtils.loadImage(context, icon, imageUtils.addHttpPrefix(logo), R.drawable.default_logo_exam);
      }
    }
    View root = cardBinding.getRoot();
    ViewClickUtils.setDebouncedClickListener$default(root, 0L, new Function0<Unit>()
    {
      @Override
      public Unit invoke()
      {
        // The Triple carries the item context, the target id and the action that starts the exam
        // screen.
        SearchModule.INSTANCE.initSearchChannel(new Triple<>(TrendingExamViewHolder.this.itemView.getContext(), _target.get_id(), SearchModule.SearchAction.START_EXAM_SCREEN_ACTIVITY));
        // Exactly "All Search" posts the event tagged "search"; any other value, including null,
        // posts "search_target_click".
        if ("All Search".equals(sourceTag))
        {
          EventBus.getDefault().post(new EventWrapper(_target, "search"));
        }
        else
        {
          EventBus.getDefault().post(new EventWrapper(_target, "search_target_click"));
        }
        return Unit.INSTANCE;
      }
    }, 1, null);
  }
  
  public static final class Factory
  {
    public final TrendingExamViewHolder create(LayoutInflater inflater, ViewGroup parent)
    {
      // attachToParent is false so that RecyclerView, not the inflater, adds the view to the
      // parent.
      CardHeadingBinding binding = (CardHeadingBinding)DataBindingUtil.inflate(inflater, com.dornerio.tbapp.search.R.layout.item_trending_exams, parent, false);
      Object factory = TrendingExamViewHolder.factory;
      return new TrendingExamViewHolder(binding);
    }
  }
}
