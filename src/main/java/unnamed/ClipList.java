package unnamed;

import java.util.LinkedList;

/** The timeline's clips in play order, each linked to its previous and next clip. */
public final class ClipList extends LinkedList<Clip> {
    @Override
    public boolean add(Clip clip) {
        Clip last = isEmpty() ? null : getLast();
        clip.previous = last;
        clip.next = null;
        if (last != null) {
            last.next = clip;
        }
        return super.add(clip);
    }

    @Override
    public void clear() {
        for (Clip clip : this) {
            clip.next = null;
            clip.previous = null;
        }
        super.clear();
    }
}
