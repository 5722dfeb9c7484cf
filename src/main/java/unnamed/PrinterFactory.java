/*
 * Builds a Printer from the default source's options. The caller's action can change
 * encodeDefaults, explicitNulls, ignoreUnknownKeys and prettyPrint on a builder before these are
 * frozen into PrinterOptions. Indent, class discriminator, discriminator mode and array
 * polymorphism are read from the default source before the action runs, and the builder is never
 * consulted for them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrinterFactory {
    public static Printer createPrinter(Function1 format) {
        PrinterSource from = PrinterSource.DEFAULT;
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(format, "builderAction");
        PrinterConfigBuilder builder = new PrinterConfigBuilder();
        builder.encodeDefaults = from.options.encodeDefaults;
        builder.explicitNulls = from.options.explicitNulls;
        builder.ignoreUnknownKeys = from.options.ignoreUnknownKeys;
        String indent = from.options.indent;
        String classDiscriminator = from.options.classDiscriminator;
        ClassDiscriminatorMode classDiscriminatorMode = from.options.classDiscriminatorMode;
        boolean useArrayPolymorphism = from.options.useArrayPolymorphism;
        builder.prettyPrint = from.options.prettyPrint;
        ResponseParser module = from.module;
        format.invoke(builder);
        // The check reads the indent captured from the default source, not the builder, so it
        // throws only when that default indent is not exactly four spaces.
        if (!Intrinsics.areEqual(indent, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
        }
        PrinterOptions printerOptions = new PrinterOptions(builder.encodeDefaults, builder.ignoreUnknownKeys, builder.prettyPrint, builder.explicitNulls, indent, classDiscriminator, useArrayPolymorphism, classDiscriminatorMode);
        Intrinsics.checkNotNullParameter(module, "module");
        Printer printer = new Printer(printerOptions, module);
        // An empty module returns the printer at once; any other module is first given a
        // DiscriminatorHandler through handleResult.
        if (module.equals(EmptyModule.INSTANCE)) {
            return printer;
        }
        Intrinsics.checkNotNullParameter(classDiscriminator, "discriminator");
        module.handleResult(new DiscriminatorHandler());
        return printer;
    }
}
