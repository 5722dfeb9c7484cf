/*
 * Encodes a Report.Session.Event.Assignments value by writing its assignments list under the
 * single "assignments" key of the encoder context.
 */
package unnamed;

import java.io.IOException;

public final class AssignmentsEncoder implements ValueEncoder {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();

    public static final Key ASSIGNMENTS_KEY = Key.of("assignments");

    @Override
    public final void encode(Object object, Object context)
            throws IOException {
        // Both casts assume callers pass exactly these types; any other type throws
        // ClassCastException.
        Report.Session.Event.Assignments assignments = (Report.Session.Event.Assignments) object;
        ((ObjectEncoderContext2) context).add(ASSIGNMENTS_KEY, assignments.getAssignments());
    }
}
