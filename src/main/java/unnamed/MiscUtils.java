/*
 * Gathers unrelated helpers for views, fragments, motion events, null-aware comparison,
 * table-driven byte output and JSON conversion. The instance side implements ShortBufferProcessor,
 * choosing a copy helper by the relative order of source and destination positions, and also turns
 * a result bundle into an exception. The JSON helpers call each other recursively, so nested
 * arrays and objects become lists and maps at every depth.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public class MiscUtils implements ShortBufferProcessor {
    /**
     * PoolingContainer.callPoolingContainerOnRelease runs the release listeners registered on the
     * view and its descendants.
     */
    public static final void clearPoolingContainerListeners(View view) {
        Intrinsics.checkParameterIsNotNull(view, "<this>");
        androidx.customview.poolingcontainer.PoolingContainer.callPoolingContainerOnRelease(view);
    }

    public static final void checkHyphenAt(int index, String str) {
        // An index past the end of str throws from charAt before this check; a mismatch reports
        // both the index and the character found.
        if (str.charAt(index) != '-') {
            throw new IllegalArgumentException(StringBuilders.start(index, "Expected '-' (hyphen) at index ", ", but was '").append(str.charAt(index)).append('\'').toString());
        }
    }

    public static int compareNullable(@Nullable Comparable comparable, @Nullable Comparable comparable2) {
        // Identical references, including two nulls, compare equal; otherwise null sorts before
        // any value, so compareNullable(null, 5) is -1.
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    // Writes the bytes of value from startIndex until endIndex, most significant first, two table bytes each.
    public static final void writeLongBytes(long value, byte[] out, int offset, int startIndex, int endIndex) {
        // shift counts bytes from the low end, so byte positions startIndex up to endIndex - 1 are
        // written in order, position 0 being the most significant. For startIndex 6 and endIndex
        // 8, shift runs 1 then 0, writing bits 8-15 and then bits 0-7 into out[offset] through
        // out[offset + 3].
        for (int shift = 7 - startIndex; shift >= 8 - endIndex; shift--) {
            int entry = Lookup.table[(int) ((value >> (shift << 3)) & 255)];
            int next = offset + 1;
            // The high half of each table entry goes first.
            out[offset] = (byte) (entry >>> 8);
            offset += 2;
            out[next] = (byte) entry;
        }
    }

    public static boolean hasSupportFragment(@Nullable HostActivity bookmarksActivity, Class cls) {
        // A null activity counts as having no such fragment.
        Fragment findFragmentByClass = bookmarksActivity == null ? null : FragmentUtils.findFragmentByClass(bookmarksActivity.getSupportFragmentManager(), "getSupportFragmentManager(...)", cls);
        return findFragmentByClass != null;
    }

    public static boolean isFromSource(@NonNull MotionEvent motionEvent, int source) {
        // Every bit in source must be present, so a combined mask matches only events that carry
        // all of its bits.
        return (motionEvent.getSource() & source) == source;
    }

    public static boolean isFragmentVisible(androidx.fragment.app.FragmentManager fragmentManager, Class fragmentClass) {
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        // Only a fragment added with its class name as its tag is found; a missing or hidden one
        // gives false.
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentClass.getName());
        return fragment != null && fragment.isVisible();
    }

    /**
     * With no extra arguments, first is returned unchanged.
     */
    public static int maxOf(int first, int... others) {
        int length = others.length;
        for (int index = 0; index < length; index++) {
            first = Math.max(first, others[index]);
        }
        return first;
    }

    /**
     * Nested arrays and objects are converted recursively; unlike toMap, JSONObject.NULL elements
     * are kept as they are.
     */
    public static ArrayList toList(JSONArray array) throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int index = 0; index < array.length(); index++) {
            Object obj = array.get(index);
            if (obj instanceof JSONArray) {
                obj = toList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = toMap((JSONObject) obj);
            }
            arrayList.add(obj);
        }
        return arrayList;
    }

    /**
     * Keys are inserted in the order object.keys() yields them, and JSONObject.NULL values become
     * real nulls.
     */
    public static JsonMap toMap(JSONObject object) throws JSONException {
        JsonMap jsonMap = new JsonMap();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            Object obj = object.get(next);
            if (obj instanceof JSONArray) {
                obj = toList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = toMap((JSONObject) obj);
            } else if (obj.equals(JSONObject.NULL)) {
                obj = null;
            }
            jsonMap.put(next, obj);
        }
        return jsonMap;
    }

    @Nullable
    public StandardIntegrityException createFromBundle(Bundle bundle) {
        // An error code of 0 yields null; any other code becomes the exception's code.
        int error = bundle.getInt("error");
        if (error == 0) {
            return null;
        }
        bundle.getBoolean("is.error.remediable");
        return new StandardIntegrityException(error, null);
    }

    @Override // unnamed.ShortBufferProcessor
    public void copyShorts(@NonNull ShortBuffer src, int srcPos, @NonNull ShortBuffer dst, int dstPos, int length) {
        // The copy helper is chosen by direction: a source before the destination uses
        // secondaryHelper, one after it uses primaryHelper.
        if (srcPos < dstPos) {
            ShortBufferProcessor.secondaryHelper.copyShorts(src, srcPos, dst, dstPos, length);
        } else if (srcPos > dstPos) {
            ShortBufferProcessor.primaryHelper.copyShorts(src, srcPos, dst, dstPos, length);
        } else if (srcPos != dstPos) {
            throw new IllegalArgumentException(Strings.format("", ""));
        } else {
            // Equal positions copy with one bulk put of src's remaining shorts into dst.
            dst.put(src);
        }
    }
}
