/*
 * Singleton that maps a screen enum value to a new fragment, built by that screen's companion
 * factory from the given bundle.
 */
package app.channel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dornerio.tbapp.tb_super.welriRa.cataloguePage.MeldaVexEliteCatalogueFragment;
import com.dornerio.tbapp.tb_super.postPurchase.dashboard.GalraVelDashboardFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.ui.dimens.FragmentName;

public final class FragmentFactory {

    public static final FragmentFactory instance = new FragmentFactory();

    /**
     * Both parameters are checked for null first. Only two enum constants are handled; any other
     * value reaches the default branch and throws NoWhenBranchMatchedException, so a constant
     * added to the enum also needs a case here.
     */
    public final Fragment createFragment(FragmentName fragmentNameEnum, Bundle data) {
        Intrinsics.checkNotNullParameter(fragmentNameEnum, "fragmentNameEnum");
        Intrinsics.checkNotNullParameter(data, "bundle");
        final Fragment fragment;
        switch (fragmentNameEnum) {
            case WelriRaCatalogueFragment:
                fragment = MeldaVexEliteCatalogueFragment.Companion.newInstance(data);
                break;
            case GalraVelDashboardFragment:
                fragment = GalraVelDashboardFragment.Companion.newInstance(data);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return fragment;
    }
}
