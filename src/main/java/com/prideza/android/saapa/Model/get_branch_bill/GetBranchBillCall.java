/*
 * Holds one bill record from a GetBranchBillResponse data list, together with its cost lines under
 * details. Every numeric field is a boxed Long or Integer, so a missing key stays null rather than
 * 0, and unboxing such a getter result into a primitive throws NullPointerException. Dates and the
 * deadline stay as the strings that were sent. The nested interfaces name integer codes that share
 * their names with fields, and the class never checks values against them.
 */
package com.prideza.android.saapa.Model.get_branch_bill;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBranchBillCall {

    @SerializedName("payment_identifier")
    private Long paymentIdentifier;
    @SerializedName("co_code")
    private Long coCode;
    @SerializedName("bill_no")
    private Integer billNo;
    @SerializedName("issue_date")
    private String dateIssue;
    @SerializedName("bill_type")
    private Integer billType;
    @SerializedName("payment_date")
    private String datePayment;
    @SerializedName("ref_code")
    private Long refCode;
    @SerializedName("pdc_ref_code")
    private Long pdcRefCode;
    /**
     * This identifier is a Long here, while EnergyPackagePaymentCall and GetBills_BillData keep a
     * bill identifier as a String. Moving a value between them needs explicit formatting or
     * parsing.
     */
    @SerializedName("bill_identifier")
    private Long billIdentifier;
    @SerializedName("amount")
    private Long amount;
    @SerializedName("payment_status")
    private Integer paymentStatus;
    @SerializedName("cost_type")
    private Integer costType;
    @SerializedName("payment_dead_line")
    private String paymentDeadLine;
    @SerializedName("comment")
    private String comment;
    /**
     * Null when the reply has no details array; an empty array gives an empty list instead.
     */
    @SerializedName("details")
    private List<GetBranchBill_Detail> getBranchBill_detailList;

    private String emptyMessage;


    /**
     * These constants are boxed Integer, so compare with Unpaid.equals(value), which also returns
     * false instead of throwing when the field is null.
     */
    public interface paymentStatus {
        static final Integer Unpaid = 0;
        static final Integer paid = 1;
    }

    /**
     * Only codes 1 to 3 are defined, with no 0, so a null or 0 costType matches none of these
     * constants.
     */
    public interface costType {
        static final Integer Forosh = 1;
        static final Integer Sayer = 2;
        static final Integer All = 3;
    }

    /**
     * Because 0 is one of the listed codes, a missing bill_type (null) must not be treated as 0.
     */
    public interface billType {
        static final Integer Naghdi = 0;
        static final Integer gesti = 1;
    }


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

    public List<GetBranchBill_Detail> getGetBranchBill_detailList() {
        return getBranchBill_detailList;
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

    public void setGetBranchBill_detailList(List<GetBranchBill_Detail> getBranchBill_detailList) {
        this.getBranchBill_detailList = getBranchBill_detailList;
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
}
