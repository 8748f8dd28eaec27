package com.belrorix.camerakit.internal;

/**
 * Makes new message instances for a schema (SchemaRegistry's InstanceFactory); the schemas here
 * are handed the message to read into.
 */
public final class MessageInstanceFactory {
}
