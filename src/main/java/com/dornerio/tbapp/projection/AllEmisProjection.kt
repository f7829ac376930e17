package com.dornerio.tbapp.projection

/** Selects the EMIs of a list (models.payment.valbeMexEMI.AllEmis), each with EmiStatusProjection's fields. */
class AllEmisProjection {
    companion object {
        val projection: String
            get() = "{\"emis\":" + EmiStatusProjection.projection + "}"
    }
}
