/*
 * Holds the MessageInfoFactory used for messages. By default it is a composite of
 * GeneratedInfoFactory and a second factory that is the protobuf runtime's
 * DescriptorMessageInfoFactory when reflection can load it, or the shared NoServiceFactory when it
 * cannot.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Method;

public final class MessageInfoFactoryProvider {

    public final MessageInfoFactory messageInfoFactory;
    public static final NoServiceFactory DEFAULT_FACTORY = new NoServiceFactory();

    public MessageInfoFactoryProvider() {
        this(createDefaultFactory());
    }

    public static CompositeMessageInfoFactory createDefaultFactory() {
        MessageInfoFactory[] factories = new MessageInfoFactory[]{
                GeneratedInfoFactory.INSTANCE,
                loadDescriptorFactory()

        };
        return new CompositeMessageInfoFactory(factories);
    }

    // Uses the full protobuf runtime's factory when it is on the classpath.
    private static MessageInfoFactory loadDescriptorFactory() {
        Class<?> clazz;
        try {
            clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
            Method method = clazz.getDeclaredMethod("getInstance");
            return (MessageInfoFactory) method.invoke(null);
        } catch (Exception e) {
            return DEFAULT_FACTORY;
        }
    }

    public MessageInfoFactoryProvider(CompositeMessageInfoFactory messageInfoFactory) {
        // A null factory is rejected here with the label messageInfoFactory.
        this.messageInfoFactory = (MessageInfoFactory) ProtoChecks.checkNotNull(messageInfoFactory, "messageInfoFactory");
    }
}
