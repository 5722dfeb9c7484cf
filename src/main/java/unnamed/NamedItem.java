/*
 * Base item that keeps a name, returns it from toString and reports 0 from describeContents.
 */
package unnamed;

public abstract class NamedItem implements ItemContainer.Item {
    public final String name;

    public NamedItem(String name){
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
