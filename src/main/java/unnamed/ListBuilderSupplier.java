/*
 * On invoke, builds an ic0 from params.b and collects up to two results for params.c into an x9.
 * It skips a null builder and ignores a second builder that throws UnsupportedOperationException.
 */
package unnamed;

import java.util.ArrayList;

public final class ListBuilderSupplier implements rn2 {
    public final f92 params;

    public ListBuilderSupplier(f92 params) {
        this.params = params;
    }

    @Override
    public final Object invoke() {
        ic0 builders = new ic0(this.params.b);
        String str = this.params.c;
        ArrayList list = new ArrayList();
        jc0 first = builders.b;
        if (first != null) {
            list.add(first.a(str));
        }
        t60 second = builders.c;
        if (second != null) {
            try {
                list.add(second.a(str));
            } catch (UnsupportedOperationException ignored) {
            }
        }
        return new x9(list);
    }
}
