/*
 * Binds a course info that has a material language, and then one without, into the same
 * VelviRaInfoViewHolder, as recycling would. It checks that the material language view ends up
 * gone instead of still showing the first course's value.
 */
package app.select.viewholders2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import app.config.AppPreferences;

import com.dornerio.tbapp.models.velviRa.VelviRaInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A course info row recycled from a course with a material language to one without. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VelviRaInfoViewHolderTest {

    @Test
    public void aCourseWithoutMaterialLanguageHidesThePreviousOne() {
        // Constructed only for its side effect, with the application context; the instance itself
        // is not kept.
        new AppPreferences(RuntimeEnvironment.getApplication());
        // The row is inflated without an activity, so the app theme is wrapped around the
        // application context.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.dornerio.tbapp.R.style.AppTheme);
        VelviRaInfoViewHolder holder = VelviRaInfoViewHolder.Companion.create(LayoutInflater.from(context), new FrameLayout(context));
        VelviRaInfo withLanguage = new VelviRaInfo();
        withLanguage.setTitle("Polity");
        withLanguage.setLang("Hindi");
        withLanguage.setMaterialLangInfo("English notes");
        VelviRaInfo withoutLanguage = new VelviRaInfo();
        withoutLanguage.setTitle("History");
        // The second course has the same title language and no material language, so that field is
        // the only one that changes between binds.
        withoutLanguage.setLang("Hindi");

        holder.bind(withLanguage);
        holder.bind(withoutLanguage);

        assertEquals(View.GONE, holder.binding.materialLangTv.getVisibility());
    }
}
