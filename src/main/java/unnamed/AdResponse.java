package unnamed;

/** What a myTarget ad request brings back (AdResult, StandardAdResponse). */
public interface AdResponse {
}
