package unnamed;

import java.util.ArrayList;

/**
 * The crop frame shapes the crop page offers, by id: 1:1, 3:4, 4:3, 9:16 and 16:9 (the tree keeps
 * no list of them; these are the shapes the crop-ratio row's items describe).
 */
public final class AspectRatios {
    private AspectRatios() {
    }

    public static ArrayList<AspectRatio> list() {
        ArrayList<AspectRatio> list = new ArrayList<>();
        list.add(new AspectRatio(0, "1:1", 1, 1));
        list.add(new AspectRatio(1, "3:4", 3, 4));
        list.add(new AspectRatio(2, "4:3", 4, 3));
        list.add(new AspectRatio(3, "9:16", 9, 16));
        list.add(new AspectRatio(4, "16:9", 16, 9));
        return list;
    }
}
