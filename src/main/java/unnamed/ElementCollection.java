package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ElementCollection {
    public final ArrayList<Element> els;

    public ElementCollection(List<Element> list) {
        this.els = new ArrayList<>(list);
    }

    public static String describeElements(ElementCollection factory) {
        ArrayList arrayList = new ArrayList();
        for (Element e : factory.els) {
            arrayList.add(e.getClass().getSimpleName());
        }
        return String.join(" | ", arrayList);
    }

    public final boolean containsType(Class<? extends Element> cls) {
        for (Element vCardDataType : this.els) {
            if (cls.isAssignableFrom(vCardDataType.getClass())) {
                return true;
            }
        }
        return false;
    }

    public final <T extends Element> T findByType(Class<T> cls) {
        for (Element vCardDataType : this.els) {
            if (vCardDataType.getClass() == cls) {
                return (T) vCardDataType;
            }
        }
        return null;
    }

    public final ArrayList filterByType(Class cls) {
        ArrayList arrayList = new ArrayList();
        for (Element vCardDataType : this.els) {
            if (cls.isAssignableFrom(vCardDataType.getClass())) {
                arrayList.add(vCardDataType);
            }
        }
        return arrayList;
    }
}
