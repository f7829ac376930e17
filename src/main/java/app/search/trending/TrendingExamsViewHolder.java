/*
 * Shows a list of trending exams as a two-column grid nested inside one outer list row. Factory
 * inflates the row and adds grid spacing once, and bind installs a fresh layout manager and
 * adapter and submits the targets. The source tag passes through to the adapter, and bind$default
 * lets callers omit it.
 */
package app.search.trending;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.blog.GridSpacingItemDecoration;
import app.search.binding.RecyclerBinding;

import com.dornerio.tbapp.model.common.Target;
import com.dornerio.tbapp.models.search.trendingExams.TrendingExamsData;
import com.dornerio.tbapp.search.R;

import java.util.List;

public final class TrendingExamsViewHolder
  extends RecyclerView.ViewHolder
{
  public static final Factory factory = new Factory();
  public final RecyclerBinding binding;
  
  public TrendingExamsViewHolder(RecyclerBinding binding)
  {
    super(binding.getRoot());
    this.binding = binding;
  }
  
  public final void bind(TrendingExamsData trendingExamsData, String sourceTag)
  {
    List<Target> targets = trendingExamsData.getTargets();
    // With no targets the nested list keeps whatever manager and adapter it already had.
    if (targets == null) {
      return;
    }
    // Each bind builds a new two-span grid manager and a new adapter, so rebinding replaces both.
    GridLayoutManager layoutManager = new GridLayoutManager(binding.getRoot().getContext(), 2);
    TrendingExamsAdapter objectAdapter = new TrendingExamsAdapter(sourceTag);
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setAdapter(objectAdapter);
    // The adapter receives the targets through a raw List cast.
    objectAdapter.submitList((List) targets);
  }
  
  // Default-argument form of bind: bit 2 of the mask means the source tag defaults to null.
  public static void bind$default(TrendingExamsViewHolder holder, TrendingExamsData trendingExamsData, String sourceTag, int mask, Object marker)
  {
    holder.bind(trendingExamsData, (mask & 2) != 0 ? null : sourceTag);
  }
  
  public static final class Factory
  {
    public final TrendingExamsViewHolder create(LayoutInflater inflater, ViewGroup parent)
    {
      RecyclerBinding binding = (RecyclerBinding)DataBindingUtil.inflate(inflater, R.layout.item_trending_exams_rv, parent, false);
      // Adding the spacing decoration here, once per created holder, keeps repeated bind calls
      // from stacking decorations.
      binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(binding.recyclerView.getContext(), com.dornerio.tbapp.resource_module.R.dimen.item_exam_category_grid_padding));
      Object factory = TrendingExamsViewHolder.factory;
      return new TrendingExamsViewHolder(binding);
    }
  }
}
