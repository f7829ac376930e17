package app.vault;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A section row of the vault list. Its layout id is its view type, which VaultItemDecoration
 * spaces by.
 */
public final class VaultSectionViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    public static final int LAYOUT = R.layout.item_vault_section;

    public VaultSectionViewHolder(View itemView) {
        super(itemView);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final int getLayout() {
            return LAYOUT;
        }
    }
}
