/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.dornerio.tbapp.payment;

public final class BaseSuperPaymentEvent {
}
