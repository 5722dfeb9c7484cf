package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** One AI style request: the image, the style and the task's timing. Kept in the fragments' saved state. */
public final class StyleParam implements Parcelable {
    public static final Creator<StyleParam> CREATOR = new Creator<StyleParam>() {
        @Override
        public StyleParam createFromParcel(Parcel in) {
            StyleParam p = new StyleParam(in.readInt());
            p.taskId = in.readString();
            p.styleId = in.readString();
            p.path = in.readString();
            p.originalPath = in.readString();
            p.imageName = in.readString();
            p.ratio = in.readString();
            p.strength = in.readFloat();
            p.bs = in.readInt();
            p.aspectRatioId = in.readInt();
            p.startTime = in.readLong();
            p.timeoutMillis = in.readLong();
            return p;
        }

        @Override
        public StyleParam[] newArray(int size) {
            return new StyleParam[size];
        }
    };

    public int isFirst;
    /** Identifies the request; results of an older request are dropped. */
    public String taskId = "";
    public String styleId = "";
    /** Local image to upload. */
    public String path = "";
    public String originalPath = "";
    /** Storage name of the uploaded image (the original in feedback); blank means it is uploaded first. */
    public String imageName = "";
    public String ratio = "";
    public float strength = 1f;
    public int bs = 1;
    public int aspectRatioId;
    public long startTime;
    public long timeoutMillis;

    public StyleParam(int isFirst) {
        this.isFirst = isFirst;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(isFirst);
        out.writeString(taskId);
        out.writeString(styleId);
        out.writeString(path);
        out.writeString(originalPath);
        out.writeString(imageName);
        out.writeString(ratio);
        out.writeFloat(strength);
        out.writeInt(bs);
        out.writeInt(aspectRatioId);
        out.writeLong(startTime);
        out.writeLong(timeoutMillis);
    }
}
