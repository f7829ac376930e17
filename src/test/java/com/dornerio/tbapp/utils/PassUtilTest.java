package com.dornerio.tbapp.utils;

import static org.junit.Assert.assertEquals;

import com.dornerio.tbapp.model.passes.MeldaVex;

import org.junit.Test;

public class PassUtilTest {
    @Test
    public void monthlyCostScalesThePassPriceToThirtyDays() {
        MeldaVex pass = new MeldaVex();
        pass.cost = 900;
        // validity holds the day count in milliseconds times a further 1,000,000: 90 days here.
        pass.validity = 90L * 86400000L * 1000000L;
        assertEquals(300, PassUtil.Companion.getMonthlyCost(pass));
    }
}
