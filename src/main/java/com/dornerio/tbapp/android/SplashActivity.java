/*
 * Forwards straight to RouterActivity and finishes at once, so it shows no screen of its own and
 * Back does not return to it.
 */
package com.dornerio.tbapp.android;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dornerio.tbapp.android.router.RouterActivity;

public final class SplashActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        startActivity(new Intent(this, RouterActivity.class));
        this.finish();
    }

}
