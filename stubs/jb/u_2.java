// Stand-in for protobuf-lite's WireFormat.FieldType (shrunk name jb.u_2): the field types used here.
package jb;

public enum u_2 {
    INT32, MESSAGE
}
