package com.dornerio.tbapp.payment_module.postSuccessEmiPayment

import androidx.fragment.app.Fragment

/**
 * An Int argument of the fragment, read on first use; 0 when the arguments or the key are missing.
 */
fun Fragment.intArguments(key: String): Lazy<Int> = lazy { arguments?.getInt(key) ?: 0 }
