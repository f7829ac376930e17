package com.dornerio.tbapp.repo.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** A batch moved out of the list takes only its own items, not their later equals. */
public class ExamScreenUtilTest {

    @After
    public void restoreBatchSize() {
        ExamScreenUtil.setBatchSize(3);
    }

    @Test
    public void anItemRepeatedAfterTheBatchStaysForTheNextBatch() {
        List<Object> shown = new ArrayList<>();
        List<Object> rest = new ArrayList<>(Arrays.asList("SSC", "Banking", "Railways", "Defence", "SSC"));

        ExamScreenUtil.Companion.transferBatch(3, shown, rest);

        assertEquals(Arrays.asList("SSC", "Banking", "Railways"), shown);
        assertEquals(Arrays.asList("Defence", "SSC"), rest);
    }
}
