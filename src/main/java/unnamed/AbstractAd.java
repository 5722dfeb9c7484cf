/*
 * Holds the data for one ad as public mutable fields with defaults: text, URLs, media, size,
 * rating, and click and playback state. Alongside them it keeps a fixed config entry, a stats
 * helper built from that config, and volume settings created per instance. Callers fill and read
 * the fields directly, and the accessors return them unchanged except getCtaLabel, which can fall
 * back on the click type.
 */
package unnamed;

public abstract class AbstractAd {

    public final LogEntry config;

    public final AdStatsHelper statsHelper;

    public String bodyText = "";

    public String category = "";

    public String packageName = "";

    public String trackingUrl = "";

    public String subtitle = "";

    public String brandName = "";

    public String deepLink = "";

    /**
     * The default "web" makes getCtaLabel answer "Visit" while ctaText is null, unless this is
     * changed to "store".
     */
    public String clickType = "web";

    public String adSource = "";

    public AdState2 state = AdState2.DEFAULT;

    public boolean loaded = false;

    public boolean clicked = false;
    public boolean completed = false;

    public int progress = 0;

    public String endCardUrl = "";

    public String videoUrl = "";

    public boolean visible = true;

    /**
     * From here the text fields start as null, not empty, so readers must null-check them;
     * getCtaLabel depends on ctaText being null to choose a default.
     */
    public String title;

    public String imageUrl;

    public String iconUrl;

    public String description;

    public String ctaText;

    public int votes;

    public float rating;

    public String domain;

    public int width;

    public int height;

    public float aspectRatio;

    public String advertiser;

    public String disclaimer;

    public ImageData icon;

    public ImageData image;

    public MediaData mediaData;

    public com.my.target.j targetInfo;

    public final VolumeSettings volumeSettings;


    public AbstractAd() {
        this(LogEntry.EMPTY);
    }

    /**
     * Volume starts at 1.0, threshold at 0.5 and offset at 0.0; the same config is kept and handed
     * to the stats helper.
     */
    public AbstractAd(LogEntry config) {
        VolumeSettings volumeSettings = new VolumeSettings();
        volumeSettings.volume = 1.0F;
        volumeSettings.threshold = 0.5F;
        volumeSettings.offset = 0.0F;
        this.volumeSettings = volumeSettings;
        this.config = config;
        this.statsHelper = new AdStatsHelper(config);
    }


    public int getWidth() {
        return width;
    }

    public String getDomain() {
        return domain;
    }


    /**
     * Only a null ctaText triggers the fallback, so an empty string is returned as it is. With
     * null, clickType "store" gives "Install", and any other value, including "web" or null, gives
     * "Visit".
     */
    public final String getCtaLabel() {
        if (ctaText == null) {
            if ("store".equals(clickType)) {
                return "Install";
            } else {
                return "Visit";
            }
        }

        return ctaText;
    }

    public int getHeight() {
        return height;
    }
}
