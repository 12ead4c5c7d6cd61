/*
 * Gson model of one bill row, with every numeric field boxed so that a missing or null JSON value
 * stays null instead of becoming 0. It is the element type of the data list in
 * GetBranchBillResponse. Its nested interfaces hold named Integer constants for the codes stored
 * in paymentStatus, billType and costType.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBranchBillCall {

    /**
     * Holds a whole number as a Long; no currency unit or scale is applied in this class.
     */
    @SerializedName("amount")
    private Long amount;

    @SerializedName("bill_identifier")
    private Long billIdentifier;

    @SerializedName("bill_no")
    private Integer billNo;

    @SerializedName("bill_type")
    private Integer billType;

    @SerializedName("co_code")
    private Long coCode;

    @SerializedName("comment")
    private String comment;

    /**
     * The JSON key is details; each element maps to CostDetailEntity, and the list is null when
     * the key is absent.
     */
    @SerializedName("details")
    private List<CostDetailEntity> costDetailEntities;

    @SerializedName("cost_type")
    private Integer costType;

    /**
     * Dates are kept as raw strings exactly as received, with no parsing or format check here.
     */
    @SerializedName("issue_date")
    private String dateIssue;

    @SerializedName("payment_date")
    private String datePayment;

    /**
     * The only field without SerializedName, so Gson binds it to the JSON key emptyMessage; a
     * response lacking that key leaves it null.
     */
    private String emptyMessage;

    @SerializedName("payment_dead_line")
    private String paymentDeadLine;

    @SerializedName("payment_identifier")
    private Long paymentIdentifier;

    @SerializedName("payment_status")
    private Integer paymentStatus;

    @SerializedName("pdc_ref_code")
    private Long pdcRefCode;

    @SerializedName("ref_code")
    private Long refCode;

    public Long getAmount() {
        return amount;
    }

    public Long getBillIdentifier() {
        return billIdentifier;
    }

    public Integer getBillNo() {
        return billNo;
    }

    public Integer getBillType() {
        return billType;
    }

    public Long getCoCode() {
        return coCode;
    }

    public String getComment() {
        return comment;
    }

    public List<CostDetailEntity> getCostDetailEntities() {
        return costDetailEntities;
    }

    public Integer getCostType() {
        return costType;
    }

    public String getDateIssue() {
        return dateIssue;
    }

    public String getDatePayment() {
        return datePayment;
    }

    public String getEmptyMessage() {
        return emptyMessage;
    }

    public String getPaymentDeadLine() {
        return paymentDeadLine;
    }

    public Long getPaymentIdentifier() {
        return paymentIdentifier;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public Long getPdcRefCode() {
        return pdcRefCode;
    }

    public Long getRefCode() {
        return refCode;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setBillIdentifier(Long billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setBillNo(Integer billNo) {
        this.billNo = billNo;
    }

    public void setBillType(Integer billType) {
        this.billType = billType;
    }

    public void setCoCode(Long coCode) {
        this.coCode = coCode;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCostDetailEntities(List<CostDetailEntity> costDetailEntities) {
        this.costDetailEntities = costDetailEntities;
    }

    public void setCostType(Integer costType) {
        this.costType = costType;
    }

    public void setDateIssue(String dateIssue) {
        this.dateIssue = dateIssue;
    }

    public void setDatePayment(String datePayment) {
        this.datePayment = datePayment;
    }

    public void setEmptyMessage(String emptyMessage) {
        this.emptyMessage = emptyMessage;
    }

    public void setPaymentDeadLine(String paymentDeadLine) {
        this.paymentDeadLine = paymentDeadLine;
    }

    public void setPaymentIdentifier(Long paymentIdentifier) {
        this.paymentIdentifier = paymentIdentifier;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPdcRefCode(Long pdcRefCode) {
        this.pdcRefCode = pdcRefCode;
    }

    public void setRefCode(Long refCode) {
        this.refCode = refCode;
    }

    /**
     * Interface fields are implicitly public static final, so these act as named constants, with
     * Unpaid as 0 and paid as 1 for comparison with getPaymentStatus. Because both sides are boxed
     * Integers, compare with equals rather than ==.
     */
    public interface paymentStatus {
        Integer Unpaid = 0;
        Integer paid = 1;
    }

    /**
     * Codes for billType: Naghdi is 0 and gesti is 1.
     */
    public interface billType {
        Integer Naghdi = 0;
        Integer gesti = 1;
    }

    /**
     * Codes for costType start at 1, not 0: Forosh is 1, Sayer is 2 and All is 3. A costType that
     * is null or 0 matches none of them.
     */
    public interface costType {
        Integer Forosh = 1;
        Integer Sayer = 2;
        Integer All = 3;
    }
}
