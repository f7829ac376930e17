/*
 * Fixed set of two fragment names; allValues builds a new array of both on each call.
 */
package app.ui.dimens;

public enum FragmentName {
    GalraVelDashboardFragment,
    WelriRaCatalogueFragment;

    public static FragmentName[] allValues() {
        return new FragmentName[]{GalraVelDashboardFragment, WelriRaCatalogueFragment};
    }
}
