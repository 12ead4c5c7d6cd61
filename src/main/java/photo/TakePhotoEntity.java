package photo;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One document slot of a photo-taking screen: what the slot asks for and the photos taken for it.
 * Every field travels in the Parcel, in the order of writeToParcel.
 */
public class TakePhotoEntity implements Parcelable {

    public String title;
    public boolean mandatory;
    /**
     * The document's code, from GetRequestNeededDocuments_Data.getOrderDocCode().
     */
    public int docCode;
    public List<Uri> imageUris;
    /**
     * Name of the last file taken for this slot.
     */
    public String fileName;
    public String label;
    public boolean required;
    public ArrayList<Uri> options;

    public TakePhotoEntity() {
    }

    protected TakePhotoEntity(Parcel in) {
        title = in.readString();
        mandatory = in.readByte() != 0;
        docCode = in.readInt();
        imageUris = in.createTypedArrayList(Uri.CREATOR);
        fileName = in.readString();
        label = in.readString();
        required = in.readByte() != 0;
        options = in.createTypedArrayList(Uri.CREATOR);
    }

    public static final Creator<TakePhotoEntity> CREATOR = new Creator<TakePhotoEntity>() {
        @Override
        public TakePhotoEntity createFromParcel(Parcel in) {
            return new TakePhotoEntity(in);
        }

        @Override
        public TakePhotoEntity[] newArray(int size) {
            return new TakePhotoEntity[size];
        }
    };

    public List<Uri> getImageUris() {
        return imageUris;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeByte((byte) (mandatory ? 1 : 0));
        dest.writeInt(docCode);
        dest.writeTypedList(imageUris);
        dest.writeString(fileName);
        dest.writeString(label);
        dest.writeByte((byte) (required ? 1 : 0));
        dest.writeTypedList(options);
    }
}
