/*
 * Carries one row of a sale energy history reply, filled by Gson from the JSON keys named in each
 * annotation: bill identity, meter readings, consumption figures, money amounts and four date
 * strings. Most getters and setters move a field unchanged. The four date getters differ: when the
 * stored string contains a "T", each one parses it as a timestamp and returns the text that
 * JalaliDateConverter.toJalali builds from the parsed Date; otherwise it returns the stored string
 * as is. Conversion runs on every read and never writes back, so the fields keep the server's
 * text, and Java or Gson serialization of the object writes those raw strings.
 */
package com.prideza.android.saapa.Model.sale_energy_history;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import calendar.JalaliDateConverter;

/**
 * Rows arrive through SaleEnergyHistoryResponse's "data" list; with no declared constructor, every
 * number starts at 0 and every string at null until Gson or a setter fills it.
 */
public class SaleEnergyHistory_Data implements Serializable {

    /**
     * Read as a long, although SaleEnergyHistoryCall sends the identifier as a String, so only the
     * numeric value of the reply's identifier survives here.
     */
    @SerializedName("bill_identifier")
    private long billIdentifier;

    @SerializedName("sale_year")
    private int saleYear;

    @SerializedName("sale_prd")
    private int salePeriod;

    @SerializedName("bill_serial")
    private int billSerial;

    /**
     * Primitive fields such as this one keep 0 when the key is missing or holds JSON null, so to
     * callers a missing value and a real zero look the same.
     */
    @SerializedName("total_days")
    private long totalDays;

    @SerializedName("bill_type")
    private String billType;

    @SerializedName("avg_cost")
    private double avgCost;

    /**
     * This and the other three date strings are stored exactly as received; only their getters
     * turn "T"-style timestamps into Jalali text.
     */
    @SerializedName("issue_date")
    private String issueDate;

    @SerializedName("reject_date")
    private String rejectDate;

    /**
     * The amount fields are longs: a JSON value like 150000 reads directly, but a fractional one
     * like 150000.5 cannot be read into a long and makes Gson's parse of the whole reply fail.
     */
    @SerializedName("gross_amt")
    private long grossAmount;

    @SerializedName("bill_amt")
    private long billAmount;

    @SerializedName("process_status")
    private String processStatus;

    /**
     * Reading and consumption fields are doubles, so fractional meter values such as 1234.5 are
     * kept; no getter derives one from another, and lowConsumption, for example, is taken from the
     * reply rather than computed from the two low-time readings.
     */
    @SerializedName("prev_lowtime_reading")
    private double prevLowtimeReading;

    @SerializedName("prev_peaktime_reading")
    private double prevPeaktimeReading;

    @SerializedName("prev_normaltime_reading")
    private double prevNormaltimeReading;

    @SerializedName("prev_weekendtime_reading")
    private double prevWeekendtimeReading;

    @SerializedName("prev_reactive_normaltime")
    private double prevReactiveNormaltime;

    @SerializedName("active_lowtime_reading")
    private double activeLowtimeReading;

    @SerializedName("active_peaktime_reading")
    private double activePeaktimeReading;

    @SerializedName("active_normaltime_reading")
    private double activeNormaltimeReading;

    @SerializedName("active_weekendtime_reading")
    private double activeWeekendtimeReading;

    @SerializedName("reactive_normaltime_reading")
    private double reactiveNormaltimeReading;

    @SerializedName("low_cons")
    private double lowConsumption;

    @SerializedName("peak_cons")
    private double peakConsumption;

    @SerializedName("normal_cons")
    private double normalConsumption;

    @SerializedName("friday_cons")
    private double fridayConsumption;

    @SerializedName("demand_read")
    private double demandRead;

    @SerializedName("react_cons")
    private double reactConsumption;

    @SerializedName("reading_date")
    private String readingDate;

    @SerializedName("prev_reading_date")
    private String prevReadingDate;

    @SerializedName("previous_energy_debit")
    private long previousEnergyDebit;

    @SerializedName("free_amt")
    private long freeAmount;

    @SerializedName("energy_amt")
    private long energyAmount;

    @SerializedName("paytoll_amt")
    private long paytollAmount;

    @SerializedName("tax_amt")
    private long taxAmount;

    @SerializedName("power_paytoll_amt")
    private long powerPaytollAmount;

    @SerializedName("license_expire_amt")
    private long licenseExpireAmount;

    @SerializedName("reactive_amt")
    private long reactiveAmount;

    @SerializedName("season_amt")
    private long seasonAmount;

    @SerializedName("insurance_amt")
    private long insuranceAmount;

    @SerializedName("gas_discount_amt")
    private long gasDiscountAmount;

    @SerializedName("demand_amt")
    private long demandAmount;

    @SerializedName("discount_amt")
    private long discountAmount;

    @SerializedName("pattern_message")
    private String patternMessage;

    @SerializedName("subsc_amt")
    private long subscAmount;

    @SerializedName("cold_amt")
    private long coldAmount;

    @SerializedName("cold_days")
    private long coldDays;

    @SerializedName("warm_amt")
    private long warmAmount;

    @SerializedName("warm_days")
    private long warmDays;

    public double getActiveLowtimeReading() {
        return activeLowtimeReading;
    }

    public double getActiveNormaltimeReading() {
        return activeNormaltimeReading;
    }

    public double getActivePeaktimeReading() {
        return activePeaktimeReading;
    }

    public double getActiveWeekendtimeReading() {
        return activeWeekendtimeReading;
    }

    public double getAvgCost() {
        return avgCost;
    }

    public long getBillAmount() {
        return billAmount;
    }

    public long getBillIdentifier() {
        return billIdentifier;
    }

    public int getBillSerial() {
        return billSerial;
    }

    public String getBillType() {
        return billType;
    }

    public long getColdAmount() {
        return coldAmount;
    }

    public long getColdDays() {
        return coldDays;
    }

    public long getDemandAmount() {
        return demandAmount;
    }

    public double getDemandRead() {
        return demandRead;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public long getEnergyAmount() {
        return energyAmount;
    }

    public long getFreeAmount() {
        return freeAmount;
    }

    public double getFridayConsumption() {
        return fridayConsumption;
    }

    public long getGasDiscountAmount() {
        return gasDiscountAmount;
    }

    public long getGrossAmount() {
        return grossAmount;
    }

    public long getInsuranceAmount() {
        return insuranceAmount;
    }

    /**
     * Returns issueDate converted by JalaliDateConverter when it contains a "T". Otherwise it
     * returns the raw value unchanged, including null. A value that fails to parse gives null, so a
     * non-null field can still read back as null.
     */
    public String getIssueDate() {

        if(issueDate != null &&  issueDate.contains("T")){

            // A new formatter is built on each call, so no SimpleDateFormat state is shared
            // between calls; its Z letter reads a numeric offset such as +0000, not the letter Z.
            DateFormat custom = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

            //        2020-09-30T00:00:00Z
            Date temp = null;
            JalaliDateConverter hh = new JalaliDateConverter();
            try {
                // The anchored regex rewrites only a final Z: "2020-09-30T00:00:00Z" becomes
                // "2020-09-30T00:00:00+0000", which parses as midnight UTC. A value with
                // fractional seconds, such as "2020-09-30T00:00:00.000Z", stops matching at the
                // dot and throws ParseException.
                temp = custom.parse(issueDate.replaceAll("Z$", "+0000"));
                return hh.toJalali(temp);
            } catch (ParseException e) {
                // The stack trace is only printed; the exception does not reach the caller.
                e.printStackTrace();
                return null;
            }

        }

        else {
            return issueDate;
        }
    }

    public long getLicenseExpireAmount() {
        return licenseExpireAmount;
    }

    public double getLowConsumption() {
        return lowConsumption;
    }

    public double getNormalConsumption() {
        return normalConsumption;
    }

    public String getPatternMessage() {
        return patternMessage;
    }

    public long getPaytollAmount() {
        return paytollAmount;
    }

    public double getPeakConsumption() {
        return peakConsumption;
    }

    public long getPowerPaytollAmount() {
        return powerPaytollAmount;
    }

    public double getPrevLowtimeReading() {
        return prevLowtimeReading;
    }

    public double getPrevNormaltimeReading() {
        return prevNormaltimeReading;
    }

    public double getPrevPeaktimeReading() {
        return prevPeaktimeReading;
    }

    public double getPrevReactiveNormaltime() {
        return prevReactiveNormaltime;
    }

    /**
     * Applies the same rule as getIssueDate to prevReadingDate: a value containing "T" is
     * rewritten, parsed and returned as Jalali text, a failed parse prints its trace and returns
     * null, and anything else, null included, comes back unchanged.
     */
    public String getPrevReadingDate() {

        if(prevReadingDate != null &&  prevReadingDate.contains("T")){

            DateFormat custom = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

            //        2020-09-30T00:00:00Z
            Date temp = null;
            JalaliDateConverter hh = new JalaliDateConverter();
            try {
                // Only a trailing Z is rewritten, so an input that already ends in an offset such
                // as +0330 reaches the parser as given.
                temp = custom.parse(prevReadingDate.replaceAll("Z$", "+0000"));
                return hh.toJalali(temp);
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }

        }

        else {
            return prevReadingDate;
        }
    }

    public double getPrevWeekendtimeReading() {
        return prevWeekendtimeReading;
    }

    public long getPreviousEnergyDebit() {
        return previousEnergyDebit;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public double getReactConsumption() {
        return reactConsumption;
    }

    public long getReactiveAmount() {
        return reactiveAmount;
    }

    public double getReactiveNormaltimeReading() {
        return reactiveNormaltimeReading;
    }

    /**
     * readingDate follows the same rule, and each date is converted on its own, so one of
     * readingDate and prevReadingDate can come back null from a failed parse while the other is
     * converted.
     */
    public String getReadingDate() {

        if(readingDate != null &&  readingDate.contains("T")){

            DateFormat custom = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

            //        2020-09-30T00:00:00Z
            Date temp = null;
            JalaliDateConverter hh = new JalaliDateConverter();
            try {
                // For example, "2021-01-15T08:30:00Z" is read as 08:30 UTC on that day before
                // toJalali formats the resulting Date.
                temp = custom.parse(readingDate.replaceAll("Z$", "+0000"));
                return hh.toJalali(temp);
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }


        }

        else {
            return readingDate;
        }
    }

    /**
     * rejectDate goes through the same parse path; a null rejectDate contains no "T" and is
     * returned as null without any parsing.
     */
    public String getRejectDate() {

        if(rejectDate != null &&  rejectDate.contains("T")){

            DateFormat custom = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

            //        2020-09-30T00:00:00Z
            Date temp = null;
            JalaliDateConverter hh = new JalaliDateConverter();
            try {
                // A parse failure here, as in the other three date getters, returns null from this
                // call only and leaves rejectDate itself untouched.
                temp = custom.parse(rejectDate.replaceAll("Z$", "+0000"));
                return hh.toJalali(temp);
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }

        }

        else {
            return rejectDate;
        }
    }

    public int getSalePeriod() {
        return salePeriod;
    }

    public int getSaleYear() {
        return saleYear;
    }

    public long getSeasonAmount() {
        return seasonAmount;
    }

    public long getSubscAmount() {
        return subscAmount;
    }

    public long getTaxAmount() {
        return taxAmount;
    }

    public long getTotalDays() {
        return totalDays;
    }

    public long getWarmAmount() {
        return warmAmount;
    }

    public long getWarmDays() {
        return warmDays;
    }

    public void setActiveLowtimeReading(double activeLowtimeReading) {
        this.activeLowtimeReading = activeLowtimeReading;
    }

    public void setActiveNormaltimeReading(double activeNormaltimeReading) {
        this.activeNormaltimeReading = activeNormaltimeReading;
    }

    public void setActivePeaktimeReading(double activePeaktimeReading) {
        this.activePeaktimeReading = activePeaktimeReading;
    }

    public void setActiveWeekendtimeReading(double activeWeekendtimeReading) {
        this.activeWeekendtimeReading = activeWeekendtimeReading;
    }

    public void setAvgCost(double avgCost) {
        this.avgCost = avgCost;
    }

    public void setBillAmount(long billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillIdentifier(long billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setBillSerial(int billSerial) {
        this.billSerial = billSerial;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setColdAmount(long coldAmount) {
        this.coldAmount = coldAmount;
    }

    public void setColdDays(long coldDays) {
        this.coldDays = coldDays;
    }

    public void setDemandAmount(long demandAmount) {
        this.demandAmount = demandAmount;
    }

    public void setDemandRead(double demandRead) {
        this.demandRead = demandRead;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setEnergyAmount(long energyAmount) {
        this.energyAmount = energyAmount;
    }

    public void setFreeAmount(long freeAmount) {
        this.freeAmount = freeAmount;
    }

    public void setFridayConsumption(double fridayConsumption) {
        this.fridayConsumption = fridayConsumption;
    }

    public void setGasDiscountAmount(long gasDiscountAmount) {
        this.gasDiscountAmount = gasDiscountAmount;
    }

    public void setGrossAmount(long grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setInsuranceAmount(long insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    /**
     * Stores the text unchanged; because getIssueDate converts on read, a value containing "T"
     * comes back from the getter as Jalali text, not as the string passed in.
     */
    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setLicenseExpireAmount(long licenseExpireAmount) {
        this.licenseExpireAmount = licenseExpireAmount;
    }

    public void setLowConsumption(double lowConsumption) {
        this.lowConsumption = lowConsumption;
    }

    public void setNormalConsumption(double normalConsumption) {
        this.normalConsumption = normalConsumption;
    }

    public void setPatternMessage(String patternMessage) {
        this.patternMessage = patternMessage;
    }

    public void setPaytollAmount(long paytollAmount) {
        this.paytollAmount = paytollAmount;
    }

    public void setPeakConsumption(double peakConsumption) {
        this.peakConsumption = peakConsumption;
    }

    public void setPowerPaytollAmount(long powerPaytollAmount) {
        this.powerPaytollAmount = powerPaytollAmount;
    }

    public void setPrevLowtimeReading(double prevLowtimeReading) {
        this.prevLowtimeReading = prevLowtimeReading;
    }

    public void setPrevNormaltimeReading(double prevNormaltimeReading) {
        this.prevNormaltimeReading = prevNormaltimeReading;
    }

    public void setPrevPeaktimeReading(double prevPeaktimeReading) {
        this.prevPeaktimeReading = prevPeaktimeReading;
    }

    public void setPrevReactiveNormaltime(double prevReactiveNormaltime) {
        this.prevReactiveNormaltime = prevReactiveNormaltime;
    }

    /**
     * Stored raw, like issueDate; getPrevReadingDate converts it on each read.
     */
    public void setPrevReadingDate(String prevReadingDate) {
        this.prevReadingDate = prevReadingDate;
    }

    public void setPrevWeekendtimeReading(double prevWeekendtimeReading) {
        this.prevWeekendtimeReading = prevWeekendtimeReading;
    }

    public void setPreviousEnergyDebit(long previousEnergyDebit) {
        this.previousEnergyDebit = previousEnergyDebit;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public void setReactConsumption(double reactConsumption) {
        this.reactConsumption = reactConsumption;
    }

    public void setReactiveAmount(long reactiveAmount) {
        this.reactiveAmount = reactiveAmount;
    }

    public void setReactiveNormaltimeReading(double reactiveNormaltimeReading) {
        this.reactiveNormaltimeReading = reactiveNormaltimeReading;
    }

    /**
     * Stored raw; getReadingDate does the conversion on each read.
     */
    public void setReadingDate(String readingDate) {
        this.readingDate = readingDate;
    }

    /**
     * Stored raw; getRejectDate does the conversion on each read.
     */
    public void setRejectDate(String rejectDate) {
        this.rejectDate = rejectDate;
    }

    public void setSalePeriod(int salePeriod) {
        this.salePeriod = salePeriod;
    }

    public void setSaleYear(int saleYear) {
        this.saleYear = saleYear;
    }

    public void setSeasonAmount(long seasonAmount) {
        this.seasonAmount = seasonAmount;
    }

    public void setSubscAmount(long subscAmount) {
        this.subscAmount = subscAmount;
    }

    public void setTaxAmount(long taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTotalDays(long totalDays) {
        this.totalDays = totalDays;
    }

    public void setWarmAmount(long warmAmount) {
        this.warmAmount = warmAmount;
    }

    /**
     * Like the other numeric setters, this accepts any value, negatives included, and nothing here
     * keeps warmDays, coldDays and totalDays consistent with one another.
     */
    public void setWarmDays(long warmDays) {
        this.warmDays = warmDays;
    }
}
