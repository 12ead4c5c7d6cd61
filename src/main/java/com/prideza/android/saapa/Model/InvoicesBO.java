/*
 * Describes one invoice as serializable data: identifiers, a total, two int codes, image and PDF
 * bytes, and a message text. Three constructors fill different subsets of fields. The message-only
 * form leaves every number at its default, and the five-value form leaves the ID, both byte arrays
 * and the message unset.
 */
package com.prideza.android.saapa.Model;

import java.io.Serializable;

//this class used To get the Invoice Data
public class InvoicesBO implements Serializable {

    /* Attributes */
    private Long invoiceID;

    private Long billIdentifier;

    private Long paymentIdentifier;

    /**
     * Primitive double, so it defaults to 0.0 and can never be null; an unset total cannot be told
     * apart from a real zero.
     */
    private double totalAmount;

    /**
     * Both int codes default to 0 when not passed in, and this class gives no meaning to
     * particular values.
     */
    private int enquiryStatus;

    private int invoiceCode;

    /**
     * The byte arrays are part of the serialized form, so a serialized invoice carries all of its
     * image and PDF bytes.
     */
    private byte[] bytearrayImageFormat;

    private byte[] bytearrayPdfFormat;

    private String messageEmptyText;


    /* methods */
    public InvoicesBO() {
    }

    public Long getBillIdentifier() {
        return billIdentifier;
    }

    /**
     * Returns the stored array itself, so changes made through the result also change this object.
     */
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
     * Leaves the identifiers null, the total at 0.0 and both codes at 0; only the message is set.
     */
    public InvoicesBO(String messageEmptyText) {
        this.messageEmptyText = messageEmptyText;
    }

    /**
     * The invoiceID, both byte arrays and the message stay null here, so they must be set
     * afterwards if needed.
     */
    public InvoicesBO(Long billIdentifier, Long paymentIdentifier, double totalAmount, int enquiryStatus, int invoiceCode) {
        this.billIdentifier = billIdentifier;
        this.paymentIdentifier = paymentIdentifier;
        this.totalAmount = totalAmount;
        this.enquiryStatus = enquiryStatus;
        this.invoiceCode = invoiceCode;
    }
}
