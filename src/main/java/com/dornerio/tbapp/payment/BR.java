/*
 * Empty class in the payment package, with no fields or methods.
 */
package com.dornerio.tbapp.payment;

public class BR {
}
