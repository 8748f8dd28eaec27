/*
 * Parses protobuf-lite messages of one type from coded input. A fresh mutable instance is filled
 * by the type's schema, sealed, checked for required fields and returned. toStream pairs a message
 * with the same parser as a MessageInputStream.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class ProtoParser implements MessageMarshaller {
    public static final ThreadLocal LOCAL_STATE = new ThreadLocal<>();
    public final MessageLiteValue defaultMessage;
    public final MessageParser parser;

    public ProtoParser(LiteMessage message) {
        this.defaultMessage = message;
        this.parser = message.parser();
    }

    public final LiteMessage parseFrom(CodedInput input) {
        try {
            MessageParser parser = this.parser;
            ExtensionRegistryHolder registry = ExtensionRegistryHolder.EMPTY_REGISTRY;
            // Assumes the parser is a DefaultInstanceParser, and any other MessageParser fails the
            // cast.
            LiteMessage message = ((DefaultInstanceParser) parser).defaultInstance.newMutable();
            try {
                SchemaRegistry schemaRegistry = SchemaRegistry.instance;
                schemaRegistry.getClass();
                SchemaReader schema = schemaRegistry.getSchema(message.getClass());
                InputReader reader = input.reader;
                // Reuses the reader already attached to the input if there is one, and otherwise
                // wraps the input in a new one.
                if (reader == null) {
                    reader = new InputReader(input);
                }
                schema.readInto(message, reader, registry);
                schema.seal(message);
            } catch (InvalidProtoException invalid) {
                // When the flag is set a new InvalidProtoException wraps the caught one, and
                // otherwise the original is rethrown.
                throw invalid.fromInputStream ? new InvalidProtoException(invalid) : invalid;
            } catch (UninitializedException uninitialized) {
                throw new InvalidProtoException(uninitialized.getMessage());
            } catch (IOException ioException) {
                // IOExceptions and RuntimeExceptions caused by an InvalidProtoException surface
                // that cause directly. Other IOExceptions are wrapped, and other RuntimeExceptions
                // are rethrown unchanged.
                if (ioException.getCause() instanceof InvalidProtoException) {
                    throw ((InvalidProtoException) ioException.getCause());
                }
                throw new InvalidProtoException(ioException);
            } catch (RuntimeException runtimeException) {
                if (runtimeException.getCause() instanceof InvalidProtoException) {
                    throw ((InvalidProtoException) runtimeException.getCause());
                }
                throw runtimeException;
            }
            if (LiteMessage.checkInitialized(message, true)) {
                // Requires the last tag read to be 0, the value left when input ends normally.
                input.checkLastTag(0);
                return message;
            }
            // Missing required fields become an InvalidProtoException carrying the uninitialized
            // message text.
            Throwable uninitialized = new UninitializedException();
            throw new InvalidProtoException(uninitialized.getMessage());
        } catch (Throwable th) {
            // Routes every Throwable, checked ones included, through rethrow so it escapes without
            // a throws clause.
            throw rethrow(th);
        }
    }

    public final MessageInputStream toStream(Object obj) {
        return new MessageInputStream((MessageLiteValue) obj, this.parser);
    }

    /**
     * The cast to T is erased, so any Throwable is thrown as is. The RuntimeException return type
     * lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
