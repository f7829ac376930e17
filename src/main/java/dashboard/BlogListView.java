/*
 * Describes what a screen listing blog posts must expose. It binds a search field and query, holds
 * a map from string keys to booleans, and gets and sets the post list. It selects or removes
 * positions, opens or indexes tabs with an optional Bundle, takes a Function1 listener, shows
 * messages and gives access to the host activity and fragment.
 */
package dashboard;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dornerio.tbapp.models.misc.BlogPost;

import dashboard2.DashboardTipsPopup;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;

public interface BlogListView {
    void bindSearchField(EditText searchField);

    void setQuery(String query);

    HashMap<String, Boolean> getSelectionMap();

    void setSelectionMap(HashMap<String, Boolean> selectionMap);

    ArrayList<BlogPost> getBlogPosts();

    void setBlogPosts(ArrayList<BlogPost> blogPosts);

    DashboardTipsPopup getViewState();

    void selectPosition(int position);

    void removePosition(int position);

    void dismissDialog();

    Fragment getCurrentFragment();

    void openTab(int position, Bundle bundle);

    void setTabIndex(int position);

    void setListener(Function1 observer);

    void showMessage(String message);

    AppCompatActivity getActivity();
}
