package com.belrorix.camerakit.internal;

/** A message class's schema, as SchemaRegistry builds and caches it: reads, sizes and writes its messages. */
public interface ProtoSchema extends SchemaReader, Schema {
    int getSerializedSize(Object message);
}
