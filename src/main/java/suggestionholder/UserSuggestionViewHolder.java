/*
 * Binds one suggested user into a data-bound row: the name as text, the picture loaded with Glide,
 * and a click listener that hands back the row's position and user. A shared static Factory
 * inflates the row layout and wraps its binding.
 */
package suggestionholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.doubt.databinding.UserItemBindingBase;

import com.bumptech.glide.Glide;
import com.dornerio.tbapp.doubt.R;
import com.dornerio.tbapp.models.misc.User;

import draneno.UserSuggestionClickListener;

/**
 * Row of the mention suggestion list: the user's picture and name; a tap reports the row's
 * position and user to the listener.
 */
public final class UserSuggestionViewHolder extends RecyclerView.ViewHolder {

    public static final UserSuggestionViewHolder.Factory FACTORY = new UserSuggestionViewHolder.Factory();
    public final UserItemBindingBase binding;

    public UserSuggestionViewHolder(UserItemBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(final User user, final UserSuggestionClickListener clickListener) {
        binding.usernameTv.setText(user.getName());
        Glide.with(binding.userImageIv.getContext()).load(user.getImage()).into(binding.userImageIv);
        // The position is read when the tap happens, not at bind time, so it follows moves of the
        // row; it can be RecyclerView.NO_POSITION while the row is being removed.
        binding.getRoot().setOnClickListener(v -> clickListener.onSuggestionClicked(getAdapterPosition(), user));
    }

    public static final class Factory {
        public final UserSuggestionViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            UserItemBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_user_suggestion, parent, false);
            return new UserSuggestionViewHolder(binding);
        }
    }
}
