/*
 * Holds one bill's figures as plain values: boxed year and period numbers, plus text fields for
 * identifiers, amounts, dates and paired earlier and current readings. Nothing here parses, checks
 * or computes anything, so callers must convert and validate the strings. An instance is built in
 * one of two ways: the no-argument constructor followed by setters, or the long positional
 * constructor. Only the positional constructor turns a null year or period into 0. The payment
 * status is never set by either constructor.
 */
package com.prideza.android.saapa.Model;

//This Class store the Data related to Bill
public class BillDetailsBO {

    /* attributes */
    String paymentStatus;
    /**
     * Boxed, so this and billPeriod can be null when the object comes from the no-argument
     * constructor or a setter is passed null.
     */
    Integer billYear;
    Integer billPeriod;
    String  paymentIdentifier;
    /**
     * Money values such as this one, totalRequestedAmount and grossAmount are kept as unparsed
     * text, so any arithmetic must parse them first and deal with non-numeric or empty input.
     */
    String  debtAmount;
    String  totalRequestedAmount;
    /**
     * Set independently of totalRequestedAmount, and nothing here keeps the two in step, so
     * updating one leaves the other as it was.
     */
    String  totalRequestedAmntString;
    String  totalConsumption;
    String  paymentDueDate;
    String  bill_identifier;
    /**
     * Each prev* reading is paired with a current field of the same suffix, but no difference or
     * consistency check between them happens in this class.
     */
    String  prevNormaltimeReading;
    String  prevPeaktimeReading;
    String  prevLowtimeReading;
    String  prevReactiveReading;
    String  prevWeekendReading;
    String  normaltimeReading;
    String  peaktimeReading;
    String  lowtimeReading;
    String  weekendReading;
    String  reactiveReading;
    String  maximeterReading;
    /**
     * Both reading dates are free-form strings with no enforced format, so ordering them or
     * comparing them is up to the caller.
     */
    String  prevReadingDate;
    String  readingDate;
    String  grossAmount;
    /* methods */
    public BillDetailsBO() {
    }

    /**
     * Can return null, for example after the no-argument constructor; unboxing that result into an
     * int throws a NullPointerException.
     */
    public Integer getBillPeriod() {
        return billPeriod;
    }

    public Integer getBillYear() {
        return billYear;
    }

    public String getBill_identifier() {
        return bill_identifier;
    }

    public String getDebtAmount() {
        return debtAmount;
    }

    public String getGrossAmount() {
        return grossAmount;
    }

    public String getLowtimeReading() {
        return lowtimeReading;
    }

    public String getMaximeterReading() {
        return maximeterReading;
    }

    public String getNormaltimeReading() {
        return normaltimeReading;
    }

    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    public String getPaymentIdentifier() {
        return paymentIdentifier;
    }

    /**
     * The full constructor has no parameter for this field, so it stays null unless
     * setPaymentStatus is called.
     */
    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPeaktimeReading() {
        return peaktimeReading;
    }

    public String getPrevLowtimeReading() {
        return prevLowtimeReading;
    }

    public String getPrevNormaltimeReading() {
        return prevNormaltimeReading;
    }

    public String getPrevPeaktimeReading() {
        return prevPeaktimeReading;
    }

    public String getPrevReactiveReading() {
        return prevReactiveReading;
    }

    public String getPrevReadingDate() {
        return prevReadingDate;
    }

    public String getPrevWeekendReading() {
        return prevWeekendReading;
    }

    public String getReactiveReading() {
        return reactiveReading;
    }

    public String getReadingDate() {
        return readingDate;
    }

    public String getTotalConsumption() {
        return totalConsumption;
    }

    public String getTotalRequestedAmntString() {
        return totalRequestedAmntString;
    }

    public String getTotalRequestedAmount() {
        return totalRequestedAmount;
    }

    public String getWeekendReading() {
        return weekendReading;
    }

    /**
     * Unlike the full constructor, this setter stores null as given instead of replacing it with
     * 0.
     */
    public void setBillPeriod(Integer billPeriod) {
        this.billPeriod = billPeriod;
    }

    public void setBillYear(Integer billYear) {
        this.billYear = billYear;
    }

    public void setBill_identifier(String bill_identifier) {
        this.bill_identifier = bill_identifier;
    }

    public void setDebtAmount(String debtAmount) {
        this.debtAmount = debtAmount;
    }

    public void setGrossAmount(String grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setLowtimeReading(String lowtimeReading) {
        this.lowtimeReading = lowtimeReading;
    }

    public void setMaximeterReading(String maximeterReading) {
        this.maximeterReading = maximeterReading;
    }

    public void setNormaltimeReading(String normaltimeReading) {
        this.normaltimeReading = normaltimeReading;
    }

    public void setPaymentDueDate(String paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public void setPaymentIdentifier(String paymentIdentifier) {
        this.paymentIdentifier = paymentIdentifier;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPeaktimeReading(String peaktimeReading) {
        this.peaktimeReading = peaktimeReading;
    }

    public void setPrevLowtimeReading(String prevLowtimeReading) {
        this.prevLowtimeReading = prevLowtimeReading;
    }

    public void setPrevNormaltimeReading(String prevNormaltimeReading) {
        this.prevNormaltimeReading = prevNormaltimeReading;
    }

    public void setPrevPeaktimeReading(String prevPeaktimeReading) {
        this.prevPeaktimeReading = prevPeaktimeReading;
    }

    public void setPrevReactiveReading(String prevReactiveReading) {
        this.prevReactiveReading = prevReactiveReading;
    }

    public void setPrevReadingDate(String prevReadingDate) {
        this.prevReadingDate = prevReadingDate;
    }

    public void setPrevWeekendReading(String prevWeekendReading) {
        this.prevWeekendReading = prevWeekendReading;
    }

    public void setReactiveReading(String reactiveReading) {
        this.reactiveReading = reactiveReading;
    }

    public void setReadingDate(String readingDate) {
        this.readingDate = readingDate;
    }

    public void setTotalConsumption(String totalConsumption) {
        this.totalConsumption = totalConsumption;
    }

    public void setTotalRequestedAmntString(String totalRequestedAmntString) {
        this.totalRequestedAmntString = totalRequestedAmntString;
    }

    public void setTotalRequestedAmount(String totalRequestedAmount) {
        this.totalRequestedAmount = totalRequestedAmount;
    }

    public void setWeekendReading(String weekendReading) {
        this.weekendReading = weekendReading;
    }

    /**
     * All 23 arguments are positional, billYear comes before billPeriod, and most are Strings, so
     * swapping two readings or amounts still compiles and silently stores them in the wrong
     * fields.
     */
    public BillDetailsBO(Integer billYear, Integer billPeriod, String paymentIdentifier, String debtAmount, String totalRequestedAmount, String totalRequestedAmntString, String totalConsumption, String paymentDueDate,
                         String bill_identifier, String prevNormaltimeReading, String prevPeaktimeReading, String prevLowtimeReading, String prevReactiveReading, String prevWeekendReading, String normaltimeReading,
                         String peaktimeReading, String lowtimeReading, String weekendReading, String reactiveReading, String maximeterReading, String prevReadingDate, String readingDate, String grossAmount) {
        // Null defaults: passing null for both year and period makes getBillYear() and
        // getBillPeriod() return 0 rather than null.
        if (billPeriod == null)
            billPeriod = 0;
        if (billYear == null)
            billYear = 0;
        this.billPeriod = billPeriod;
        this.billYear = billYear;
        this.paymentIdentifier = paymentIdentifier;
        this.debtAmount = debtAmount;
        this.totalRequestedAmount = totalRequestedAmount;
        this.totalRequestedAmntString = totalRequestedAmntString;
        this.totalConsumption = totalConsumption;
        this.paymentDueDate = paymentDueDate;
        this.bill_identifier = bill_identifier;
        this.prevNormaltimeReading = prevNormaltimeReading;
        this.prevPeaktimeReading = prevPeaktimeReading;
        this.prevLowtimeReading = prevLowtimeReading;
        this.prevReactiveReading = prevReactiveReading;
        this.prevWeekendReading = prevWeekendReading;
        this.normaltimeReading = normaltimeReading;
        this.peaktimeReading = peaktimeReading;
        this.lowtimeReading = lowtimeReading;
        this.weekendReading = weekendReading;
        this.reactiveReading = reactiveReading;
        this.maximeterReading = maximeterReading;
        this.prevReadingDate = prevReadingDate;
        this.readingDate = readingDate;
        this.grossAmount = grossAmount;
    }
}
