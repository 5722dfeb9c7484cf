/*
 * Reads a point from JSON and scales both coordinates by f. Arrays and objects go to
 * JsonUtils.jsonToPoint, while a reader already at a number reads an x,y pair directly.
 */
package unnamed;

import android.graphics.PointF;

public final class PointFTypeAdapter implements ValueParser {
    public static final PointFTypeAdapter INSTANCE = new PointFTypeAdapter();

    @Override
    public final Object parsePoint(JsonReader jsonReader, float f) throws JsonReadException {
        JsonTokenType jsonTokenType = jsonReader.peek();
        if (jsonTokenType == JsonTokenType.BEGIN_ARRAY) {
            return JsonUtils.jsonToPoint(jsonReader, f);
        }
        if (jsonTokenType == JsonTokenType.BEGIN_OBJECT) {
            return JsonUtils.jsonToPoint(jsonReader, f);
        }
        if (jsonTokenType == JsonTokenType.NUMBER) {
            // x is read first, then y; for example, numbers 3 and 4 with f = 2 give (6, 8).
            float nextDouble = ((float) jsonReader.nextDouble()) * f;
            float nextDouble2 = f * ((float) jsonReader.nextDouble());
            // Skips any further values so the enclosing container is left at its end.
            while (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
            return new PointF(nextDouble, nextDouble2);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Cannot convert json to point. Next token is ");
        sb.append(jsonTokenType);
        throw new IllegalArgumentException(sb.toString());
    }
}
