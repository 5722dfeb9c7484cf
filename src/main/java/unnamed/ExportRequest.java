package unnamed;

import java.util.List;

/** What an export asks for: its quality, the resolution to try first and the resolutions to step down through. */
public final class ExportRequest {
    public final QualityLevel qualityLevel;
    public final VideoResolution resolution;
    public final List<VideoResolution> resolutions;

    public ExportRequest(QualityLevel qualityLevel, VideoResolution resolution, List<VideoResolution> resolutions) {
        this.qualityLevel = qualityLevel;
        this.resolution = resolution;
        this.resolutions = resolutions;
    }
}
