package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DurationKt {

    public static final InlineValueType[] EMPTY_ARRAY = new InlineValueType[0];

    public static final long parseIsoDuration(String value) {
        int length = value.length();
        if (length == 0) {
            throw new IllegalArgumentException("The string is empty");
        }
        int state = DurationMath.INIT;
        char first = value.charAt(0);
        int start;
        if (first != '+' && first != '-') {
            start = 0;
        } else {
            start = 1;
        }
        boolean isNegative = start > 0 && value.length() > 0 && CharCompare.charEquals(value.charAt(0), '-', false);
        if (length <= start) {
            throw new IllegalArgumentException("No components");
        }
        if (value.charAt(start) != 'P') {
            throw new IllegalArgumentException();
        }
        int index = start + 1;
        if (index == length) {
            throw new IllegalArgumentException();
        }
        DurationUnitKind prevUnit = null;
        long result = 0L;
        boolean isTimeComponent = false;
        while (index < length) {
            if (value.charAt(index) == 'T') {
                if (isTimeComponent || ++index == length) {
                    throw new IllegalArgumentException();
                }
                isTimeComponent = true;
                continue;
            }
            int end;
            for (end = index; end < value.length(); end++) {
                char charAt = value.charAt(end);
                if (('0' > charAt || charAt >= ':') && !StringSearch.containsChar("+-.", charAt)) {
                    break;
                }
            }
            String component = value.substring(index, end);
            Preconditions2.checkValueNotNull(component, "substring(...)");
            if (component.length() == 0) {
                throw new IllegalArgumentException();
            }
            index = component.length() + index;
            if (index < 0 || index >= value.length()) {
                throw new IllegalArgumentException("Missing unit for value ".concat(component));
            }
            char unitChar = value.charAt(index);
            index++;
            DurationUnitKind unit;
            if (!isTimeComponent) {
                if (unitChar != 'D') {
                    throw new IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: " + unitChar);
                }
                unit = DurationUnitKind.DAYS;
            } else if (unitChar != 'H') {
                if (unitChar == 'M') {
                    unit = DurationUnitKind.MINUTES;
                } else if (unitChar == 'S') {
                    unit = DurationUnitKind.SECONDS;
                } else {
                    throw new IllegalArgumentException("Invalid duration ISO time unit: " + unitChar);
                }
            } else {
                unit = DurationUnitKind.HOURS;
            }
            if (prevUnit != null && prevUnit.compareTo(unit) <= 0) {
                throw new IllegalArgumentException("Unexpected order of duration components");
            }
            int dotIndex = StringSearch.indexOf(component, '.', 0, 6);
            if (unit == DurationUnitKind.SECONDS && dotIndex > 0) {
                String wholePart = component.substring(0, dotIndex);
                Preconditions2.checkValueNotNull(wholePart, "substring(...)");
                long sum = DurationMath.add(result, durationOfLongUnit(parseLongValue(wholePart), unit));
                String fractionPart = component.substring(dotIndex);
                Preconditions2.checkValueNotNull(fractionPart, "substring(...)");
                double parseDouble = Double.parseDouble(fractionPart);
                double nanos = DurationUnitConverter.convertDouble(parseDouble, unit, DurationUnitKind.NANOSECONDS);
                if (Double.isNaN(nanos)) {
                    throw new IllegalArgumentException("Duration value cannot be NaN.");
                }
                if (Double.isNaN(nanos)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                long round = Math.round(nanos);
                long fraction;
                if (-4611686018426999999L <= round && round < 4611686018427000000L) {
                    fraction = durationOfNanos(round);
                } else {
                    double millis = DurationUnitConverter.convertDouble(parseDouble, unit, DurationUnitKind.MILLISECONDS);
                    if (Double.isNaN(millis)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    fraction = durationOfMillis(Math.round(millis));
                }
                result = DurationMath.add(sum, fraction);
            } else {
                result = DurationMath.add(result, durationOfLongUnit(parseLongValue(component), unit));
            }
            prevUnit = unit;
        }
        if (isNegative) {
            int poolIndex = ThreadLocalPool.INDEX_NONE;
            return (-(result >> 1) << 1) + ((int) result & 1);
        }
        return result;
    }

    public static void addSuppressed(Throwable target, Throwable exception) {
        Preconditions2.checkParameterNotNull(target, "<this>");
        Preconditions2.checkParameterNotNull(exception, "exception");
        if (target != exception) {
            PlatformSupport.INSTANCE.addSuppressed(target, exception);
        }
    }


    public static final Set toSet(InlineValueType inlineValueType) {
        Preconditions2.checkParameterNotNull(inlineValueType, "<this>");
        if (inlineValueType instanceof ElementNamesProvider) {
            return ((ElementNamesProvider) inlineValueType).getElementNames();
        }
        HashSet hashSet = new HashSet(inlineValueType.getElementCount());
        int count = inlineValueType.getElementCount();
        for (int i = 0; i < count; i++) {
            hashSet.add(inlineValueType.getElementName(i));
        }
        return hashSet;
    }


    public static final InlineValueType[] toArray(List list) {
        if (list == null || list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            InlineValueType[] inlineValueTypeArr = (InlineValueType[]) list.toArray(new InlineValueType[0]);
            if (inlineValueTypeArr != null) {
                return inlineValueTypeArr;
            }
        }
        return EMPTY_ARRAY;
    }

    //删除文件夹
    //param sPath 文件夹完整绝对路径

    public static boolean deleteDirectory(String sPath) {
        String separator = File.separator;
        //如果sPath不以文件分隔符结尾，自动添加文件分隔符
        if (!sPath.endsWith(separator)) {
            sPath = StringConcat.concat(sPath, separator);
        }
        File dirFile = new File(sPath);
        //如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            System.out.println("删除目录失败：" + sPath + "不存在！");
            return false;
        }
        boolean flag = true;
        //删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            //删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) break;
            } //删除子目录
            else if (files[i].isDirectory()) {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        if (!flag) {
            System.out.println("删除目录失败！");
            return false;
        }
        //删除当前目录
        if (dirFile.delete()) {
            System.out.println("删除目录" + sPath + "成功！");
            return true;
        } else {
            return false;
        }
    }


    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                System.out.println("删除单个文件" + filePath + "成功！");
                return true;
            } else {
                System.out.println("删除单个文件" + filePath + "失败！");
                return false;
            }
        } else {
            System.out.println("删除单个文件失败：" + filePath + "不存在！");
            return false;
        }
    }


    public static final long encodeNanosRepr(long value) {
        int state = DurationMath.INIT;
        int poolIndex = ThreadLocalPool.INDEX_NONE;
        return (value << 1) + 1;
    }


    public static final long durationOfMillis(long millis) {
        if (-4611686018426L > millis || millis >= 4611686018427L) {
            return encodeNanosRepr(RangeUtils.clamp(millis, -4611686018427387903L, 4611686018427387903L));
        }
        long nanosPerMilli = 1000000;
        return durationOfNanos(millis * nanosPerMilli);
    }

    public static final long durationOfNanos(long nanos) {
        int state = DurationMath.INIT;
        int poolIndex = ThreadLocalPool.INDEX_NONE;
        return nanos << 1;
    }

    public static final BaseClass getKClass(TypeInfo type) {
        BaseClass classifier = type.getClassifier();
        if (classifier instanceof BaseClass) {
            return (BaseClass) classifier;
        }
        StringBuilder sb = new StringBuilder("Only KClass supported as classifier, got ");
        sb.append(classifier);
        throw new IllegalArgumentException(sb.toString());
    }

    public static final long parseLongValue(String str) {
        int length = str.length();
        int i = (length <= 0 || !StringSearch.containsChar("+-", str.charAt(0))) ? 0 : 1;
        overflowCheck:
        {
            if (length - i > 16) {
                int firstNonZero = i;
                for (; i < length; i++) {
                    char charAt = str.charAt(i);
                    if (charAt == '0') {
                        if (firstNonZero == i) {
                            firstNonZero++;
                        }
                    } else if ('1' > charAt || charAt >= ':') {
                        // not a plain number: leave the error to Long.parseLong
                        break overflowCheck;
                    }
                }
                if (length - firstNonZero > 16) {
                    return str.charAt(0) == '-' ? Long.MIN_VALUE : Long.MAX_VALUE;
                }
            }
        }
        if (StringUtils.startsWith(str, "+", false) && length > 1) {
            char charAt2 = str.charAt(1);
            if ('0' <= charAt2 && charAt2 < ':') {
                str = StringSlicing.drop(1, str);
            }
        }
        return Long.parseLong(str);
    }

    public static void renameFile(final String filePath, final String newfilePath) {
        if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(newfilePath)) {
            final File newFile = new File(newfilePath);
            if (newFile.exists()) {
                newFile.delete();
            }
            final File oldFile = new File(filePath);
            if (oldFile.exists()) {
                try {
                    oldFile.renameTo(new File(newfilePath));
                } catch (final Exception e) {
                    LogErrorAction action = new LogErrorAction("删除本地文件失败", e);
                    if (DebugFlags.enabled) {
                        action.invoke();
                    }
                }
            }
        }
    }

    public static final void throwSerializerNotFound(BaseClass kClass) {
        String name = kClass.getSimpleName();
        throw new IndexException(StringFormat.join("Serializer for class '", name == null ? "<local class name not available>" : name,
                "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"));
    }

    public static final long durationOfIntUnit(int i, DurationUnitKind timeUnit) {
        Preconditions2.checkParameterNotNull(timeUnit, "unit");
        if (timeUnit.compareTo(DurationUnitKind.SECONDS) <= 0) {
            return durationOfNanos(DurationUnitConverter.convertLong(i, timeUnit, DurationUnitKind.NANOSECONDS));
        }
        return durationOfLongUnit((long) i, timeUnit);
    }

    public static final long durationOfLongUnit(long value, DurationUnitKind timeUnit) {
        Preconditions2.checkParameterNotNull(timeUnit, "unit");
        DurationUnitKind nanosUnit = DurationUnitKind.NANOSECONDS;
        long c = DurationUnitConverter.convertLong(4611686018426999999L, nanosUnit, timeUnit);
        if (-c > value || value > c) {
            DurationUnitKind millisUnit = DurationUnitKind.MILLISECONDS;

            Preconditions2.checkParameterNotNull(millisUnit, "targetUnit");
            return encodeNanosRepr(RangeUtils.clamp(millisUnit.getTimeUnit$kotlin_stdlib().convert(value, timeUnit.getTimeUnit$kotlin_stdlib()), -4611686018427387903L, 4611686018427387903L));
        }
        return durationOfNanos(DurationUnitConverter.convertLong(value, timeUnit, nanosUnit));
    }
}
