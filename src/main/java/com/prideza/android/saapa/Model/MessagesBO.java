/*
 * One message entry: date, content and status from the three-argument constructor, plus optional
 * title, bill fields, id, two checkbox flags, and an empty-text variant built from the
 * one-argument constructor. The date string is read in two ways. getJalaliDateTime expects
 * yyyy-MM-dd'T'HH:mm:ss, while getJalaliDate and getMiladiDate read only its leading yyyy-MM-dd.
 * toString returns the content, so string conversion of an instance yields the message body, which
 * may be null.
 */
package com.prideza.android.saapa.Model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import calendar.JalaliDateConverter;

public class MessagesBO implements Serializable{

    private String messageTitle;
    private String messageBill;
    private int id;
    private String messageBillTitle;
    /**
     * Both flags start false and are plain state held for callers; no method here reads them.
     */
    private boolean isCheckboxShown = false;
    private boolean isCheckboxSelected = false;

    private String date;
    private String content;
    private String status;
    private String messageEmptyText;

    public MessagesBO() {
    }

    public MessagesBO(String date, String content, String status) {
        this.date = date;
        this.content = content;
        this.status = status;
    }

    /**
     * Only messageEmptyText is set this way; date, content and status stay null.
     */
    public MessagesBO(String messageEmptyText){
        this.messageEmptyText = messageEmptyText;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }


    public String getMessageBill() {
        return messageBill;
    }

    public String getMessageBillTitle() {
        return messageBillTitle;
    }

    public String getMessageEmptyText() {
        return messageEmptyText;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setMessageBill(String messageBill) {
        this.messageBill = messageBill;
    }

    public void setMessageBillTitle(String messageBillTitle) {
        this.messageBillTitle = messageBillTitle;
    }

    public void setMessageEmptyText(String messageEmptyText) {
        this.messageEmptyText = messageEmptyText;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return content;
    }

    public boolean isCheckboxShown() {
        return isCheckboxShown;
    }

    public boolean isCheckboxSelected() {
        return isCheckboxSelected;
    }

    public void setCheckboxShown(boolean checkboxShown) {
        isCheckboxShown = checkboxShown;
    }

    public void setCheckboxSelected(boolean checkboxSelected) {
        isCheckboxSelected = checkboxSelected;
    }

    /**
     * Example: "2023-04-10T14:35:00" parses fully, the time formats as "14:35", and the result is
     * the Jalali date, a space, then "14:35". Any exception, including a date with no T and time
     * part such as "2023-04-10", leaves the empty string as the result.
     */
    public String getJalaliDateTime(){
        String messageDate = "";

        try {
            Date date;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            date = simpleDateFormat.parse(this.date);
            // The time is formatted in the default time zone, the same one the parser used, so
            // hour and minute come back as written in the string.
            String time = new SimpleDateFormat("HH:mm").format(date);
            messageDate = JalaliDateConverter.toJalali(date).concat(" ").concat(time);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return messageDate;
    }

    /**
     * Only the leading yyyy-MM-dd has to match, so "2023-04-10T14:35:00" gives the Jalali form of
     * 10 April 2023. Only ParseException is caught, so other exceptions from parse reach the
     * caller.
     */
    public String getJalaliDate(){
        Date date;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = simpleDateFormat.parse(this.date);
        } catch (ParseException e) {
            date = null;
            e.printStackTrace();
        }
        return JalaliDateConverter.toJalali(date);
    }

    /**
     * The stored date is already Gregorian, so only its leading yyyy-MM-dd is parsed. Unparseable
     * text returns null.
     */
    public Date getMiladiDate(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return simpleDateFormat.parse(this.date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
