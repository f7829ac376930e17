/*
 * Inflates real layouts and hands their root views to binding classes, checking that each field
 * points at the view with the matching id. Pairs of similar views in one row must not end up
 * swapped. Each test looks the views up with findViewById first and compares by identity with
 * assertSame, so a binding that used the wrong id fails even when the views look alike.
 */
package app.binding;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import app.course.binding.TestGotoItemBinding;
import app.databinding7.TaqCounterBindingImpl;
import app.login.binding.NameEmailBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrossedBindingFieldsTest {

    /**
     * Inflates with the app theme wrapped around the application context and no parent, returning
     * the layout root.
     */
    private View inflate(int layoutId) {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.dornerio.tbapp.R.style.AppTheme)).inflate(layoutId, null, false);
    }

    @Test
    public void titleSubtitleFieldsHoldTheirOwnViews() {
        View root = inflate(com.dornerio.study_module.R.layout.item_chapter_screen_title_with_subtitle);
        View title = root.findViewById(com.dornerio.study_module.R.id.titleTv);
        View subtitle = root.findViewById(com.dornerio.study_module.R.id.subtitle_tv);

        // The test passes null as the first argument and relies on the root alone for the view
        // lookups.
        TitleSubtitleBinding binding = new TitleSubtitleBinding(null, root);

        assertSame(title, binding.titleTv);
        assertSame(subtitle, binding.subtitleTv);
    }

    @Test
    public void testGotoRowKeepsLeadingAndTrailingImagesApart() {
        View root = inflate(com.dornerio.tbapp.base_course.R.layout.lessons_skipped_entity_test);
        // The leading image has the id imageView7, which the binding exposes as leadingIv.
        View leading = root.findViewById(com.dornerio.tbapp.base_course.R.id.imageView7);
        View trailing = root.findViewById(com.dornerio.tbapp.base_course.R.id.goto_iv);

        TestGotoItemBinding binding = new TestGotoItemBinding(null, root);

        assertSame(leading, binding.leadingIv);
        assertSame(trailing, binding.trailingIv);
    }

    @Test
    public void taqCounterKeepsTitleAndCounterApart() {
        View root = inflate(com.dornerio.tbapp.ui.R.layout.toolbar_mutiple_textviews_old_test);
        View title = root.findViewById(com.dornerio.tbapp.ui.R.id.toolbar_title_tv);
        // The ids toolbar_title_tv and taq_counter_tv map to titleView and counterView
        // respectively.
        View counter = root.findViewById(com.dornerio.tbapp.ui.R.id.taq_counter_tv);

        TaqCounterBindingImpl binding = new TaqCounterBindingImpl(null, root);

        assertSame(title, binding.titleView);
        assertSame(counter, binding.counterView);
    }

    @Test
    public void nameEmailKeepsEmailLabelAndErrorApart() {
        View root = inflate(com.dornerio.tbapp.login.R.layout.fragment_signup_personal_details);
        View label = root.findViewById(com.dornerio.tbapp.login.R.id.email_tv);
        // email_tv is the label and email_mobile_error_tv the error text; the binding names them
        // emailText and emailErrorText.
        View error = root.findViewById(com.dornerio.tbapp.login.R.id.email_mobile_error_tv);

        NameEmailBindingImpl binding = new NameEmailBindingImpl(null, root);

        assertSame(label, binding.emailText);
        assertSame(error, binding.emailErrorText);
    }
}
