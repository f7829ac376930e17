package app.databinding6;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.dornerio.tbapp.select.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrossedBindingSlotsTest {

    private static View inflate(int layout) {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.dornerio.tbapp.R.style.AppTheme)).inflate(layout, null, false);
    }

    @Test
    public void financialAidPriceTextsSitInTheirOwnViews() {
        View root = inflate(R.layout.skill_academy_financial_aid_container_layout);

        FinancialAidPriceLayoutBinding binding = new FinancialAidPriceLayoutBinding(null, root);

        assertSame(root.findViewById(R.id.total_price_tv), binding.titleText);
        assertSame(root.findViewById(R.id.price_tv), binding.totalPriceText);
        assertSame(root.findViewById(R.id.inclusive_text_tv), binding.inclusiveText);
    }

    @Test
    public void programFeaturesLayoutsSitInTheirOwnFields() {
        View root = inflate(R.layout.skill_academy_program_features_single_item);

        ProgramFeaturesBinding2 binding = new ProgramFeaturesBinding2(null, root);

        assertSame(root.findViewById(R.id.program_features_upper_cl), binding.upperLayout);
        assertSame(root.findViewById(R.id.bottom_program_info_cl), binding.bottomLayout);
        assertSame(root.findViewById(R.id.image_view_container), binding.infoLayout);
    }
}
