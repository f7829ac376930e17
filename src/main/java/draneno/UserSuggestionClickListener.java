/*
 * Callback handed to every bound suggestion row, taking a position and its user.
 */
package draneno;

import com.dornerio.tbapp.models.misc.User;

public interface UserSuggestionClickListener {

    void onSuggestionClicked(int position, User user);
}
