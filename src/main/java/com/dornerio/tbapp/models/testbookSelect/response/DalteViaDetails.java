package com.dornerio.tbapp.models.testbookSelect.response;

import java.util.List;

/**
 * A page of a goal's courses: the classes of the page and the total the goal holds.
 */
public class DalteViaDetails {
    private Data data;

    public Data getData() { return data; }

    public static class Data {
        private List<ClassesItem> classes;
        private Integer total;

        public List<ClassesItem> getClasses() { return classes; }
        public Integer getTotal() { return total; }
    }
}
