/*
 * Binds one saved-test category row: a heading plus a horizontal list of the group's saved tests.
 * bind resolves the heading with getCategoryName and builds a SavedTestsAdapter from the group's
 * tests, the current date and the group name. Each call installs a new smooth-scrolling horizontal
 * layout manager and adapter on the inner RecyclerView.
 */
package app.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.base.SmoothScrollLayoutManager;
import com.dornerio.tbapp.constants.Constants;
import com.dornerio.tbapp.models.vault.SavedTest;
import com.dornerio.tbapp.models.vault.SavedTestMetaData;

import app.ixderia.SavedTestGroup;

import app.adapters.SavedTestsAdapter;

import java.util.ArrayList;
import java.util.Date;

public class TestCategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView testTypeText, goToAttemptedText;
    public RecyclerView patternRecycler;
    public LinearLayout categoryContainer;

    public TestCategoryViewHolder(View view){
        super(view);

        testTypeText = view.findViewById(R.id.test_purchase_test_type);
        goToAttemptedText = view.findViewById(R.id.go_to_attempted_tests);
        patternRecycler = view.findViewById(R.id.test_pattern_recycler_view);
        categoryContainer = view.findViewById(R.id.linear_layout_test_category);
    }

    /**
     * Maps the group name to a subject name through the course mappings. When that gives null or
     * empty, it falls back to the course name of the first saved test, so in that case the group
     * needs at least one test.
     */
    public final String getCategoryName(ArrayList<SavedTestGroup> items, int pos){
        String name = Constants.CourseMappings.subjectNames.get(items.get(pos).getName());
        if (TextUtils.isEmpty(name)) {
            name = ((SavedTestMetaData) items.get(pos).getSavedTests().get(0)).getCourseName();
        }
        return name;
    }
    public void bind(final ArrayList<SavedTestGroup> items, int pos){
        testTypeText.setText(getCategoryName(items,pos));
        SavedTestsAdapter continueTestsAdapter = new SavedTestsAdapter(testTypeText.getContext(), SavedTest.getTestObjects(items.get(pos).getSavedTests()),2, new Date(),items.get(pos).getName());
        LinearLayoutManager llm = new SmoothScrollLayoutManager(testTypeText.getContext());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        patternRecycler.setLayoutManager(llm);
        patternRecycler.setAdapter(continueTestsAdapter);

    }
}
