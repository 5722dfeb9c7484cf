package unnamed;

/**
 * What the preview is showing and has made (the magic-background screens read and set it): the
 * recorded video and its uploaded copy, the video played, the result's name and the replaced one.
 */
public class EditState {
    public String videoPath;
    public String uploadedKey = "";
    public String playUrl = "";
    public String resultName = "";
    public String replacedKey = "";
    public boolean ended;
    public boolean playing;
}
