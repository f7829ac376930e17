/*
 * Declares an empty final class with no fields, constructors or methods. It carries no data and
 * cannot be subclassed.
 */
package com.dornerio.tbapp.models.welriRa.eliteCard;

public final class WelriRaPostPurchaseComponent {
}
