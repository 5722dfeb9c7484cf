/*
 * Parses one animatable property from a JSON object: it yields either the keyframe list found
 * under "k", or a pair built from separate "x" and "y" values. parseKeyframes reads the "k" value,
 * which is either an array of keyframes or a single static float. parseAnimatableValue walks the
 * object's names, keeps the last value seen for each, and builds the result after the object
 * closes. A string value for "x" or "y" is skipped and raises one warning on the context once the
 * object ends.
 */
package unnamed;

import java.util.ArrayList;

public final class AnimatablePropertyParser {
    /**
     * The order of names matters: selectName returns 0 for "k", 1 for "x" and 2 for "y", and the
     * switch cases rely on those indexes.
     */
    public static final JsonReader.JsonReaderOptions NAMES = JsonReader.JsonReaderOptions.of("k", "x", "y");

    public static KeyframeList parseKeyframes(JsonStreamReader jsonStreamReader, CompositionContext compositionContext) throws JsonParseException {
        ArrayList keyframeList = new ArrayList();
        // An array means animated keyframes; the last argument tells the keyframe parser whether
        // the current element is an object.
        if (jsonStreamReader.peek() == JsonReader.JsonTokenType.BEGIN_ARRAY) {
            jsonStreamReader.beginArray();
            while (jsonStreamReader.hasNext()) {
                keyframeList.add(new PathKeyframe(compositionContext, KeyframeParser.parseKeyframe(jsonStreamReader, compositionContext, ValueParsers.floatParser(), PcmMixer.INSTANCE, jsonStreamReader.peek() == JsonReader.JsonTokenType.BEGIN_OBJECT)));
            }
            jsonStreamReader.endArray();
            ListUtils2.trim(keyframeList);
        } else {
            // Any value that is not an array becomes one static keyframe, so this path always
            // yields exactly one entry.
            keyframeList.add(new Keyframe(ValueReader.read(jsonStreamReader, ValueParsers.floatParser())));
        }
        return new KeyframeList(keyframeList);
    }

    public static KeyframesProvider parseAnimatableValue(JsonStreamReader jsonStreamReader, CompositionContext compositionContext) throws JsonParseException {
        KeyframeList keyframeList = null;

        jsonStreamReader.beginObject();
        boolean z = false;
        AnimatableVector xValue = null;
        AnimatableVector yValue = null;

        // Loops until END_OBJECT; names outside the option list fall to the default case, which
        // skips both the name and its value.
        while (jsonStreamReader.peek() != JsonReader.JsonTokenType.END_OBJECT) {
            switch (jsonStreamReader.selectName(NAMES)) {
                case 0:
                    keyframeList = parseKeyframes(jsonStreamReader, compositionContext);
                    continue;
                case 1:
                    if (jsonStreamReader.peek() == JsonReader.JsonTokenType.STRING) {
                        jsonStreamReader.skipValue();
                        // The string value is dropped and only flagged, so xValue stays null
                        // unless a later "x" entry supplies a parsed value.
                        z = true;
                    } else {
                        xValue = AnimatableValueParser.parse(jsonStreamReader, compositionContext, true);
                    }
                    continue;
                case 2:
                    if (jsonStreamReader.peek() == JsonReader.JsonTokenType.STRING) {
                        jsonStreamReader.skipValue();
                        z = true;
                    } else {
                        yValue = AnimatableValueParser.parse(jsonStreamReader, compositionContext, true);
                    }
                    continue;
                default:
                    jsonStreamReader.skipName();
                    jsonStreamReader.skipValue();
                    continue;
            }
        }
        jsonStreamReader.endObject();
        if (z) {
            compositionContext.addWarning("Lottie doesn't support expressions.");
        }
        // A "k" entry wins over "x" and "y" even when all three are present; otherwise the pair
        // may hold nulls for a missing axis.
        if(keyframeList != null){
            return keyframeList;
        }else {
            return new AnimatablePair(xValue, yValue);
        }
    }
}
