/*
 * Data for one student in a test merit list: identity, marks and rank.
 */
package com.dornerio.tbapp.model;

public class TestMeritStudent {

	public String  name, id, dp;
	public float marks;
    public int rank;
}
