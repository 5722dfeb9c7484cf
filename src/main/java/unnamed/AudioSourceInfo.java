package unnamed;

/**
 * The PCM the media engine writes: 44100 Hz, two channels, 16 bit, encoded to AAC-LC with an ADTS
 * header on every frame.
 */
public class AudioSourceInfo {
    public final String path;
    public final int sampleRate = 44100;
    public final int channelCount = 2;

    public AudioSourceInfo(String path) {
        this.path = path;
    }

    /** Writes the 7-byte ADTS header of an AAC-LC, 44100 Hz, stereo frame of packetLen bytes (header included). */
    public static void addAdtsHeader(int packetLen, byte[] packet) {
        int profile = 2;
        int freqIdx = 4;
        int chanCfg = 2;
        packet[0] = (byte) 0xFF;
        packet[1] = (byte) 0xF9;
        packet[2] = (byte) (((profile - 1) << 6) + (freqIdx << 2) + (chanCfg >> 2));
        packet[3] = (byte) (((chanCfg & 3) << 6) + (packetLen >> 11));
        packet[4] = (byte) ((packetLen & 0x7FF) >> 3);
        packet[5] = (byte) (((packetLen & 7) << 5) + 0x1F);
        packet[6] = (byte) 0xFC;
    }
}
