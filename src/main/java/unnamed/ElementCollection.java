/*
 * Holds a copy of a Quirk list and answers type queries over it. It can tell whether any element
 * is an instance of a class, find the first element of an exact class, or collect all instances of
 * a class. It can also build a single string of the elements' simple class names.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.List;

public final class ElementCollection {
    public final ArrayList<Quirk> els;

    public ElementCollection(List<Quirk> list) {
        // The list is copied, so later changes to the caller's list do not reach this collection.
        this.els = new ArrayList<>(list);
    }

    public static String describeElements(ElementCollection factory) {
        ArrayList arrayList = new ArrayList();
        for (Quirk e : factory.els) {
            arrayList.add(e.getClass().getSimpleName());
        }
        // For example, quirks of classes A and B, in that order, give "A | B".
        return String.join(" | ", arrayList);
    }

    public final boolean containsType(Class<? extends Quirk> cls) {
        for (Quirk vCardDataType : this.els) {
            if (cls.isAssignableFrom(vCardDataType.getClass())) {
                return true;
            }
        }
        return false;
    }

    public final <T extends Quirk> T findByType(Class<T> cls) {
        for (Quirk vCardDataType : this.els) {
            // This needs an exact class match, unlike containsType and filterByType, which also
            // accept subclasses. If nothing matches, the method returns null.
            if (vCardDataType.getClass() == cls) {
                return (T) vCardDataType;
            }
        }
        return null;
    }

    public final ArrayList filterByType(Class cls) {
        ArrayList arrayList = new ArrayList();
        for (Quirk vCardDataType : this.els) {
            if (cls.isAssignableFrom(vCardDataType.getClass())) {
                arrayList.add(vCardDataType);
            }
        }
        return arrayList;
    }
}
