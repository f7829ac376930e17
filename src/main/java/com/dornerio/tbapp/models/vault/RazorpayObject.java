package com.dornerio.tbapp.models.vault;

import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.course.CoursePass;
import com.dornerio.tbapp.models.course.CourseResponse;
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeries;

/**
 * The purchase a payment screen is checking out: what is bought (course, pass, test series or goal
 * plan, whichever is set), the amount in paise with its currency, and the transaction id once paid.
 */
public class RazorpayObject {
    public String transId;
    public String currency;
    public int amount;
    public String description;
    public boolean isOnOffer;
    public MeldaVex meldaVex;
    public CourseResponse courseResponse;
    public CoursePass coursePass;
    public TestSeries testSeries;
    private AlnoLia alnoLia;

    public AlnoLia getAlnoLia() {
        return alnoLia;
    }

    public void setAlnoLia(AlnoLia alnoLia) {
        this.alnoLia = alnoLia;
    }
}
