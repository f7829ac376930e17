package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep
import com.dornerio.tbapp.models.IconData
import com.dornerio.tbapp.models.misc.CTAData

/**
 * Popup content sent with a landing-page component; icon and cta may be absent.
 */
@Keep
data class GenericPopupResponseData(
    val title: String?,
    val subTitle: String?,
    val description: String?,
    val icon: IconData?,
    val cta: CTAData?
)
