package entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One step of a request's trace ("steps" of the trace reply): what was done and when.
 * Serializable, because the list travels as an Intent extra.
 */
public class TraceRequestStep implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("date")
    private String date;

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
