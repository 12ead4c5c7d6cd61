/*
 * Holds one bill period of consumption history: bill year and period as Integer, plus money
 * amounts, dates and consumption as unparsed strings, and the bill identifier. It carries no Gson
 * annotations, and its values come in through the nine-argument constructor or the setters. Year
 * and period pass through a null-to-zero rule in the constructor and in their setters, while every
 * other value is stored exactly as given.
 */
package com.prideza.android.saapa.Model;

public class ConsumptionHistoryBO {

    /**
     * Bill Year
     **/
    Integer billYear;

    /**
     * Bill Period
     **/
    Integer billPeriod;

    /**
     * Gross amount
     **/
    String grossAmount;

    /**
     * From and To Date
     **/
    String fromDate, toDate;

    /**
     * Debt Amount
     **/
    String debtAmount;

    /**
     * Bill Identifier
     **/
    String billIdentifier;

    /**
     * Total Consumption
     **/
    String totalConsumption;

    /**
     * Total Requested Amount
     **/
    String totalRequestedAmount;


    /**
     * Constructor
     */
    public ConsumptionHistoryBO(Integer billYear, Integer billPeriod, String grossAmount,
                                String fromDate, String toDate,
                                String debtAmount, String totalConsumption,
                                String totalRequestedAmount, String billIdentifier) {

        // A null year or period becomes 0, so after this constructor getBillYear and getBillPeriod
        // never return null; for example, arguments (null, 4, ...) store year 0 and period 4.
        if (billYear == null)
            billYear = 0;

        if (billPeriod == null)
            billPeriod = 0;

        // Parameter order differs from field order: billIdentifier is the last argument, after
        // totalRequestedAmount, so callers must pass it in that position.
        this.billPeriod = billPeriod;
        this.billYear = billYear;
        this.grossAmount = grossAmount;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.debtAmount = debtAmount;
        this.totalConsumption = totalConsumption;
        this.totalRequestedAmount = totalRequestedAmount;
        this.billIdentifier = billIdentifier;
    }

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public Integer getBillPeriod() {
        return billPeriod;
    }

    public Integer getBillYear() {
        return billYear;
    }

    public String getDebtAmount() {
        return debtAmount;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getGrossAmount() {
        return grossAmount;
    }

    public String getToDate() {
        return toDate;
    }

    public String getTotalConsumption() {
        return totalConsumption;
    }

    public String getTotalRequestedAmount() {
        return totalRequestedAmount;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setBillPeriod(Integer billPeriod) {
        // Applies the same null-to-zero rule as the constructor, so setBillPeriod(null) stores 0.
        // The fields are package-private, though, so direct writes from this package skip the
        // rule.
        if (billPeriod == null)
            billPeriod = 0;

        this.billPeriod = billPeriod;
    }

    public void setBillYear(Integer billYear) {
        if (billYear == null)
            billYear = 0;

        this.billYear = billYear;
    }

    public void setDebtAmount(String debtAmount) {
        this.debtAmount = debtAmount;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setGrossAmount(String grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setTotalConsumption(String totalConsumption) {
        this.totalConsumption = totalConsumption;
    }

    public void setTotalRequestedAmount(String totalRequestedAmount) {
        this.totalRequestedAmount = totalRequestedAmount;
    }

    /**
     * Leaves every field null, including year and period, until the setters run.
     */
    public ConsumptionHistoryBO(){}


}
