/*
 * Static helpers for reading CPU information: one pulls the first integer out of a raw byte
 * buffer, one turns a range line of the form 0-N into a count, and a shared filter picks out
 * directories named cpu followed only by digits. The methods share no state, and the single filter
 * instance can be reused.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class CpuInfoReader {

    /**
     * Scans from start until a newline byte or the buffer end and returns the first run of digits
     * as an int, or -1 if there is none; for the bytes of "MHz: 1800\n" scanned from 0 it returns
     * 1800.
     */
    public static int parseFirstInt(int start, byte[] bytes) {
        for (int pos = start; pos < bytes.length; pos++) {
            byte b = bytes[pos];
            if (b == 10) {
                break;
            }
            if (Character.isDigit(b)) {
                int end = pos + 1;
                while (end < bytes.length && Character.isDigit(bytes[end])) {
                    end++;
                }
                // The hibyte form of the String constructor turns each byte into a char with a
                // zero high byte, which is enough for ASCII digits.
                String str = new String(bytes, 0, pos, end - pos);
                return Integer.parseInt(str);
            }
        }
        return -1;
    }

    public static int readCpuCountFile(String path) {
        int i;
        InputStream inputStream = (InputStream) null;
        try {
            inputStream = new FileInputStream(path);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String readLine = bufferedReader.readLine();
            bufferedReader.close();
            if (readLine != null) {
                if (readLine.matches("0-[\\d]+$")) {
                    i = Integer.valueOf(readLine.substring(2)).intValue() + 1;
                    return i;
                }
            }
            i = -1;
            return i;
        } catch (IOException e) {
            return -1;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    // Format: cpu[x]
    public static final class CpuDirFilter implements FileFilter {
        @Override
        public final boolean accept(File file) {
            String name = file.getName();
            if (name.startsWith("cpu")) {
                // Starts just after the cpu prefix, so a bare name cpu passes because the loop
                // never runs, while cpufreq fails on its first letter.
                for (int i = 3; i < name.length(); i++) {
                    if (!Character.isDigit(name.charAt(i))) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    }

    public static final CpuDirFilter cpuDirFilter = new CpuDirFilter();
}
