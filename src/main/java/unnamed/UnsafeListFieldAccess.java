/*
 * Reads and writes ProtoList fields directly at a memory offset through UnsafeUtil: it returns a
 * mutable list, freezes a list, or merges two objects' lists.
 */
package unnamed;

import java.util.List;

public final class UnsafeListFieldAccess implements ListFieldAccess {
    @Override
    public final Charsets2.ProtoList<?> mutableListAt(long offset, Object obj) {
        UnsafeUtil.UnsafeMemory memory = UnsafeUtil.MEMORY;
        Charsets2.ProtoList<?> list = (Charsets2.ProtoList<?>) memory.getObject(obj, offset);
        if (list.isModifiable()) return list;
        int size = list.size();
        // An immutable list is replaced in the field by a mutable copy: capacity 10 if empty, else
        // double the size, so 4 elements give 8.
        int size2 = (size == 0 ? 10 : size * 2);
        list = list.mutableCopyWithCapacity(size2);
        UnsafeUtil.putObject(obj, offset, list);
        return list;
    }

    @Override
    public final void makeListImmutable(Object obj, long offset) {
        ((Charsets2.ProtoList) UnsafeUtil.MEMORY.getObject(obj, offset)).makeImmutable();
    }

    @Override
    public final <E> void mergeLists(Object obj, Object obj2, long offset) {
        UnsafeUtil.UnsafeMemory memory = UnsafeUtil.MEMORY;
        Charsets2.ProtoList list = (Charsets2.ProtoList) memory.getObject(obj, offset);
        List otherList = (Charsets2.ProtoList) memory.getObject(obj2, offset);
        int size = list.size();
        int size2 = otherList.size();
        if (size > 0 && size2 > 0) {
            if (!list.isModifiable()) {
                int i = size + size2;
                list = list.mutableCopyWithCapacity(i);
            }
            list.addAll(otherList);
        }
        if (size > 0) {
            otherList = list;
        }
        UnsafeUtil.putObject(obj, offset, otherList);
    }
}
