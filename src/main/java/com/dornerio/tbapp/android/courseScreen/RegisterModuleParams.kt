/*
 * Module, product and section ids; reading one before assignment throws.
 */
package com.dornerio.tbapp.android.courseScreen

import androidx.annotation.Keep

@Keep
class RegisterModuleParams {
    lateinit var moduleId: String
    lateinit var productId: String
    lateinit var sectionId: String
}
