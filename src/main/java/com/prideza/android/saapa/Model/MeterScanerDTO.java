/*
 * Serializable holder of six readings, each a String paired with its ...Pic String: low, medium
 * and high consumption, voltage, reactive and demand. The fields are public and start null until
 * assigned directly.
 */
package com.prideza.android.saapa.Model;

import java.io.Serializable;

public class MeterScanerDTO implements Serializable {
    public String lowConsumption = null;
    public String lowConsumptionPic = null;

    public String mediumConsumption = null;
    public String mediumConsumptionPic = null;

    public String highConsumption = null;
    public String highConsumptionPic = null;

    public String voltage = null;
    public String voltagePic = null;

    public String reactive = null;
    public String reactivePic = null;

    public String demand = null;
    public String demandPic = null;
}
