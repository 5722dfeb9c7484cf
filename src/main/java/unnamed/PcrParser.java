/*
 * Reads the program clock reference from one MPEG transport stream packet at position. It returns
 * -9223372036854775807L when the packet is too short, flags a transport error, has a different PID
 * or carries no PCR.
 */
package unnamed;

public final class PcrParser {
    // 从 TS 包的适配字段读取 PCR，读取不到时返回 -9223372036854775807L
    public static long readPcrTimestamp(PacketByteReader packetBuffer, int position, int expectedPid) {
        packetBuffer.setPosition(position);
        if (packetBuffer.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = packetBuffer.readInt();
        if ((8388608 & header) != 0 || ((2096896 & header) >> 8) != expectedPid) {
            return -9223372036854775807L;
        }
        if (((header & 32) == 0 || packetBuffer.readUnsignedByte() < 7 || packetBuffer.bytesLeft() < 7 || (packetBuffer.readUnsignedByte() & 16) != 16) ? false : true) {
            byte[] pcrBytes = new byte[6];
            packetBuffer.readBytes(pcrBytes, 0, 6);
            // Builds the 33-bit PCR base from the first 33 bits of the six bytes; the remaining
            // extension bits are dropped.
            return ((pcrBytes[0] & 255L) << 25) | ((pcrBytes[1] & 255L) << 17) | ((pcrBytes[2] & 255L) << 9) | ((pcrBytes[3] & 255L) << 1) | ((pcrBytes[4] & 255L) >> 7);
        }
        return -9223372036854775807L;
    }
}
