/*
 * Holds one RecyclerView row for the item_empty_state_for_filter layout. Companion.create inflates
 * that layout through data binding and wraps the binding, and getLayoutRes exposes the same
 * resource id, which the static block sets once. bind() sets nothing, so the row shows only what
 * the layout itself defines.
 */
package app.daltevia.purchased;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.tb_super.R;

import app.databinding5.CardOnlyBinding;

public final class EmptyStateViewHolder extends RecyclerView.ViewHolder {

   public final CardOnlyBinding binding;
   public static final EmptyStateViewHolder.Companion Companion = new EmptyStateViewHolder.Companion();
   public static final int layoutRes;

   public EmptyStateViewHolder(CardOnlyBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   public final void bind() {
   }

   public static final int getLayoutRes() {
      return layoutRes;
   }

   static {
      layoutRes = R.layout.item_empty_state_for_filter;
   }

   public static final class Companion {
      public Companion() {
      }

      public final int getLayoutRes() {
         return EmptyStateViewHolder.getLayoutRes();
      }

      public final EmptyStateViewHolder create(LayoutInflater inflater, ViewGroup parent) {
         // attachToParent is false because RecyclerView adds the row view itself and will not take
         // a view that already has a parent.
         CardOnlyBinding binding = (CardOnlyBinding)DataBindingUtil.inflate(inflater, this.getLayoutRes(), parent, false);
         return new EmptyStateViewHolder(binding);
      }
   }
}
