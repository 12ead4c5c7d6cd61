/*
 * Wraps a single PDF byte array, stored and returned by reference.
 */
package com.prideza.android.saapa.Model;

public class PdfBillBO  {
    byte[] bytearrayPdfBill;

    public byte[] getBytearrayPdfBill() {
        return bytearrayPdfBill;
    }

    public void setBytearrayPdfBill(byte[] bytearrayPdfBill) {
        this.bytearrayPdfBill = bytearrayPdfBill;
    }
}
