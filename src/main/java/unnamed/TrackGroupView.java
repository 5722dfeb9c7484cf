package unnamed;

public interface TrackGroupView {
    FormatInfo getFormat(int i);

    int getIndexInTrackGroup(int i);

    TrackGroup getTrackGroup();

    int indexOf(int i);

    int length();
}
