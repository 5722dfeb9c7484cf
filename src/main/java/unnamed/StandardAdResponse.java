package unnamed;

/** The ad a myTarget banner request loaded (StandardAdLoadListener). */
public class StandardAdResponse implements AdResponse {
}
