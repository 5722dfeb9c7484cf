/*
 * Builds a k12 from this.name and the length of source.a. It then calls j with each enum
 * constant's name() and false, in array order, and returns the result.
 */
package unnamed;

public final class EnumSchemaFactory implements rn2 {
    public final p12 source;
    public final String name;

    public EnumSchemaFactory(p12 source, String name) {
        this.source = source;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        p12 source = this.source;
        Enum[] values = source.a;
        int length = values.length;
        String name = this.name;
        zn4 schema = new k12(name, length);
        for (Enum value : values) {
            schema.j(value.name(), false);
        }
        return schema;
    }
}
