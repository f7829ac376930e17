/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.dornerio.tbapp.android.ui.common.viewHolders;

public final class NextActivityViewHolder {}
