/*
 * Binary-search seeking for MPEG program streams. PsTimestampSearcher scans a window of up to
 * 20000 bytes from the current input position for pack headers (start code 0x000001BA). For each
 * header it reads scrValue, passes it through the TimestampAdjuster and compares the result with
 * the target time. Depending on where the target falls, it returns a BinarySearchSeeker.e built
 * from the window start, the offset of a pack, or the end of the last pack. The outer class only
 * forwards its constructor arguments to BinarySearchSeeker.
 */
package unnamed;

public final class PsBinarySearchSeeker extends BinarySearchSeeker {
    /**
     * Reads four bytes from index i as one big-endian int. For example, bytes 00 00 01 BA give 256
     * + 186 = 442, the pack start code.
     */
    public static int readBigEndianInt(int i, byte[] bytes) {
        return (bytes[i + 3] & 255) | ((bytes[i] & 255) << 24) | ((bytes[i + 1] & 255) << 16) | ((bytes[i + 2] & 255) << 8);
    }

    public PsBinarySearchSeeker(BinarySearchSeeker.d seekerParams, BinarySearchSeeker.f timestampSearcher, long j, long j2, long j3, long j4, long j5, int i) {
        super(seekerParams, timestampSearcher, j, j2, j3, j4, j5, i);
    }

    public static final class PsTimestampSearcher implements BinarySearchSeeker.f {
        public final TimestampAdjuster timestampAdjuster;
        public final ParsableByteArray buffer;

        public PsTimestampSearcher(TimestampAdjuster timestampAdjuster) {
            this.timestampAdjuster = timestampAdjuster;
            this.buffer = new ParsableByteArray();
        }

        @Override
        public final BinarySearchSeeker.e a(ExtractorInput extractorInput, long targetTime) {
            long position = extractorInput.getPosition();
            // The window is 20000 bytes or the rest of the input, whichever is smaller: at
            // position 5000 of 12000 bytes it is 7000.
            int min = (int) Math.min(20000L, extractorInput.getLength() - position);
            this.buffer.C(min);
            extractorInput.peekFully(this.buffer.a, 0, min);
            ParsableByteArray parsableByteArray = this.buffer;
            // -9223372036854775807L marks that no timestamp has been seen yet; scrValue is checked
            // against the same value.
            long lastTimestamp = -9223372036854775807L;
            int lastTimestampOffset = -1;
            int lastPackEnd = -1;
            while (parsableByteArray.a() >= 4) {
                // 0x000001BA: pack start code
                if (PsBinarySearchSeeker.readBigEndianInt(parsableByteArray.b, parsableByteArray.a) != 442) {
                    parsableByteArray.G(1);
                    continue;
                }
                parsableByteArray.G(4);
                long scrValue = wv4.c(parsableByteArray);
                if (scrValue != -9223372036854775807L) {
                    long adjustedTimestamp = this.timestampAdjuster.b(scrValue);
                    // First pack past the target. If no earlier pack was seen, the result carries
                    // -1 with this timestamp and the window start. Otherwise it carries 0 with the
                    // offset of the last pack at or below the target.
                    if (adjustedTimestamp > targetTime) {
                        if (lastTimestamp == -9223372036854775807L) {
                            return new BinarySearchSeeker.e(-1, adjustedTimestamp, position);
                        }
                        return new BinarySearchSeeker.e(0, -9223372036854775807L, position + lastTimestampOffset);
                    }
                    // A pack within 100000 of the target ends the search with 0 at the current
                    // buffer offset; 950000 against a target of 1000000 qualifies, since 1050000 >
                    // 1000000.
                    if (adjustedTimestamp + 100000L > targetTime) {
                        return new BinarySearchSeeker.e(0, -9223372036854775807L, position + parsableByteArray.b);
                    }
                    // Otherwise this pack becomes the latest one below the target, and scanning
                    // continues.
                    lastTimestampOffset = parsableByteArray.b;
                    lastTimestamp = adjustedTimestamp;
                }
                int limit = parsableByteArray.c;
                if (parsableByteArray.a() < 10) {
                    parsableByteArray.F(limit);
                } else {
                    parsableByteArray.G(9);
                    // Only the low three bits are kept, so stuffingLength is 0 to 7.
                    int stuffingLength = parsableByteArray.t() & 7;
                    if (parsableByteArray.a() < stuffingLength) {
                        parsableByteArray.F(limit);
                    } else {
                        parsableByteArray.G(stuffingLength);
                        if (parsableByteArray.a() >= 4) {
                            // 0x000001BB: system header
                            if (PsBinarySearchSeeker.readBigEndianInt(parsableByteArray.b, parsableByteArray.a) == 443) {
                                parsableByteArray.G(4);
                                int headerLength = parsableByteArray.z();
                                if (parsableByteArray.a() < headerLength) {
                                    parsableByteArray.F(limit);
                                } else {
                                    parsableByteArray.G(headerLength);
                                }
                            }
                            // Skip packets until the next pack header or the end code (0x000001B9)
                            while (parsableByteArray.a() >= 4) {
                                int startCode = PsBinarySearchSeeker.readBigEndianInt(parsableByteArray.b, parsableByteArray.a);
                                // startCode >>> 8 == 1 accepts any 00 00 01 xx code, such as
                                // 0x000001E0, except the pack and end codes, which stop this loop.
                                if (startCode != 442 && startCode != 441 && startCode >>> 8 == 1) {
                                    parsableByteArray.G(4);
                                    if (parsableByteArray.a() < 2) {
                                        parsableByteArray.F(limit);
                                        break;
                                    }
                                    int packetLength = parsableByteArray.z();
                                    // Math.min keeps the jump from going past field c.
                                    parsableByteArray.F(Math.min(parsableByteArray.c, parsableByteArray.b + packetLength));
                                } else {
                                    break;
                                }
                            }
                        } else {
                            parsableByteArray.F(limit);
                        }
                    }
                }
                // Records where this pack's data ended; the final -2 result uses it.
                lastPackEnd = parsableByteArray.b;
            }
            // Every pack seen was at least 100000 below the target, so the result is -2 with the
            // last timestamp and the last pack's end. When no pack had a timestamp, the static e.d
            // is returned.
            if (lastTimestamp != -9223372036854775807L) {
                return new BinarySearchSeeker.e(-2, lastTimestamp, position + lastPackEnd);
            }
            return BinarySearchSeeker.e.d;
        }

        @Override
        public final void b() {
            ParsableByteArray parsableByteArray = this.buffer;
            byte[] bytes = mf6.f;
            parsableByteArray.D(bytes, bytes.length);
        }
    }
}
