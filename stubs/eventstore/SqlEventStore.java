// Stand-in for datatransport's SQLiteEventStore (readable name used in the tree, also x6.m_2); compile-only: PROTOBUF_ENCODING.
package eventstore;
public final class SqlEventStore {
    public static transport.PayloadEncoding PROTO_ENCODING;
}
