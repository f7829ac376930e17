/*
 * Describes a product bundle by id, its tests, nested bundles of the same type and a transaction
 * id.
 */
package com.dornerio.tbapp.model;

public class MyProductBundle {
    public String pid;
    public String[] tests;
    public MyProductBundle[] products;
    String source;
    public String txn_id;
}
