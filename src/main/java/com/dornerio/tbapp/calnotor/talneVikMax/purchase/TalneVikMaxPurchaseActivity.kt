package com.dornerio.tbapp.calnotor.talneVikMax.purchase

import android.os.Bundle
import android.widget.FrameLayout
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/**
 * The pass-pro-max purchase screen opened by PassProMaxNavigator: a plain container.
 */
class TalneVikMaxPurchaseActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }
}
