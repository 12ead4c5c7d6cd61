/*
 * Holds the views of the planned outage request form so that the screen can reach them without
 * looking each one up. The constructor only stores what it is given, with no lookups or checks.
 * Every field is typed Object, and readers cast it back to the view type it was passed as.
 */
package common;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import customerinfo.CustomerInfoBinding;

/**
 * Views of the planned outage request form (layout activity_blackout_plan_outage): the outage's
 * date, hours, reason (descriptionEditText) and permit number. helpButton is the attach icon,
 * closeButton the back icon, fakeMessageButton the help icon. Callers cast the fields.
 */
public class PlanOutageLayoutBinding {
    /**
     * The layout's outer CoordinatorLayout.
     */
    public Object root;
    public Object submitButton;
    /**
     * The nested binding of the customer details block, stored as passed.
     */
    public Object customerInfo;
    /**
     * Each entry is an EditText of the form; the outage hours are the from and to fields.
     */
    public Object telNumberEditText, dateEditText, fromEditText, permitNoEditText, descriptionEditText, toEditText,
            nationalCodeEditText, phoneEditText;
    /**
     * Image buttons whose roles differ from their names, as the class comment explains.
     */
    public Object helpButton, closeButton, fakeMessageButton;

    /**
     * Each argument goes into the field of the same name, so the field order here fixes nothing.
     */
    public PlanOutageLayoutBinding(CoordinatorLayout root, Button submitButton, CustomerInfoBinding customerInfo,
                                   EditText telNumberEditText, EditText dateEditText, EditText fromEditText,
                                   EditText permitNoEditText, EditText descriptionEditText, EditText toEditText,
                                   EditText nationalCodeEditText, EditText phoneEditText, ImageView helpButton,
                                   ImageView closeButton, ImageView fakeMessageButton) {
        this.root = root;
        this.submitButton = submitButton;
        this.customerInfo = customerInfo;
        this.telNumberEditText = telNumberEditText;
        this.dateEditText = dateEditText;
        this.fromEditText = fromEditText;
        this.permitNoEditText = permitNoEditText;
        this.descriptionEditText = descriptionEditText;
        this.toEditText = toEditText;
        this.nationalCodeEditText = nationalCodeEditText;
        this.phoneEditText = phoneEditText;
        this.helpButton = helpButton;
        this.closeButton = closeButton;
        this.fakeMessageButton = fakeMessageButton;
    }
}
