package unnamed;

import java.io.IOException;

/**
 * The encoder is stateless and shared through INSTANCE.
 */
public final class RolloutEncoder implements Encoder {
    public static final RolloutEncoder INSTANCE = new RolloutEncoder();
    public static final Key ROLLOUT_VARIANT = Key.of("rolloutVariant");
    public static final Key PARAMETER_KEY = Key.of("parameterKey");
    public static final Key PARAMETER_VALUE = Key.of("parameterValue");
    public static final Key TEMPLATE_VERSION = Key.of("templateVersion");

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object context) throws IOException {
        CrashReport.Session.Event.RolloutAssignment rolloutAssignment = (CrashReport.Session.Event.RolloutAssignment) obj;
        ObjectEncoderContext2 objectEncoderContext2 = (ObjectEncoderContext2) context;
        // The rollout variant (its rollout id and variant id) goes under the key "rolloutVariant". These
        // key names are what the encoded output carries, so renaming one changes the format.
        objectEncoderContext2.add(ROLLOUT_VARIANT, rolloutAssignment.getRolloutVariant());
        objectEncoderContext2.add(PARAMETER_KEY, rolloutAssignment.getParameterKey());
        objectEncoderContext2.add(PARAMETER_VALUE, rolloutAssignment.getParameterValue());
        // The template version is written as an int field, not as a string.
        objectEncoderContext2.addInt(TEMPLATE_VERSION, rolloutAssignment.getTemplateVersion());
    }
}
