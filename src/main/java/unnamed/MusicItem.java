/*
 * Holds a song as public mutable fields, strings starting empty and numbers at zero. Parcel
 * transport runs through CREATOR, the protected Parcel constructor and writeToParcel. Those two
 * must read and write the same fields in the same order, and only part of the fields crosses.
 * getPlayState and setPlayState read and write state itself.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One song of the music lists: an online song (musics.json), a downloaded one or a local one
 * (MediaStore). The Kotlin files name it Song (see Song.kt).
 * downloadState: 0 not downloaded, 1 downloading, 2 downloaded (the Downloaded tab).
 * state: 0 none, 1 selected and playing, 2 selected and paused; the Kotlin files read it as playState.
 * Times are in milliseconds.
 */
public class MusicItem implements Parcelable {
    public long id;
    public long songId;
    public String name = "";
    public String title = "";
    public String artist = "";
    public String singer = "";
    public String author = "";
    public String path = "";
    public String filePath = "";
    public String localPath = "";
    public String url = "";
    public String coverUrl = "";
    public String licenseUrl = "";
    public String tag = "";
    public int category;
    public Uri coverUri;
    public Object cover;
    /**
     * duration is the only length that crosses a parcel; durationMs does not.
     */
    public int duration;
    public int durationMs;
    public int type;
    public int kind;
    public int state;
    public int selectState;
    public int downloadState;
    public int status;
    public boolean collected;
    public boolean isCollected;
    public boolean playable = true;
    public boolean isEmptyCover;
    public int playStart;
    public int playOffset;
    public int playInterval;
    public int playEnd;
    public int trimStart;
    public int trimEnd;
    public int savedTrimStart;
    public int savedTrimEnd;
    public int startTime;
    public int startMs;
    public int usedStart;
    public int usedEnd;
    public int cutStart;
    public int savedCutStart;
    public float cutRatio;
    public int startOffset;
    public int startPosition;
    public int position;
    public int resumePosition;
    public int savedPosition;
    public int currentPosition;
    public int counter;
    public long lastUsedTime;
    public long groupId;
    public String source = "";
    public String sourceInfo = "";

    public MusicItem() {
    }

    /** The play state under the name CameraActivity and MusicAdapter read it by. */
    public int getPlayState() {
        return state;
    }

    public void setPlayState(int playState) {
        state = playState;
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding, removing or moving a field on one
     * side only shifts every later value.
     */
    protected MusicItem(Parcel in) {
        id = in.readLong();
        songId = in.readLong();
        // A null string written to the parcel comes back null, not as the empty default.
        name = in.readString();
        title = in.readString();
        artist = in.readString();
        singer = in.readString();
        path = in.readString();
        filePath = in.readString();
        localPath = in.readString();
        url = in.readString();
        coverUrl = in.readString();
        licenseUrl = in.readString();
        tag = in.readString();
        duration = in.readInt();
        type = in.readInt();
        kind = in.readInt();
        state = in.readInt();
        downloadState = in.readInt();
        // The boolean travels as an int: 1 for true, 0 for false.
        collected = in.readInt() != 0;
        playStart = in.readInt();
        playOffset = in.readInt();
        playInterval = in.readInt();
        playEnd = in.readInt();
        trimStart = in.readInt();
        trimEnd = in.readInt();
        cutStart = in.readInt();
        startTime = in.readInt();
        // Uri's class loader is passed so that the Uri can be rebuilt.
        coverUri = in.readParcelable(Uri.class.getClassLoader());
    }

    /**
     * Fields not written here come back from a parcel as the no-argument defaults: empty strings,
     * zeros, false, null, and playable true. Among them are author, cover, durationMs,
     * selectState, isCollected, playable, the saved and used positions, counter, lastUsedTime,
     * groupId, source and sourceInfo.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(songId);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeString(singer);
        dest.writeString(path);
        dest.writeString(filePath);
        dest.writeString(localPath);
        dest.writeString(url);
        dest.writeString(coverUrl);
        dest.writeString(licenseUrl);
        dest.writeString(tag);
        dest.writeInt(duration);
        dest.writeInt(type);
        dest.writeInt(kind);
        dest.writeInt(state);
        dest.writeInt(downloadState);
        dest.writeInt(collected ? 1 : 0);
        dest.writeInt(playStart);
        dest.writeInt(playOffset);
        dest.writeInt(playInterval);
        dest.writeInt(playEnd);
        dest.writeInt(trimStart);
        dest.writeInt(trimEnd);
        dest.writeInt(cutStart);
        dest.writeInt(startTime);
        // Written last to match the reader's final readParcelable.
        dest.writeParcelable(coverUri, flags);
    }

    /**
     * 0, because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's entry point for unparcelling; it calls the protected constructor.
     */
    public static final Creator<MusicItem> CREATOR = new Creator<MusicItem>() {
        @Override
        public MusicItem createFromParcel(Parcel in) {
            return new MusicItem(in);
        }

        @Override
        public MusicItem[] newArray(int size) {
            return new MusicItem[size];
        }
    };

    /**
     * Shows only id, name, path, duration and type.
     */
    @Override
    public String toString() {
        return "MusicItem(id=" + id + ", name=" + name + ", path=" + path + ", duration=" + duration + ", type=" + type + ")";
    }
}
