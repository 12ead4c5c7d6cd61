/*
 * Carries the text fields of the earlier and current readings and their dates, plus a bill
 * identifier. Every value is a String, stored without parsing or checks. No constructor is
 * declared, so an instance starts with every field null until the setters fill it.
 */
package com.prideza.android.saapa.Model;

public class CalculateBillBO {


    /**
     * Package-private, so other classes in this package can read and write these fields directly
     * and bypass the accessors. All start as null.
     */
    String bill_Idenifer, prevNormaltimeReading, prevPeaktimeReading, prevLowtimeReading,
            prevReactiveReading, prevWeekendReading, normaltimeReading, peaktimeReading, lowtimeReading,
            weekendReading, reactiveReading, maximeterReading, prevReadingDate, readingDate;


    /**
     * The field is spelled bill_Idenifer here but bill_identifier in BillDetailsBO, so copying
     * between the two classes has to map it by hand.
     */
    public String getBill_Idenifer() {
        return bill_Idenifer;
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

    public String getPeaktimeReading() {
        return peaktimeReading;
    }

    /**
     * The prev* values pair with the current fields of the same suffix. Any consumption figure
     * must be derived by the caller after parsing both.
     */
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

    /**
     * Reading dates are unformatted strings, and nothing here checks that prevReadingDate comes
     * before readingDate.
     */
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

    public String getWeekendReading() {
        return weekendReading;
    }

    /**
     * Takes any value, including null or empty, with no validation.
     */
    public void setBill_Idenifer(String bill_Idenifer) {
        this.bill_Idenifer = bill_Idenifer;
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

    public void setWeekendReading(String weekendReading) {
        this.weekendReading = weekendReading;
    }
}
