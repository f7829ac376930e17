/*
 * Immutable pair of an int icon value and a non-null text, with value equality over both fields,
 * so two tabs built from the same arguments compare equal and hash alike.
 */
package app.zaltetia.composables;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomTab {
    public final int icon;

    @NotNull
    public final String text;

    /**
     * Only text is null-checked; the int i11 is stored as icon unchanged.
     */
    public CustomTab(int i11, @NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.icon = i11;
        this.text = text;
    }

    public final int getIcon() {
        return this.icon;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomTab)) {
            return false;
        }
        CustomTab customTab = (CustomTab) obj;
        if (this.icon != customTab.icon) {
            return false;
        }
        return Intrinsics.areEqual(this.text, customTab.text);
    }

    public int hashCode() {
        // icon*31 plus the text hash: icon 2 with text "a" (hash 97) gives 62 + 97 = 159.
        return (this.icon * 31) + this.text.hashCode();
    }

    @NotNull
    public String toString() {
        return "CustomTab(icon=" + this.icon + ", text=" + this.text + ")";
    }
}
