package com.dornerio.tbapp.models.misc;

/**
 * An item of the clickable item rows (ItemClickBinding); the binding hands it on as it is.
 */
public class MiscItem {
}
