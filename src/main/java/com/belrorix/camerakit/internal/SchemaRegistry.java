/*
 * Builds one ProtoSchema per message class and caches it, shared through the static instance.
 * getSchema first looks in a concurrent map keyed by class. On a miss, it checks that the class
 * extends GeneratedMessageLite or the optional GENERATED_MESSAGE_CLASS, then asks the factory for
 * the class's RawMessageInfo. It then builds either a message-set schema or a reflective schema,
 * with handlers chosen by lite versus full runtime and proto2 versus proto3 syntax. The new schema
 * is published with putIfAbsent, so callers racing on the same class all get one instance.
 */
package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {

    /**
     * Maps each message Class to its ProtoSchema; entries are only added through putIfAbsent and
     * never replaced.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final MessageInfoFactoryProvider factory = new MessageInfoFactoryProvider();
    public static final SchemaRegistry instance = new SchemaRegistry();

    /**
     * Returns the cached schema, building it on first use; a null class gives NullPointerException
     * and an unsupported base class gives IllegalArgumentException.
     */
    public final ProtoSchema getSchema(Class messageType) {
        Charset defaultCharset = ProtoInternal.UTF_8;
        if (messageType == null) {
            throw new NullPointerException("messageType");
        }
        ProtoSchema schema = (ProtoSchema) this.schemaCache.get(messageType);
        if (schema == null) {
            MessageInfoFactoryProvider provider = this.factory;
            Class generatedMessageClass = SchemaHelpers.GENERATED_MESSAGE_CLASS;
            if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                Class _class = SchemaHelpers.GENERATED_MESSAGE_CLASS;
                // When GENERATED_MESSAGE_CLASS is null, any class passes here and is handled below
                // as a full, non-lite message.
                if (_class != null && !_class.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                }
            }
            // The factory result is cast to RawMessageInfo, so any other MessageInfo
            // implementation fails here with ClassCastException.
            MessageInfo info = provider.messageInfoFactory.messageInfoFor(messageType);
            MessageSchemaInfo messageInfo = (MessageSchemaInfo) info;
            // flag bit 2 selects the message-set schema
            if ((messageInfo.flags & 2) == 2) {
                if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                    UnknownFieldsHandler unknownFields = SchemaHelpers.LITE_UNKNOWN_FIELDS;
                    ExtensionHandler extensions = ExtensionHandlers.LITE;
                    ProtoMessage defaultInstance = messageInfo.defaultInstance;
                    schema = new MessageSetProtoSchema(unknownFields, extensions, defaultInstance);
                } else {
                    UnknownFieldsHandler unknownFields = SchemaHelpers.PROTO2_UNKNOWN_FIELDS;
                    ExtensionHandler extensions = ExtensionHandlers.FULL;
                    // A null full-runtime extension handler is reported as a broken runtime
                    // instead of building a schema that lacks extension support.
                    if (extensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    ProtoMessage defaultInstance = messageInfo.defaultInstance;
                    schema = new MessageSetProtoSchema(unknownFields, extensions, defaultInstance);
                }
            } else {
                // Only the proto2 branches get extension handlers; proto3 leaves extensions null,
                // and full proto2 versus proto3 also differ in which unknown-field handler they
                // use.
                boolean lite = GeneratedMessageLite.class.isAssignableFrom(messageType);
                ExtensionHandler extensions = null;
                MessageInstanceFactory instanceFactory;
                ListFieldHandler listFields;
                UnknownFieldsHandler unknownFields;
                MapFieldHandler mapFields;
                if (lite) {
                    if (messageInfo.getSyntax() == SyntaxVersion.PROTO2) {
                        instanceFactory = InstanceFactories.LITE;
                        listFields = ListFieldHandler.LITE;
                        unknownFields = SchemaHelpers.LITE_UNKNOWN_FIELDS;
                        extensions = ExtensionHandlers.LITE;
                        mapFields = MapFieldHandlers.LITE;
                        int[] emptyInts = ReflectiveProtoSchema.EMPTY_INT_ARRAY;
                    } else {
                        instanceFactory = InstanceFactories.LITE;
                        listFields = ListFieldHandler.LITE;
                        unknownFields = SchemaHelpers.LITE_UNKNOWN_FIELDS;
                        mapFields = MapFieldHandlers.LITE;
                        int[] emptyInts = ReflectiveProtoSchema.EMPTY_INT_ARRAY;
                    }
                } else if (messageInfo.getSyntax() == SyntaxVersion.PROTO2) {
                    instanceFactory = InstanceFactories.FULL;
                    FullListFieldHandler fullListFields = ListFieldHandler.FULL;
                    unknownFields = SchemaHelpers.PROTO2_UNKNOWN_FIELDS;
                    extensions = ExtensionHandlers.FULL;
                    if (extensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    mapFields = MapFieldHandlers.FULL;
                    int[] emptyInts = ReflectiveProtoSchema.EMPTY_INT_ARRAY;
                    listFields = fullListFields;
                } else {
                    instanceFactory = InstanceFactories.FULL;
                    listFields = ListFieldHandler.FULL;
                    unknownFields = SchemaHelpers.PROTO3_UNKNOWN_FIELDS;
                    mapFields = MapFieldHandlers.FULL;
                    int[] emptyInts = ReflectiveProtoSchema.EMPTY_INT_ARRAY;
                }
                schema = ReflectiveProtoSchema.newSchema(messageInfo, instanceFactory, listFields, unknownFields, extensions, mapFields);
            }
            // If another thread stored a schema first, putIfAbsent returns it and this thread's
            // newly built schema is discarded in its favour.
            ProtoSchema schema_final = (ProtoSchema) this.schemaCache.putIfAbsent(messageType, schema);
            if (schema_final != null) {
                schema = schema_final;
            }
        }
        return schema;
    }

}
