/*
 * Serializable record for one invoice: IDs, a total, status codes, the invoice as image bytes and
 * as PDF bytes, and a message text. The three constructors fill different subsets: none, only the
 * message, or bill ID, payment ID, total, enquiry status and invoice code. Fields a constructor
 * skips keep Java defaults, which are null for the Longs, arrays and text and 0 for the numbers.
 */
package com.prideza.android.saapa.Model;

import java.io.Serializable;

public class Invoices implements Serializable {
    private Long invoiceID;
    private Long billIdentifier;
    private Long paymentIdentifier;
    /**
     * A double, so amounts carry binary rounding; for example, 0.1 plus 0.2 gives
     * 0.30000000000000004.
     */
    private double totalAmount ;
    private int enquiryStatus;
    private int invoiceCode;
    /**
     * Both byte arrays go into Java serialization with the object, so large images or PDFs enlarge
     * the serialized form.
     */
    private byte[] bytearrayImageFormat ;
    private byte[] bytearrayPdfFormat;
    private String messageEmptyText;

    public Invoices(){
        super();
    }

    public Long getBillIdentifier() {
        return billIdentifier;
    }

    public byte[] getBytearrayImageFormat() {
        return bytearrayImageFormat;
    }

    public byte[] getBytearrayPdfFormat() {
        return bytearrayPdfFormat;
    }

    public int getEnquiryStatus() {
        return enquiryStatus;
    }

    public int getInvoiceCode() {
        return invoiceCode;
    }

    public Long getInvoiceID() {
        return invoiceID;
    }

    public String getMessageEmptyText() {
        return messageEmptyText;
    }

    public Long getPaymentIdentifier() {
        return paymentIdentifier;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setBillIdentifier(Long billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setBytearrayImageFormat(byte[] bytearrayImageFormat) {
        this.bytearrayImageFormat = bytearrayImageFormat;
    }

    public void setBytearrayPdfFormat(byte[] bytearrayPdfFormat) {
        this.bytearrayPdfFormat = bytearrayPdfFormat;
    }

    public void setEnquiryStatus(int enquiryStatus) {
        this.enquiryStatus = enquiryStatus;
    }

    public void setInvoiceCode(int invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceID(Long invoiceID) {
        this.invoiceID = invoiceID;
    }

    public void setMessageEmptyText(String messageEmptyText) {
        this.messageEmptyText = messageEmptyText;
    }

    public void setPaymentIdentifier(Long paymentIdentifier) {
        this.paymentIdentifier = paymentIdentifier;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Builds an entry that carries only a message: invoiceID and the identifiers stay null, and
     * totalAmount stays 0.0.
     */
    public Invoices(String messageEmptyText) {
        this.messageEmptyText = messageEmptyText;
    }

    /**
     * invoiceID, the byte arrays and messageEmptyText remain null here and must be set afterwards
     * if they are needed.
     */
    public Invoices(Long billIdentifier, Long paymentIdentifier, double totalAmount, int enquiryStatus, int invoiceCode) {
        this.billIdentifier = billIdentifier;
        this.paymentIdentifier = paymentIdentifier;
        this.totalAmount = totalAmount;
        this.enquiryStatus = enquiryStatus;
        this.invoiceCode = invoiceCode;
    }

}
