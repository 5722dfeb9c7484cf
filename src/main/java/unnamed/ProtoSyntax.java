/*
 * Names the three syntax modes a protocol buffer schema can declare.
 */
package unnamed;

public enum ProtoSyntax {

    PROTO2,
    PROTO3,
    EDITIONS
}
