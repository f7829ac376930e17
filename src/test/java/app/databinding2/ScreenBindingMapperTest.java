/*
 * Inflates several screen layouts through DataBindingUtil under AppTheme and checks which binding
 * class each one returns. It then checks that the fields of that class point at views in the
 * inflated tree. Each block inflates one layout, asserts its type with the binding's string form
 * as the failure message, casts it, and compares fields by identity against findViewById or the
 * root. The last block bypasses DataBindingUtil and asks a module's DataBinderMapperImpl directly
 * for the binding of an already inflated view.
 */
package app.databinding2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.saved.databinding.FilterBaseBinding;
import app.saved.databinding.FragmentGenericComposeBottomSheetBinding;
import app.savednews.DataBindingBase;

import com.dornerio.tbapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Layouts that screens inflate through DataBindingUtil come back as the binding class each caller
 * casts to, with the views (and included bindings) that class maps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenBindingMapperTest {

    @Test
    public void screenLayoutsBindToTheClassesTheirCallersCastTo() {
        // Every layout below is inflated through this one themed inflater.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        // PassExpiredDialogFragment casts to CoordinatorContentBinding and reads footerView
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.pass_expired_dialog_fragment, null, false);
        // String.valueOf(binding) is the failure message, so a wrong class is named in the report.
        // It reads null when DataBindingUtil finds no binding for the layout.
        assertTrue(String.valueOf(binding), binding instanceof CoordinatorContentBinding);
        CoordinatorContentBinding pass = (CoordinatorContentBinding) binding;
        // The coordinatorLayout field is the root view itself, not a child of it.
        assertSame(pass.getRoot(), pass.coordinatorLayout);
        // footerView is the renew_pass_tv view, found by id under the root.
        assertSame(pass.getRoot().findViewById(R.id.renew_pass_tv), pass.footerView);

        // ThemeActivity casts to ToolbarFabBinding and reads appBar's two buttons through the include
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_theme, null, false);
        assertTrue(String.valueOf(binding), binding instanceof ToolbarFabBinding);
        ToolbarFabBinding theme = (ToolbarFabBinding) binding;
        // toolbar and fab are the views with those ids in the inflated tree.
        assertSame(theme.getRoot().findViewById(R.id.toolbar), theme.toolbar);
        assertSame(theme.getRoot().findViewById(R.id.fab), theme.fab);
        // appBar is an included binding, and its two buttons are only checked for being bound, not
        // matched by id.
        assertNotNull(theme.appBar.firstButton);
        assertNotNull(theme.appBar.secondButton);

        // NextActivityCentreDialogFragment returns footerContainer as its view: it is the root
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_next_activity, null, false);
        assertTrue(String.valueOf(binding), binding instanceof LottieCardBinding);
        LottieCardBinding next = (LottieCardBinding) binding;
        assertSame(next.getRoot(), next.footerContainer);
        // animationView and progressBar only need to be non-null.
        assertNotNull(next.animationView);
        assertNotNull(next.progressBar);

        // ReportOptionViewHolder binds its option into radioButton
        binding = DataBindingUtil.inflate(inflater, R.layout.item_report_video_item, null, false);
        assertTrue(String.valueOf(binding), binding instanceof RadioBinding);
        // The radioButton field is the view with id radio_button.
        assertSame(binding.getRoot().findViewById(R.id.radio_button), ((RadioBinding) binding).radioButton);

        // saved module: the filter sheet and the question pager, with their included bindings
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_saved_items_filter, null, false);
        assertTrue(String.valueOf(binding), binding instanceof FilterBaseBinding);
        FilterBaseBinding filter = (FilterBaseBinding) binding;
        assertNotNull(filter.applyFiltersMb);
        // The included divider binding's root and its divider field are the same view, so the
        // include is just the divider.
        assertSame(filter.bottomDividerBinding.getRoot(), filter.bottomDividerBinding.divider);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subject_question_details, null, false);
        assertTrue(String.valueOf(binding), binding instanceof FragmentGenericComposeBottomSheetBinding);
        FragmentGenericComposeBottomSheetBinding details = (FragmentGenericComposeBottomSheetBinding) binding;
        assertNotNull(details.viewPager);
        // bottomBar is itself an included binding, and solutionToggle is reached through it.
        assertNotNull(details.bottomBar.solutionToggle);

        // ca_module's mapper (to be registered): fragment_news_card as NewsCardsFragment casts it
        int newsCard = com.dornerio.tbapp.ca_module.R.layout.fragment_news_card;
        // Inflated with a plain LayoutInflater, so no binding exists yet; root is what the mapper
        // receives.
        View root = inflater.inflate(newsCard, null, false);
        // The mapper is given a null component, the root view and the layout id.
        ViewDataBinding news = new com.dornerio.tbapp.ca_module.DataBinderMapperImpl().getDataBinder(null, root, newsCard);
        assertTrue(String.valueOf(news), news instanceof DataBindingBase);
        DataBindingBase cards = (DataBindingBase) news;
        assertNotNull(cards.newsPager);
        assertNotNull(cards.todayButton);
        // dateLabel is the calendar_middle_text_tv view, so the field name differs from the id it
        // binds.
        assertSame(root.findViewById(com.dornerio.tbapp.ca_module.R.id.calendar_middle_text_tv), cards.dateLabel);
    }
}
