/*
 * Gson-mapped message envelope: message_type gives the kind of message, and data carries its
 * RequestMessageEntity items. The nested messageType interface lists Integer codes 1 through 12
 * for the kinds, for example NewBill 1, PayBill 8 and BuyMeterMessage 12.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestMessage implements Serializable{

    @SerializedName("data")
    private List<RequestMessageEntity> requestMessageEntities;

    @SerializedName("message_type")
    private Integer messageType;

    public Integer getMessageType() {
        return messageType;
    }

    public List<RequestMessageEntity> getRequestMessageEntities() {
        return requestMessageEntities;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public void setRequestMessageEntities(List<RequestMessageEntity> requestMessageEntities) {
        this.requestMessageEntities = requestMessageEntities;
    }

    /**
     * The codes are Integer objects, so compare them to getMessageType() with equals. == only
     * matches reliably inside the Integer cache range of -128 to 127.
     */
    public interface messageType{
        Integer NewBill = 1;
        Integer DisConnectMessage = 2;
        Integer Blackout = 3;
        Integer ConsumptinMessage = 4;
        Integer NewBillEnsheab = 5;
        Integer RequestMessage = 6;
        Integer GetDocMessage = 7;
        Integer PayBill = 8;
        Integer DocFroshMessage = 9;
        Integer DocElamSharaiteMessage = 10;
        Integer DoccComiMessage = 11;
        Integer BuyMeterMessage = 12;
    }
}
