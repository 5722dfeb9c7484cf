/*
 * Holds a parsed subtitle tree with its region and image maps and serves it as a timeline. It
 * gives the sorted, distinct times at which cues change and, for any time, the image and text cues
 * shown then. Every timeline and cue method casts the fields to the types stored by the
 * four-argument constructor, so an object from the no-argument constructor fails with
 * ClassCastException. getCues gathers images and styled text per region from the tree, then builds
 * a Subtitle for each and tidies the whitespace of text cues.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class SubtitleCueSet implements CueTimeline {
    public final Object cueParser;
    public final Object eventTimes;
    public Serializable styles;
    public Serializable bitmapData;
    public Object cueLookup;

    public SubtitleCueSet() {
        Strings.record("", "");
        cueParser = new LinkedHashMap();
        eventTimes = new ArrayList();
    }

    public SubtitleCueSet(CueNode root, HashMap hashMap, HashMap hashMap2, HashMap hashMap3) {
        cueParser = root;
        // getCues reads CueRegion values by region id from the map stored in this field.
        styles = hashMap2;
        bitmapData = hashMap3;
        // Wrapped so it cannot be modified; this map is passed to applyStyles on each getCues
        // call.
        cueLookup = Collections.unmodifiableMap(hashMap);
        TreeSet treeSet = new TreeSet();
        // The TreeSet sorts the times and drops duplicates, so times 0, 500, 500, 1000 become the
        // array 0, 500, 1000.
        root.collectEventTimes(treeSet, false);
        eventTimes = new long[treeSet.size()];
        Iterator it2 = treeSet.iterator();
        int i2 = 0;
        while (it2.hasNext()) {
            ((long[])eventTimes)[i2] = ((Long)it2.next()).longValue();
            i2++;
        }
    }

    @Override
    public int getNextEventTimeIndex(long l2) {
        long[] eventTimes2 = (long[])eventTimes;
        int b2 = ArrayUtil.binarySearchCeil(eventTimes2, l2, false);
        // A search result equal to the array length becomes -1, meaning no event index is
        // returned.
        return b2 < eventTimes2.length ? b2 : -1;
    }

    @Override
    public int getEventTimeCount() {
        return ((long[])eventTimes).length;
    }

    @Override
    public long getEventTime(int i2) {
        return ((long[])eventTimes)[i2];
    }

    @Override
    public List getCues(long l2) {
        CueNode root = (CueNode)cueParser;
        Map map = (Map)cueLookup;
        HashMap hashMap = (HashMap)styles;
        HashMap hashMap2 = (HashMap)bitmapData;
        ArrayList arrayList = new ArrayList();
        // Images and text are collected from the root's own region downward. Text builders go into
        // a TreeMap keyed by region id, so text cues come out in key order, after all image cues.
        root.collectImages(l2, root.regionId, arrayList);
        TreeMap treeMap = new TreeMap();
        root.collectText(l2, false, root.regionId, treeMap);
        // Styles are applied to builders that collectText has already filled, so this call must
        // come after it.
        root.applyStyles(l2, map, hashMap, root.regionId, treeMap);
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; ++i2) {
            Pair pair = (Pair)arrayList.get(i2);
            String string = (String)hashMap2.get(pair.second);
            // An image whose id has no entry in the image map is skipped.
            if (string == null) continue;
            // The map holds base64 text with flag 0, Base64.DEFAULT. The decoded bytes are turned
            // into a Bitmap.
            byte[] stringAsBytes = Base64.decode((String)string, 0);
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray((byte[])stringAsBytes, (int)0, (int)stringAsBytes.length);
            CueRegion region = (CueRegion)hashMap.get(pair.first);
            // Throws NullPointerException when the region id has no CueRegion, which aborts the
            // whole call.
            region.getClass();
            Subtitle.Builder subtitleCueBuilder= new Subtitle.Builder();
            subtitleCueBuilder.bitmap = decodeByteArray;
            subtitleCueBuilder.position = region.position;
            // Image cues use position anchor 0 and line type 0, while text cues take their line
            // type from the region.
            subtitleCueBuilder.positionAnchor = 0;
            subtitleCueBuilder.line = region.line;
            subtitleCueBuilder.lineType = 0;
            subtitleCueBuilder.lineAnchor = region.lineAnchor;
            subtitleCueBuilder.size = region.width;
            subtitleCueBuilder.bitmapHeight = region.height;
            subtitleCueBuilder.verticalType = region.verticalType;
            arrayList2.add(subtitleCueBuilder.build());
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            CueRegion region = (CueRegion)hashMap.get(entry.getKey());
            region.getClass();
            Subtitle.Builder subtitleCueBuilder = (Subtitle.Builder) entry.getValue();
            CharSequence charSequence = subtitleCueBuilder.text;
            // The text must be non-null and a SpannableStringBuilder, or this line or the cast
            // below fails.
            charSequence.getClass();
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder)charSequence;
            // Text marked by DeletedTextSpan is removed first, so the whitespace passes below see
            // only the remaining text.
            for (DeletedTextSpan span : spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), DeletedTextSpan.class)) {
                int n = spannableStringBuilder.getSpanStart(span);
                int n2 = spannableStringBuilder.getSpanEnd(span);
                spannableStringBuilder.replace(n, n2, "");
            }
            // Collapse runs of spaces into a single space.
            for (int i3 = 0; i3 < spannableStringBuilder.length(); ++i3) {
                if (spannableStringBuilder.charAt(i3) != ' ') continue;
                int n = i3 + 1;
                int i4 = n;
                for (; i4 < spannableStringBuilder.length() && spannableStringBuilder.charAt(i4) == ' '; ++i4) {
                }
                // In "a   b", the space at 1 is followed by two more, so n3 is 2 and deleting 1 to
                // 3 leaves "a b".
                int n3 = i4 - n;
                if (n3 > 0) {
                    spannableStringBuilder.delete(i3, n3 + i3);
                }
            }
            // After collapsing, at most a single space is left at the start, around each line
            // break and at the end. The next steps remove, in order: a leading space, a space
            // after a newline, a trailing space, a space before a newline, then one trailing
            // newline.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            // The loop bounds read the length again on each pass because deletions shrink the
            // text.
            for (int i5 = 0; i5 < spannableStringBuilder.length() - 1; ++i5) {
                if (spannableStringBuilder.charAt(i5) != '\n' || spannableStringBuilder.charAt(i5 + 1) != ' ') continue;
                spannableStringBuilder.delete(i5 + 1, i5 + 2);
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            for (int i6 = 0; i6 < spannableStringBuilder.length() - 1; ++i6) {
                if (spannableStringBuilder.charAt(i6) != ' ' || spannableStringBuilder.charAt(i6 + 1) != '\n') continue;
                spannableStringBuilder.delete(i6, i6 + 1);
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Text cues take line, line type, anchor, position, width, text size and vertical type
            // from their region. Their text stays the edited SpannableStringBuilder.
            subtitleCueBuilder.line = region.line;
            subtitleCueBuilder.lineType = region.lineType;
            subtitleCueBuilder.lineAnchor = region.lineAnchor;
            subtitleCueBuilder.position = region.position;
            subtitleCueBuilder.size = region.width;
            float f2 = region.textSize;
            int i7 = region.textSizeType;
            subtitleCueBuilder.textSize = f2;
            subtitleCueBuilder.textSizeType = i7;
            subtitleCueBuilder.verticalType = region.verticalType;
            arrayList2.add(subtitleCueBuilder.build());
        }
        return arrayList2;
    }
}
