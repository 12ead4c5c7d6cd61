package branches;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One requested branch as AddBranchBottomSheetFragment fills it: the branch count, then the
 * sheet's choices and fields in form order. It travels inside NewBranch, and the separation,
 * merge and addition screens show it in their request details block (number and first value in
 * the heading, the other ten as rows). The optional fields may stay null or empty.
 */
public class BranchData implements Parcelable {

    public int number;
    public String firstValue;
    public String statusValue;
    public String typeValue;
    public String amount;
    public String detail;
    public String subType;
    public String tariff;
    public String phase;
    public String connection;
    public String note;
    public String extra;

    public BranchData() {
    }

    protected BranchData(Parcel in) {
        number = in.readInt();
        firstValue = in.readString();
        statusValue = in.readString();
        typeValue = in.readString();
        amount = in.readString();
        detail = in.readString();
        subType = in.readString();
        tariff = in.readString();
        phase = in.readString();
        connection = in.readString();
        note = in.readString();
        extra = in.readString();
    }

    public static final Creator<BranchData> CREATOR = new Creator<BranchData>() {
        @Override
        public BranchData createFromParcel(Parcel in) {
            return new BranchData(in);
        }

        @Override
        public BranchData[] newArray(int size) {
            return new BranchData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(number);
        dest.writeString(firstValue);
        dest.writeString(statusValue);
        dest.writeString(typeValue);
        dest.writeString(amount);
        dest.writeString(detail);
        dest.writeString(subType);
        dest.writeString(tariff);
        dest.writeString(phase);
        dest.writeString(connection);
        dest.writeString(note);
        dest.writeString(extra);
    }
}
