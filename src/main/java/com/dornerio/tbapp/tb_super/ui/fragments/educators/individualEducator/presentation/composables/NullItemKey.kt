/*
 * Ignores its argument and returns null for every input.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables

public object NullItemKey : Function1<Any?, Nothing?> {
  public override operator fun invoke(it: Any?): Nothing? = null
}
