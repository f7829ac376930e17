/*
 * Plain data holder for a purchase record, whose products field nests further records of the same
 * type.
 */
package com.dornerio.tbapp.model;

public class PurchasedProduct {
    public String addedOn;
    public String pid;
    public PurchasedProduct[] products;
    public String type;
    public String[] tests;
    public String txn_id;
    public String source;
    public String sourceId;
}
