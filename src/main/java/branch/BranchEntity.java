package branch;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One branch of a new-connection request, with its cable details. The optional fields may stay
 * null or empty.
 */
public class BranchEntity implements Parcelable {

    public int width;
    public String area;
    public String circuit;
    public String cableCategory;
    public String cableNumber;
    public String cableCrossSection;
    public String cableVoltage;
    public String cableEntityPerPhase;
    public String cableNumberPerBranch;
    public String cablesCount;
    public String guestCableCategory;
    public String guestCableCrossSection;

    public BranchEntity() {
    }

    protected BranchEntity(Parcel in) {
        width = in.readInt();
        area = in.readString();
        circuit = in.readString();
        cableCategory = in.readString();
        cableNumber = in.readString();
        cableCrossSection = in.readString();
        cableVoltage = in.readString();
        cableEntityPerPhase = in.readString();
        cableNumberPerBranch = in.readString();
        cablesCount = in.readString();
        guestCableCategory = in.readString();
        guestCableCrossSection = in.readString();
    }

    public static final Creator<BranchEntity> CREATOR = new Creator<BranchEntity>() {
        @Override
        public BranchEntity createFromParcel(Parcel in) {
            return new BranchEntity(in);
        }

        @Override
        public BranchEntity[] newArray(int size) {
            return new BranchEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeString(area);
        dest.writeString(circuit);
        dest.writeString(cableCategory);
        dest.writeString(cableNumber);
        dest.writeString(cableCrossSection);
        dest.writeString(cableVoltage);
        dest.writeString(cableEntityPerPhase);
        dest.writeString(cableNumberPerBranch);
        dest.writeString(cablesCount);
        dest.writeString(guestCableCategory);
        dest.writeString(guestCableCrossSection);
    }
}
