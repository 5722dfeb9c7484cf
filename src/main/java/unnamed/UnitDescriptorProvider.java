/*
 * Each invoke builds a new object-kind descriptor named "kotlin.Unit" from an empty
 * SerialDescriptor array and a ValueHolder4 made from descriptorSource and 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UnitDescriptorProvider implements Function0 {
    public final DescriptorSource descriptorSource;

    public UnitDescriptorProvider(DescriptorSource descriptorSource) {
        this.descriptorSource = descriptorSource;
    }

    @Override
    public final Object invoke() {
        return DescriptorBuilders.buildDescriptor("kotlin.Unit", DescriptorKind.ObjectKind.INSTANCE, new SerialDescriptor[0], new ValueHolder4(this.descriptorSource, 1));
    }
}
