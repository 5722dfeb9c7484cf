/*
 * Formats an Integer index as the schema's name at that index, then ": " and the name of the field
 * at that index. With names[0] "id" and field 0 named "value", 0 gives "id: value". An index
 * outside names throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LabelFormatter implements Function1 {
    public final Schema schema;

    public LabelFormatter(Schema schema) {
        this.schema = schema;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Integer) obj).intValue();
        Schema schema = this.schema;
        return schema.names[intValue] + ": " + schema.getField(intValue).getName();
    }
}
