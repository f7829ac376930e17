/*
 * Immutable value holding a loading flag and an optional list of DalteViaLanguage entries, with
 * value-based equals, hashCode, toString and copy. The four-argument constructor and copy$default
 * each read a bitmask to decide which arguments to replace, either with defaults or with the
 * current values. The no-argument constructor routes through the masked constructor to build the
 * initial state.
 */
package com.dornerio.tbapp.base_tb_super.languageDialog.viewModel;

public final class DalsaTiaUiState {

    public final boolean loading;

    /**
     * Nullable: null means no list was given. The reference is stored as passed, so copy and the
     * original share one list.
     */
    public final java.util.List<com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage> languages;

    public DalsaTiaUiState(boolean loading, java.util.List<com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage> languages) {
        this.loading = loading;
        this.languages = languages;
    }

    public DalsaTiaUiState(boolean defaultLoading, java.util.List<com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage> defaultLanguages,
            int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 1 replaces loading with true and bit 2 replaces languages with null. With mask 3,
        // both passed values are ignored.
        this((mask & 1) != 0 ? true : defaultLoading, (mask & 2) != 0 ? null : defaultLanguages);
    }

    /**
     * The false passed here is overridden by mask 3, so the starting state is loading = true with
     * languages = null.
     */
    public DalsaTiaUiState() {
        this(false, null, 3, null);
    }

    public final boolean getLoading() {
        return loading;
    }

    public final java.util.List<com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage> getLanguages() {
        return languages;
    }

    public final com.dornerio.tbapp.base_tb_super.languageDialog.viewModel.DalsaTiaUiState copy(boolean loading,
            java.util.List<com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage> languages) {
        return new com.dornerio.tbapp.base_tb_super.languageDialog.viewModel.DalsaTiaUiState(loading, languages);
    }

    @java.lang.Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof com.dornerio.tbapp.base_tb_super.languageDialog.viewModel.DalsaTiaUiState)) return false;
        com.dornerio.tbapp.base_tb_super.languageDialog.viewModel.DalsaTiaUiState dalsaTiaUiState =
                (com.dornerio.tbapp.base_tb_super.languageDialog.viewModel.DalsaTiaUiState) other;
        if (this.loading != dalsaTiaUiState.loading) return false;
        // areEqual compares null-safely, so two states with the same flag and null lists are
        // equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.languages, dalsaTiaUiState.languages)) return false;
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // Example: loading true with a null list gives 1 * 31 + 0 = 31, and loading false with a
        // null list gives 0. Equal states therefore hash alike.
        int result = this.loading ? 1 : 0;
        result = result * 31;
        if (this.languages == null) result += 0;
        else result += this.languages.hashCode();
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "DalsaTiaUiState(loading=" + this.loading + ", languages=" + this.languages + ')';
    }

    /**
     * Set bits keep the source's field instead of the argument. For example, mask 2 with loading =
     * false returns loading false plus the source's languages, while mask 0 uses both arguments.
     * The marker is never read.
     */
    public static com.dornerio.tbapp.base_tb_super.languageDialog.viewModel.DalsaTiaUiState copy$default(
            com.dornerio.tbapp.base_tb_super.languageDialog.viewModel.DalsaTiaUiState dalsaTiaUiState, boolean loading,
            java.util.List<com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage> languages, int mask, Object marker) {
        loading = (mask & 1) != 0 ? dalsaTiaUiState.loading : loading;
        languages = (mask & 2) != 0 ? dalsaTiaUiState.languages : languages;
        return dalsaTiaUiState.copy(loading, languages);
    }
}
