/*
 * Lists a purchase's ids, tests and source, with products nesting further bundles.
 */
package com.dornerio.tbapp.models.misc;

public class MyProductBundle {
    public String txn_id;
    public String pid;
    public String[] tests;
    public String source;
    public MyProductBundle[] products;
}
