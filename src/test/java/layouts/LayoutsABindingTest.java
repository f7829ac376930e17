/*
 * Inflates three data-binding layouts under the app theme and checks that each generated binding
 * exposes the non-root view its code uses, as the same object the root finds by id. Two layouts go
 * straight through DataBindingUtil into a detached FrameLayout parent. The third goes through
 * HeadingHolder's own factory and bind, so the text it writes can be read back. One binding
 * variable is reused, so each check applies only to the layout inflated just before it.
 */
package layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.masterclass.viewholder.HeadingHolder;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.masterclassmodule.HeadingModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Data-binding layouts whose binding classes map a view besides the root: inflated through
 * DataBindingUtil, each binding gets that view from the layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsABindingTest {

    @Test
    public void bindingsGetTheViewsTheyMap() {
        // Layouts are inflated under AppTheme so that the theme attributes they reference resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent only supplies layout params; attachToRoot is false, so nothing is added to
        // it.
        FrameLayout parent = new FrameLayout(context);

        // FeedbackQuestionActivity puts its question fragment into feedbackQuestionFragment
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_feedback_question, parent, false);
        // The binding's toString is the failure message, so a wrong generated class is named when
        // the instanceof check fails.
        assertTrue(String.valueOf(binding), binding instanceof databinding.ActivityFeedbackQuestionBinding);
        FrameLayout questionFrame = ((databinding.ActivityFeedbackQuestionBinding) binding).feedbackQuestionFragment;
        assertNotNull(questionFrame);
        // assertSame rather than assertEquals: the field must be the very view inside the inflated
        // tree.
        assertSame(binding.getRoot().findViewById(R.id.feedback_question_fragment), questionFrame);

        // DraftDoubtViewHolder sets its click listener on doubtContainer
        binding = DataBindingUtil.inflate(inflater, R.layout.draft_doubt_item, parent, false);
        assertTrue(String.valueOf(binding), binding instanceof app.doubt.databinding2.DraftDoubtItemBinding);
        assertNotNull(((app.doubt.databinding2.DraftDoubtItemBinding) binding).doubtContainer);
        assertSame(binding.getRoot().findViewById(R.id.doubt_container),
                ((app.doubt.databinding2.DraftDoubtItemBinding) binding).doubtContainer);

        // HeadingHolder writes the heading into headingText
        HeadingHolder holder = HeadingHolder.companion.create(context, inflater, parent);
        // A framework string and text appearance are used, so the expected text is whatever the
        // context resolves android.R.string.ok to.
        holder.bind(new HeadingModel(android.R.string.ok, android.R.style.TextAppearance_Medium));
        assertNotNull(holder.binding.headingText);
        assertEquals(context.getString(android.R.string.ok), holder.binding.headingText.getText().toString());
    }
}
