/*
 * Carries one notification's flag, number (kept as text) and type. The nested notifType interface
 * shares the field's name and only groups the int constants REQUEST 0 and BILL 1.
 */
package com.prideza.android.saapa.Model;

public class NotificationBO {

    private int notifFlag;
    private String notifNumber;
    private int notifType;

    public int getNotifFlag() {
        return notifFlag;
    }

    public String getNotifNumber() {
        return notifNumber;
    }

    public int getNotifType() {
        return notifType;
    }

    public void setNotifFlag(int notifFlag) {
        this.notifFlag = notifFlag;
    }

    public void setNotifNumber(String notifNumber) {
        this.notifNumber = notifNumber;
    }

    public void setNotifType(int notifType) {
        this.notifType = notifType;
    }

    public interface notifType{
        int REQUEST = 0;
        int BILL = 1;
    }
}
