/*
 * Holds one recorded clip, its file path and duration, and can be passed in a Parcel. clear
 * deletes the clip's file and resets both fields.
 */
package video.movieous.shortvideo.record;

import android.os.Parcel;
import android.os.Parcelable;

import video.movieous.engine.util.FileUtils;

public class RecordItem implements Parcelable {

    public String filePath;
    public long duration;

    public RecordItem() {
    }

    public void clear() {
        FileUtils.deleteFile(filePath);
        duration = 0;
        filePath = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, path then duration, must match the read order in the Parcel constructor
        // below.
        dest.writeString(filePath);
        dest.writeLong(duration);
    }

    public RecordItem(Parcel in) {
        this.filePath = in.readString();
        this.duration = in.readLong();
    }

    public static final Creator<RecordItem> CREATOR = new Creator<RecordItem>() {

        @Override
        public RecordItem createFromParcel(Parcel source) {
            return new RecordItem(source);
        }

        @Override
        public RecordItem[] newArray(int size) {
            return new RecordItem[size];
        }
    };
}
