/*
 * Empty final class with no fields or methods, so its instances carry no data.
 */
package com.dornerio.tbapp.models.common;

public final class EmptyStateData {
}
