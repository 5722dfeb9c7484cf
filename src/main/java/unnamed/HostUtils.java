package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Preconditions;

import java.math.BigInteger;
import java.net.IDN;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@GwtIncompatible
public final class HostUtils
{
    public static HostUtils instance;

    /**
     * Rounds to nearest with ties to even, as a long-to-double conversion does; larger magnitudes
     * keep their top 54 bits as 53 significand bits plus one rounding bit, and the exponent field
     * is built by hand.
     */
    public static double toDouble(final BigInteger x)
    {
        final BigInteger absX = x.abs();
        final int signum = x.signum();
        final int bitLength = absX.bitLength();
        // bitLength - 1 is the exponent of the highest set bit; below 63 the magnitude fits in a
        // long, and the implicit long-to-double conversion does the rounding.
        if (bitLength - 1 < 63)
        {
            return x.longValue();
        }
        // Past exponent 1023 the value exceeds Double.MAX_VALUE's range, so the result is an
        // infinity carrying x's sign.
        if (bitLength - 1 > 1023)
        {
            return signum * Double.POSITIVE_INFINITY;
        }
        // Example: a 64-bit magnitude gives shift = 64 - 54 = 10, leaving 54 bits after the shift,
        // which are 53 significand bits and the half bit just below them.
        int shift = bitLength - (52 + 1 /* implicit leading bit */ + 1 /* rounding bit */);
        long twiceSignifFloor = absX.shiftRight(shift).longValue();
        long signifFloor = twiceSignifFloor >> 1;
        signifFloor &= 0xfffffffffffffL; // hide implicit leading bit
        // getLowestSetBit() < shift is true exactly when some bit discarded by the shift is set.
        boolean increment = (twiceSignifFloor & 1) != 0 && ((signifFloor & 1) != 0 || absX.getLowestSetBit() < shift);
        /*
         * We round up if either the fractional part of signif is strictly greater
         * than 0.5 (which is true if the 0.5 bit is set and any lower bit is set),
         * or if the fractional part of signif is >= 0.5 and signifFloor is odd
         * (which is true if both the 0.5 bit and the 1 bit are set).
         */
        long signifRounded = increment ? signifFloor + 1 : signifFloor;
        // Biased exponent: for bitLength 64 the field is 63 + 1023 = 1086, placed above the 52
        // stored significand bits; a carry at bitLength 1024 reaches 2047, which is infinity.
        long bits = (long) (bitLength - 1 + 1023) << (52);
        bits += signifRounded; // a rounding carry moves into the exponent
        // signum & 0x80000000L keeps only the int sign bit, which is set for -1 after sign
        // extension and clear for 1, and the shift by 32 moves it to bit 63, the sign bit of a
        // double.
        bits |= (signum & 0x80000000L) << (32);
        return Double.longBitsToDouble(bits);
    }

    /**
     * NaN fails the precondition with IllegalArgumentException; every negative value, including
     * negative infinity, becomes 0, and -0.0 also comes out as +0.0 because Math.max orders -0.0
     * below 0.0.
     */
    public static double clampNonNegative(double value)
    {
        Preconditions.checkArgument(!Double.isNaN(value));
        return Math.max(value, 0);
    }

    /**
     * Returns an integer significand m with value = m * 2^(exponent - 52). Zero and subnormals
     * report exponent -1023 but really scale by 2^-1022, so their stored bits are shifted left
     * once. Normal values get the implicit bit added, so 1.0 gives 1L << 52, and infinities and
     * NaN fail the precondition.
     */
    public static long toSignificandBits(double value)
    {
        Preconditions.checkArgument(isNormalValue(value), "not a normal value");
        int exponent = Math.getExponent(value);
        long bits = Double.doubleToRawLongBits(value);
        bits &= 0xfffffffffffffL; // mask the exponent
        return (exponent == -1023) ? bits << 1 : bits | (1L << 52);
    }

    /**
     * Returns true if {@code x} is finite, i.e. it is neither infinite nor NaN.
     */
    public static boolean isNormalValue(double x)
    {
        // Math.getExponent returns MAX_EXPONENT + 1 if x is Double.{POSITIVE,NEGATIVE}_INFINITY
        // or Double.NaN, and returns (MIN_EXPONENT - 1) if x is subnormal or zero
        return Math.getExponent(x) <= Math.getExponent(Double.MAX_VALUE);
    }

    /**
     * Drops empty segments so no leading, trailing or repeated slash remains; null and empty both
     * give "" through TextUtils.isEmpty. Split limit -1 keeps trailing empty strings so they are
     * dropped like the rest: "/a//b/" splits into "", "a", "", "b", "" and becomes "a/b", and "/"
     * becomes "". A name matching none of the three patterns is returned as the same instance.
     */
    @NonNull
    public static String normalizeSlashes(@NonNull String name)
    {
        if (TextUtils.isEmpty(name))
        {
            return "";
        }

        if (name.startsWith("/") || name.endsWith("/") || name.contains("//"))
        {
            StringBuilder result = new StringBuilder();
            String[] parts = name.split("/", -1);
            for (String part : parts)
            {
                if (!TextUtils.isEmpty(part))
                {
                    if (result.length() > 0)
                    {
                        result.append("/").append(part);
                    }
                    else
                    {
                        result.append(part);
                    }
                }
            }
            return result.toString();
        }
        return name;
    }

    public static final String canonicalHost(String host) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        // A colon marks an IP literal; surrounding square brackets are left out of the range
        // handed to parseIpv6, and unparsable text gives null.
        if (StringsKt.contains(host, ":", false)) {
            InetAddress inetAddress = StringMatching.startsWith(host, "[", false) && StringMatching.endsWith(host, "]", false) ? parseIpv6(1, host.length() - 1, host) : parseIpv6(0, host.length(), host);
            if (inetAddress == null) {
                return null;
            }
            byte[] address = inetAddress.getAddress();
            if (address.length != 16) {
                if (address.length == 4) {
                    return inetAddress.getHostAddress();
                }
                throw new AssertionError("Invalid IPv6 address: '" + host + "'");
            }
            // Find the longest run of zero groups (at least two groups) to shorten with "::"
            int longestRunOffset = -1;
            int longestRunLength = 0;
            int i = 0;
            while (i < address.length) {
                int currentRunOffset = i;
                while (i < 16 && address[i] == 0 && address[i + 1] == 0) {
                    i += 2;
                }
                int currentRunLength = i - currentRunOffset;
                // A run counts only from 4 bytes (two groups) up, and the strict > keeps the first
                // of equal runs: 2001:db8:0:0:1:0:0:1 has 4-byte runs at offsets 4 and 10, and
                // only the first is shortened, giving 2001:db8::1:0:0:1.
                if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                    longestRunOffset = currentRunOffset;
                    longestRunLength = currentRunLength;
                }
                // Steps over the nonzero group that ended the run, or past the end.
                i += 2;
            }
            Buffer out = new Buffer();
            int i2 = 0;
            while (i2 < address.length) {
                // 58 is ':'. A run at offset 0 writes one colon here and the next group's
                // separator adds the second, as in ::1; a run reaching byte 16 writes the second
                // colon just below, as in 1::, and an all-zero address becomes "::".
                if (i2 == longestRunOffset) {
                    out.writeByte(58);
                    i2 += longestRunLength;
                    if (i2 == 16) {
                        out.writeByte(58);
                    }
                } else {
                    if (i2 > 0) {
                        out.writeByte(58);
                    }
                    // Joins two bytes into one 16-bit group; & 255 undoes Java's sign extension of
                    // bytes.
                    out.writeHexadecimalUnsignedLong(((address[i2] & 255) << 8) | (address[i2 + 1] & 255));
                    i2 += 2;
                }
            }
            return out.readUtf8();
        }
        try {
            // IDN.toASCII converts Unicode labels to their ASCII-compatible form and throws
            // IllegalArgumentException for labels it rejects, which the catch below turns into
            // null.
            String asciiHost = IDN.toASCII(host);
            Intrinsics.checkNotNullExpressionValue(asciiHost, "toASCII(host)");
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String result = asciiHost.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String).toLowerCase(locale)");
            if (result.length() == 0) {
                return null;
            } else {
                int length = result.length();
                for (int index = 0; index < length; index++) {
                    char c = result.charAt(index);
                    // Any control character (31 and below), 127 or higher, or one of the listed
                    // delimiters makes the whole host null.
                    if (Intrinsics.compare(c, 31) <= 0 || Intrinsics.compare(c, 127) >= 0
                            || StringsKt.indexOf(" #%/:?@[\\]", c, 0, false) != -1) {
                        return null;
                    }
                }
                return result;
            }
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Parses input[pos, limit) into 16 bytes. byteCount counts the filled bytes, pointerOffset is
     * the byte index just after the slot reserved by "::", and groupOffset is where the group
     * being read starts. Malformed text gives null.
     */
    public static final InetAddress parseIpv6(int pos, int limit, String input) {
        try {
            byte[] address = new byte[16];
            int byteCount = 0;
            int pointerOffset = -1;
            int groupOffset = -1;
            int i = pos;
            while (i < limit) {
                // A ninth group would not fit.
                if (byteCount == address.length) {
                    return null;
                }
                int next = i + 2;
                if (next <= limit && StringMatching.startsWithAt(input, i, "::", false)) {
                    // "::" may appear only once; it marks where the zero groups go
                    if (pointerOffset != -1) {
                        return null;
                    }
                    // "::" stands for at least one zero group, so two bytes are reserved before
                    // marking where the expansion goes; a trailing "::" ends the loop.
                    byteCount += 2;
                    pointerOffset = byteCount;
                    if (next == limit) {
                        break;
                    }
                    groupOffset = next;
                } else {
                    // The first group needs no separator; later ones must follow ':', unless a '.'
                    // shows that the group just read begins an IPv4 tail.
                    if (byteCount != 0) {
                        if (!StringMatching.startsWithAt(input, i, ":", false)) {
                            if (StringMatching.startsWithAt(input, i, ".", false)) {
                                // Embedded IPv4 address: the last group is read again as dotted decimal
                                int j = byteCount - 2;
                                int ipv4Start = j;
                                int groupEnd;
                                // groupOffset still points at the start of the last hex group, so
                                // its digits are re-read as the first decimal octet and that
                                // group's two bytes are overwritten.
                                for (; groupOffset < limit; groupOffset = groupEnd) {
                                    if (j == 16) {
                                        return null;
                                    }
                                    if (j != ipv4Start) {
                                        if (input.charAt(groupOffset) != '.') {
                                            return null;
                                        }
                                        groupOffset++;
                                    }
                                    int octet = 0;
                                    for (groupEnd = groupOffset; groupEnd < limit; groupEnd++) {
                                        char c = input.charAt(groupEnd);
                                        if (Intrinsics.compare(c, 48) < 0 || Intrinsics.compare(c, 57) > 0) {
                                            break;
                                        }
                                        // A zero followed by more digits, as in 01 or 00, is
                                        // rejected, while a lone 0 is allowed.
                                        if (octet == 0 && groupOffset != groupEnd) {
                                            return null;
                                        }
                                        octet = (octet * 10) + c - 48;
                                        if (octet > 255) {
                                            return null;
                                        }
                                    }
                                    if (groupEnd - groupOffset == 0) {
                                        return null;
                                    }
                                    address[j] = (byte) octet;
                                    j++;
                                }
                                if (j == byteCount + 2) {
                                    byteCount += 2;
                                    break;
                                }
                            }
                            // A character other than ':' or '.', or an IPv4 tail without exactly
                            // four octets, ends here.
                            return null;
                        }
                        i++;
                    }
                    groupOffset = i;
                }
                int value = 0;
                // Reading stops at the first character for which digitValue gives -1.
                for (i = groupOffset; i < limit; i++) {
                    int hexDigit = HexUtils.digitValue(input.charAt(i));
                    if (hexDigit == -1) {
                        break;
                    }
                    value = (value << 4) + hexDigit;
                }
                int groupLength = i - groupOffset;
                // Groups with no digits or more than four are rejected, so 12345 fails rather than
                // overflowing 16 bits.
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int lowByte = byteCount + 1;
                address[byteCount] = (byte) ((value >>> 8) & 255);
                byteCount += 2;
                address[lowByte] = (byte) (value & 255);
            }
            // Without "::", fewer than 16 bytes is an error. With it, the bytes written after the
            // marker move to the end and the gap is zeroed: ::1 leaves byteCount 4 and
            // pointerOffset 2, so bytes 2-3 move to 14-15 and bytes 2-13 become zero.
            if (byteCount != 16) {
                if (pointerOffset == -1) {
                    return null;
                }
                System.arraycopy(address, pointerOffset, address, pointerOffset + (16 - byteCount), byteCount - pointerOffset);
                Arrays.fill(address, pointerOffset, pointerOffset + (16 - byteCount), (byte) 0);
            }
            // Given 16 bytes, getByAddress needs no name lookup, but it still declares the checked
            // UnknownHostException, which the catch below passes on through sneakyThrow.
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape a method that does not declare it.
     * At the call site T is inferred as RuntimeException, and the return type exists only so
     * callers can write throw, since the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
