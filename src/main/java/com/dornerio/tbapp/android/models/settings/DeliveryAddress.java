/*
 * Final settings class for a delivery address with no fields or methods.
 */
package com.dornerio.tbapp.android.models.settings;

public final class DeliveryAddress {}
