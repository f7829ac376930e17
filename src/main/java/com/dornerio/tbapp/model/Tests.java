/*
 * Aggregates a test listing: free tests, quizzes, paid tests, product bundles, hidden tests and
 * categories, along with the server time and some display settings. The lookup methods scan an
 * array by id and return null when the array is null or nothing matches. The mark, question and
 * test totals are computed lazily on first request and cached in private fields, where zero means
 * not yet computed.
 */
package com.dornerio.tbapp.model;

import java.util.ArrayList;
import java.util.HashMap;

public class Tests {

    public Test[] tests, quizzes, paid_tests;
    public ProductBundle[] products;
    public ArrayList<Test> hiddenTests;
    public TestCategory[] categories;

    public long current_time;

    /**
     * Zero is also the not-computed marker, so a total that really is zero is recomputed on every
     * call.
     */
    private int totalMarks = 0, totalQuestions = 0, totalTests = 0;

    public HashMap<String, TestSpecificExam> examLogoMap;

    public ArrayList<String> examOrder;

    public int coinsPercentage = 100;

    public int maxSkipAllowed;

    //so that it is not computed ever times for the whole app
    private void calculateTotalQuestionsAndMarks(){
        // Both totals are reset before summing, so a recompute triggered by one getter doesn't
        // double-count the other.
        this.totalMarks = 0;
        this.totalQuestions = 0;
        // Only free tests and product bundles add to the totals; quizzes, paid and hidden tests
        // are not counted.
        for(Test test : tests){
            this.totalMarks+=test.getTotalMarks();
            this.totalQuestions+=test.getTotalQuestions();
        }

        for(ProductBundle product : products){
            this.totalMarks+=product.getTotalMarks();
            this.totalQuestions+=product.getTotalQuestions();
        }
    }

    public boolean isEmpty(){
        // Quizzes, hidden tests and categories play no part in emptiness.
        return tests == null && products == null && paid_tests == null;
    }

    public Test findFreeTest(String id){
        if(this.tests == null){
            return null;
        }
        for(Test test : this.tests){
            if(test.id.equals(id)) return test;
        }
        return null;
    }

    public ProductBundle findProduct(String id){
        // Like findFreeTest, products is checked for null before iterating.
        if(this.products == null) return null;
        for(ProductBundle productBundle : products){
            if(productBundle._id.equals(id)){
                return productBundle;
            }
        }
        return null;
    }

    public TestCategory getCategory(String id){
        if(this.categories == null) return null;
        for(TestCategory cat : categories){
            if(cat._id.equals(id)) return cat;
        }
        return null;
    }

    public int getTotalMarks(){
        if(totalMarks == 0)
            calculateTotalQuestionsAndMarks();
        return totalMarks;
    }

    public int getTotalQuestions(){
        if(totalQuestions == 0)
            calculateTotalQuestionsAndMarks();
        return totalQuestions;
    }

    public int getTotalTests(){
        if(totalTests == 0){
            // Counts every bundle's items plus the free tests, and caches the sum like the other
            // totals.
            for(ProductBundle product : products){
                totalTests+=product.items.length;
            }
            totalTests += tests.length;
        }
        return totalTests;
    }
}
