/*
 * Describes a cart as an array of products plus one coupon with its code and discount value.
 * CART_ADD and CART_REMOVE are the values a product's task field takes.
 */
package com.dornerio.tbapp.model;

public class Cart {
    public final static String CART_ADD = "add", CART_REMOVE = "remove";
    public static class CartProduct {
        public String pid;
        public String title;
        public String pageName;
        private String[] exams;
        public String[] products;
        public String[] tests;
        public TestSpecificExam[] specificExams;
        public int cost;
        public String task; //add or remove
        public String buttonText;
        public Course[] courses;
        private String type;
        private long validity;
    }

    public static class CartCoupon {
        public int discountValue;
        public String code;
    }

    public CartProduct products[];
    public CartCoupon coupon;

}
