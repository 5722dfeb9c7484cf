package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** One magic-background video request: the video, its uploaded name, the background and the task's timing. */
public final class VideoReplaceBean implements Parcelable {
    public static final Creator<VideoReplaceBean> CREATOR = new Creator<VideoReplaceBean>() {
        @Override
        public VideoReplaceBean createFromParcel(Parcel in) {
            VideoReplaceBean bean = new VideoReplaceBean(in.readInt());
            bean.key = in.readString();
            bean.videoPath = in.readString();
            bean.videoKey = in.readString();
            bean.styleName = in.readString();
            bean.startTime = in.readLong();
            bean.timeoutMs = in.readLong();
            return bean;
        }

        @Override
        public VideoReplaceBean[] newArray(int size) {
            return new VideoReplaceBean[size];
        }
    };

    public int flags;
    /** Identifies the request; VideoReplaceBgTask.activeTaskKey holds the key of the one shown. */
    public String key = "";
    /** Local video file. */
    public String videoPath = "";
    /** Storage name of the uploaded video; blank means it is uploaded first. */
    public String videoKey = "";
    /** Background style name. */
    public String styleName = "";
    public long startTime;
    public long timeoutMs;

    public VideoReplaceBean(int flags) {
        this.flags = flags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.flags);
        out.writeString(key);
        out.writeString(videoPath);
        out.writeString(videoKey);
        out.writeString(styleName);
        out.writeLong(startTime);
        out.writeLong(timeoutMs);
    }
}
