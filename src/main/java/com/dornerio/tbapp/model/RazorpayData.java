/*
 * Plain data holder for a payment status result, with public fields only.
 */
package com.dornerio.tbapp.model;

public class RazorpayData {
    public String status;
    public String transaction;
    public boolean firsttimepaid;
}
