/*
 * Shows the title of a technologies-taught section as one RecyclerView row. Companion.create
 * inflates the layout named by layoutRes through data binding, without attaching it to the parent,
 * and wraps the binding in a new holder. bind copies the item's title into the title view and can
 * run again whenever the holder is recycled.
 */
package app.select.viewholders2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.calveDex.CalveDexTechnologiesTaughtTitleItemData;
import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingUtil;

import app.databinding6.BaseTitleBinding;

public final class TechnologiesTaughtTitleViewHolder extends RecyclerView.ViewHolder {

  public static final Companion Companion;
  public static final int layoutRes;

  public final BaseTitleBinding binding;

  public TechnologiesTaughtTitleViewHolder(BaseTitleBinding baseTitleBinding) {
    super(baseTitleBinding.getRoot());
    this.binding = baseTitleBinding;
  }

  public void bind(CalveDexTechnologiesTaughtTitleItemData calveDexTechnologiesTaughtTitleItemData) {
    binding.titleTv.setText(calveDexTechnologiesTaughtTitleItemData.getTitle());
  }

  public static final class Companion {

    private Companion() { }

    public final TechnologiesTaughtTitleViewHolder create(LayoutInflater inflater,
                                                          ViewGroup parent) {
      BaseTitleBinding baseTitleBinding = (BaseTitleBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
      return new TechnologiesTaughtTitleViewHolder(baseTitleBinding);
    }

    public final int getLayoutRes() {
      return TechnologiesTaughtTitleViewHolder.layoutRes;
    }

  }

  static {
    // layoutRes is assigned before Companion is created, so getLayoutRes returns a set value as
    // soon as the class is loaded.
    layoutRes = R.layout.skill_academy_tech_taught_title_item;
    Companion = new Companion();
  }
}
