package unnamed;

/** The loaded section of a myTarget ad engine (com.my.target.c): its media banner, if any. */
public final class BannerSection {
    public com.my.target.j mediaBanner;
}
