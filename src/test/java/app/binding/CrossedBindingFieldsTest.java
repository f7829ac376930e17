package app.binding;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import app.course.binding.TestGotoItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrossedBindingFieldsTest {

    private View inflate(int layoutId) {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.dornerio.tbapp.R.style.AppTheme)).inflate(layoutId, null, false);
    }

    @Test
    public void titleSubtitleFieldsHoldTheirOwnViews() {
        View root = inflate(com.dornerio.study_module.R.layout.item_chapter_screen_title_with_subtitle);
        View title = root.findViewById(com.dornerio.study_module.R.id.titleTv);
        View subtitle = root.findViewById(com.dornerio.study_module.R.id.subtitle_tv);

        TitleSubtitleBinding binding = new TitleSubtitleBinding(null, root);

        assertSame(title, binding.titleTv);
        assertSame(subtitle, binding.subtitleTv);
    }

    @Test
    public void testGotoRowKeepsLeadingAndTrailingImagesApart() {
        View root = inflate(com.dornerio.tbapp.base_course.R.layout.lessons_skipped_entity_test);
        View leading = root.findViewById(com.dornerio.tbapp.base_course.R.id.imageView7);
        View trailing = root.findViewById(com.dornerio.tbapp.base_course.R.id.goto_iv);

        TestGotoItemBinding binding = new TestGotoItemBinding(null, root);

        assertSame(leading, binding.leadingIv);
        assertSame(trailing, binding.trailingIv);
    }
}
