/*
 * Hosts PostSmartBokPurchaseFragment for a product. Companion.start launches the activity with the
 * product id as an extra. onCreate inflates a layout that has a fragment container and places the
 * fragment there on first creation.
 */
package com.dornerio.tbapp.norreren;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PostSmartBookPurchaseActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion(null);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_post_smart_book_purchase);
        String productId = getIntent().getStringExtra("productId");
        // A missing extra becomes an empty string, so the non-null check in newInstance does not
        // throw.
        String productIdValue = productId != null ? productId : "";
        // Runs only on a fresh start; after recreation the fragment manager restores the fragment
        // already in the container, so it is not replaced by a new instance and keeps its state.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, PostSmartBokPurchaseFragment.Companion.newInstance(productIdValue))
                    .commit();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context, String productId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(productId, "productId");
            Intent intent = new Intent(context, PostSmartBookPurchaseActivity.class);
            // The extra key must match the one onCreate reads.
            intent.putExtra("productId", productId);
            context.startActivity(intent);
        }
    }
}
