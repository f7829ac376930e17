/*
 * Shows a list of suggested users in a RecyclerView. Each row's holder is created through
 * UserSuggestionViewHolder.FACTORY with an inflater from the parent's context. It is then bound to
 * the user at its position, together with the one click listener given to the constructor. The
 * Kotlin Intrinsics checks throw as soon as a null argument arrives.
 */
package draneno;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.misc.User;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import suggestionholder.UserSuggestionViewHolder;

public final class UserSuggestionAdapter extends RecyclerView.Adapter<UserSuggestionViewHolder> {

    /**
     * Assigned directly from the constructor argument, so later changes to the caller's list
     * change what getItemCount and onBindViewHolder see.
     */
    public ArrayList<User> items;

    public UserSuggestionClickListener clickListener;


    public UserSuggestionAdapter(ArrayList<User> items, UserSuggestionClickListener userSuggestionClickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(userSuggestionClickListener, "userSuggestionClickListener");
        this.items = items;
        this.clickListener = userSuggestionClickListener;

    }

    @Override
    public UserSuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        return UserSuggestionViewHolder.FACTORY.create(layoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(UserSuggestionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        User suggestedUser = items.get(position);
        Intrinsics.checkNotNullExpressionValue(suggestedUser, "items[position]");
        holder.bind(suggestedUser, clickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
