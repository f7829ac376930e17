package com.dornerio.tbapp.valbeMexEMI.infoCollection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.valbeMexInfoCollection.ValbeMexInfoCollectionBundle

/**
 * The screen that collects the details an auto-pay EMI mandate needs; its extras are a
 * ValbeMexInfoCollectionBundle (the EMI id and where it was opened from).
 */
class EmiInformationCollectionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }

    companion object {
        fun launch(context: Context, bundle: ValbeMexInfoCollectionBundle) {
            val intent = Intent(context, EmiInformationCollectionActivity::class.java)
            intent.putExtras(bundle.getParamsAsBundle())
            context.startActivity(intent)
        }
    }
}
