/*
 * Renders a ProtoMessage as indented, protobuf-style text by reflection. printMessage scans the
 * message class for getters, has-methods and setters, decides per field whether to print it, and
 * hands each chosen name and value to printField. printField converts the name to snake_case and
 * recurses through lists, maps, map entries and nested messages, adding 2 to the indent per level.
 * It also quotes escaped strings and bytes, and appendIndent draws its spaces from the shared
 * CHAR_BUFFER_SPACES array.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TextFormatPrinter {
    /**
     * 添加相应的字符缓冲区以进行批量追加
     * 间隔。
     */
    public static final char[] CHAR_BUFFER_SPACES = new char[80];

    static {
        Arrays.fill(CHAR_BUFFER_SPACES, ' ');
    }

    /**
     * 填充流中指定数量的空格
     */
    public static void appendIndent(int i, StringBuilder builder) {
        // Copies at most 80 spaces per pass: an indent of 170 appends 80, 80 and then 10, while
        // zero or a negative indent appends nothing.
        while (i > 0) {
            final int length = Math.min(CHAR_BUFFER_SPACES.length, i);
            builder.append(CHAR_BUFFER_SPACES, 0, length);
            i -= length;
        }
    }

    /**
     * 输出单个字段并使用其名称和值换行
     */
    public static void printField(StringBuilder builder, int i, String str, Object obj) {
        // Each list element becomes its own line under the same name; an empty list prints nothing
        // at all.
        if (obj instanceof List) {
            for (Object element : (List) obj) {
                printField(builder, i, str, element);
            }
            return;
        }
        if (obj instanceof Map) {
            // Map contents are printed entry by entry, each through the Map.Entry branch below as
            // a key/value block.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                printField(builder, i, str, entry);
            }
            return;
        }
        builder.append('\n');
        appendIndent(i, builder);
        // Converts camelCase to snake_case: fooBarBaz becomes foo_bar_baz and URLName becomes
        // u_r_l_name; an empty name stays empty.
        if (!str.isEmpty()) {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(Character.toLowerCase(str.charAt(0)));
            for (int i2 = 1; i2 < str.length(); i2++) {
                char charAt = str.charAt(i2);
                if (Character.isUpperCase(charAt)) {
                    sb2.append("_");
                }
                sb2.append(Character.toLowerCase(charAt));
            }
            str = sb2.toString();
        }
        builder.append(str);
        if (obj instanceof String) {
            builder.append(": \"");
            // Strings are encoded with ProtoCharsets.DEFAULT and then escaped the same way as
            // bytes.
            builder.append(TextEscaper.escapeBytes(new ProtoBytes.LiteralBytes(((String) obj).getBytes(ProtoCharsets.DEFAULT))));
            builder.append('"');
            return;
        }
        if (obj instanceof ProtoBytes) {
            builder.append(": \"");
            builder.append(TextEscaper.escapeBytes((ProtoBytes) obj));
            builder.append('"');
            return;
        }
        if (obj instanceof ProtoMessage) {
            builder.append(" {");
            // Nested messages are printed 2 spaces deeper, and their closing brace goes back to
            // the current indent.
            printMessage((ProtoMessage) obj, builder, i + 2);
            builder.append("\n");
            appendIndent(i, builder);
            builder.append("}");
            return;
        }
        if (obj instanceof Map.Entry) {
            builder.append(" {");
            final Map.Entry entry2 = (Map.Entry) obj;
            final int childIndent = i + 2;
            printField(builder, childIndent, "key", entry2.getKey());
            printField(builder, childIndent, "value", entry2.getValue());
            builder.append("\n");
            appendIndent(i, builder);
            builder.append("}");
            return;
        }
        // Anything else, such as numbers, booleans and enums, is printed with its toString.
        builder.append(": ");
        builder.append(obj);
    }

    /**
     * 使用反射来打印出消息中的所有字段。
     */
    public static void printMessage(ProtoMessage message, StringBuilder builder, int indent) {
        final HashSet setMethod = new HashSet();
        final HashMap hasMethod = new HashMap();
        // TreeMap keeps getters sorted by name, so fields print in alphabetical order of their
        // getter rather than in declaration order.
        final TreeMap getMethod = new TreeMap();
        for (Method method : message.getClass().getDeclaredMethods()) {
            // Static methods and names shorter than three characters are ignored. Setters are
            // recorded by name only, while has and get methods must also be public and take no
            // arguments.
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    setMethod.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hasMethod.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getMethod.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) getMethod.entrySet()) {
            final String substring = ((String) entry.getKey()).substring(3);
            // A getFooList returning exactly java.util.List prints as repeated field Foo;
            // OrBuilderList getters and a bare getList are excluded.
            if (substring.endsWith("List")
                    && !substring.endsWith("OrBuilderList")
                    && !substring.equals("List")) {
                final Method listGetter = (Method) entry.getValue();
                if (listGetter != null
                        && listGetter.getReturnType().equals(List.class)) {
                    printField(builder, indent,
                            substring.substring(0, substring.length() - 4),
                            ProtoMessage.invokeMethod(listGetter, message));
                    continue;
                }
            }
            // A getFooMap is printed as map field Foo only when it returns exactly java.util.Map
            // and is not deprecated.
            if (substring.endsWith("Map") && !substring.equals("Map")) {
                final Method mapGetter = (Method) entry.getValue();
                if (mapGetter != null
                        && mapGetter.getReturnType().equals(Map.class)
                        && !mapGetter.isAnnotationPresent(Deprecated.class)
                        && Modifier.isPublic(mapGetter.getModifiers())) {
                    printField(builder, indent,
                            substring.substring(0, substring.length() - 3),
                            ProtoMessage.invokeMethod(mapGetter, message));
                    continue;
                }
            }
            // Besides requiring a setter, this skips getFooBytes whenever getFoo exists, so a
            // string field is not printed a second time as bytes.
            if (!setMethod.contains("set".concat(substring))
                    || (substring.endsWith("Bytes") && getMethod.containsKey(
                    "get" + substring.substring(0, substring.length() - 5)))) {
                continue; // 如果缺少setter(即关联字段)，则跳过此字段
            }
            final Method getter = (Method) entry.getValue();
            final Method hasGetter = (Method) hasMethod.get("has".concat(substring));
            if (getter != null) {
                final Object value = ProtoMessage.invokeMethod(getter, message);
                boolean booleanValue;
                // With no hasFoo method, the field prints only when its value differs from the
                // default. The defaults are false, 0, a float or double with all bits zero, the
                // empty string, empty bytes, the enum's default instance, or an enum of ordinal 0.
                if (hasGetter == null) {
                    if (value instanceof Boolean) {
                        booleanValue = false != (Boolean) value;
                    } else if (value instanceof Integer) {
                        booleanValue = (Integer) value != 0;
                    } else if (value instanceof Float) {
                        // Raw bits are compared, so -0.0 counts as set and is printed while +0.0
                        // is not.
                        booleanValue = Float.floatToRawIntBits((Float) value) != 0;
                    } else if (value instanceof Double) {
                        booleanValue = Double.doubleToRawLongBits((Double) value) != 0;
                    } else if (value instanceof String) {
                        booleanValue = !value.equals("");
                    } else if (value instanceof ProtoBytes) {
                        booleanValue = !value.equals(ProtoBytes.EMPTY);
                    } else if (value instanceof ProtoEnumLite) {
                        booleanValue = value != ((ProtoEnumLite) value).getDefaultInstance();
                    } else {
                        // Values of any other type, including Long and nested messages, are always
                        // treated as set.
                        booleanValue = !(value instanceof Enum) || ((Enum) value).ordinal() != 0;
                    }
                } else {
                    // 设置后，仅打印该字段
                    booleanValue = (Boolean) ProtoMessage.invokeMethod(hasGetter, message);
                }
                if (booleanValue) {
                    printField(builder, indent, substring, value);
                }
            }
        }
        if (message instanceof ProtoMessage.ExtendableMessage) {
            final Iterator iterator = ((ProtoMessage.ExtendableMessage) message).extensions.iterator();
            while (iterator.hasNext()) {
                final Map.Entry entry2 = (Map.Entry) iterator.next();
                ((ProtoMessage.ExtensionDescriptor) entry2.getKey()).getClass();
                // Every extension is printed under the literal name [0], which the snake_case
                // conversion leaves unchanged.
                printField(builder, indent, "[0]", entry2.getValue());
            }
        }
        final UnknownFields unknownFieldSet = message.unknownFields;
        if (unknownFieldSet != null) {
            // Unknown fields are named by field number: tag >>> 3 drops the three wire-type bits,
            // so tag 18 prints as field 2.
            for (int i2 = 0; i2 < unknownFieldSet.count; i2++) {
                printField(builder, indent,
                        String.valueOf(unknownFieldSet.tags[i2] >>> 3),
                        unknownFieldSet.objects[i2]);
            }
        }
    }
}
