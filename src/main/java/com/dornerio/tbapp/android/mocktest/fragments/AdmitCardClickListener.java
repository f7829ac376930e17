/*
 * Handles the continue button of the admit card dialog built in
 * MockTestTabsFragment.showAdmitCardDialog. A ticked skip box starts the test at once. Otherwise
 * the click checks that a registration number and all three birth date parts are chosen. It then
 * turns the spinner positions into a date string with Common.formatDate and submits both through
 * the presenter. A SubmitCallback starts the test and closes the dialog on success. A failed check
 * shows a short toast and leaves the dialog open.
 */
package com.dornerio.tbapp.android.mocktest.fragments;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.model.MyTests;
import com.dornerio.tbapp.model.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

class AdmitCardClickListener implements View.OnClickListener {
    final MockTestTabsFragment fragment;
    final EditText registrationNumber;
    final AppCompatCheckBox skipCheckBox;
    final MyTests.ApplicationNumberInfo info;
    final String testId;
    final Test test;
    final Dialog dialog;
    final Context context;
    final Spinner dateSpinner;
    final Spinner monthSpinner;
    final Spinner yearSpinner;

    AdmitCardClickListener(MockTestTabsFragment fragment, EditText registrationNumber, AppCompatCheckBox skipCheckBox, MyTests.ApplicationNumberInfo info, String testId, Test test, Dialog dialog, Context context, Spinner spinnerDate, Spinner spinnerMonth, Spinner spinnerYear) {
        this.fragment = fragment;
        this.registrationNumber = registrationNumber;
        this.skipCheckBox = skipCheckBox;
        this.info = info;
        this.testId = testId;
        this.test = test;
        this.dialog = dialog;
        this.context = context;
        this.dateSpinner = spinnerDate;
        this.monthSpinner = spinnerMonth;
        this.yearSpinner = spinnerYear;
    }

    @Override
    public void onClick(View v) {
        String registrationNumberText = registrationNumber.getText().toString().trim();
        // Skipping bypasses every check below, so an empty number or an unset date is accepted
        // here; the fragment hides this box once the skip limit is reached.
        if (skipCheckBox.isChecked()) {
            fragment.presenter.selectExam(info.exam);
            fragment.presenter.startTest(testId, true, test);
            dialog.dismiss();
            return;
        }

        // The text was trimmed above, so a number made only of spaces counts as empty.
        if (registrationNumberText.length() == 0) {
            String error = context.getResources().getString(R.string.error_msg_empty_registration);
            Toast.makeText(context.getApplicationContext(), error, Toast.LENGTH_SHORT).show();
            return;
        }

        // Item id 0 is the header row at position 0 of each spinner, meaning that part of the date
        // has not been picked yet.
        if (dateSpinner.getSelectedItemId() == 0
                || monthSpinner.getSelectedItemId() == 0
                || yearSpinner.getSelectedItemId() == 0) {
            String error = context.getResources().getString(R.string.error_msg_empty_dob);
            Toast.makeText(context.getApplicationContext(), error, Toast.LENGTH_SHORT).show();
            return;
        }

        // Position 0 of each spinner holds its header item
        Calendar cal = new GregorianCalendar();
        // The day list holds 1 to 31 after its header, so the position is the day itself; months
        // are shifted down one because Calendar months count from zero, e.g. position 3 becomes
        // month 2, the third month.
        cal.set(Calendar.DATE, dateSpinner.getSelectedItemPosition());
        cal.set(Calendar.MONTH, monthSpinner.getSelectedItemPosition() - 1);
        int init_year = 1950;
        // Years start at 1950 right after the header, so position 1 gives 1950 and position 40
        // gives 1989, matching the list built in showAdmitCardDialog.
        cal.set(Calendar.YEAR, init_year + yearSpinner.getSelectedItemPosition() - 1);
        String date_of_birth = Common.formatDate(cal.getTime());
        fragment.presenter.submitAdmitCardDetails(
                registrationNumberText,
                date_of_birth,
                info.exam,
                new SubmitCallback(this)
        );
    }
}
