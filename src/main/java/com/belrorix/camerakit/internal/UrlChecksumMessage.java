/*
 * Message with two string fields, url (field 1) and checksum (field 2), both empty by default.
 * dynamicMethod serves the message runtime with new instances, builders, schema info listing the
 * field names, the registered default instance and a lazily created shared parser; unknown
 * requests throw. The static initializer creates and registers the default instance when the class
 * loads.
 */
package com.belrorix.camerakit.internal;

public final class UrlChecksumMessage extends
        GeneratedMessageLite {

    public UrlChecksumMessage() {
        // Both fields start as empty strings, so the default instance never holds null.
        url_ = "";
        checksum_ = "";
    }

    public static final int URL_FIELD_NUMBER = 1;
    private String url_;

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UrlChecksumMessage();
            }
            case NEW_BUILDER: {
                return new UrlChecksumBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // These strings name the two fields declared in this class, so renaming either
                // field means changing them too.
                Object[] objects =
                        new Object[]{
                                "url_",
                                "checksum_",
                        };
                String info = "";
                return new MessageSchemaInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER yields one parser shared by all
                // threads.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UrlChecksumMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceParser(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports initialized.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final UrlChecksumMessage DEFAULT_INSTANCE;

    static {
        UrlChecksumMessage defaultInstance = new UrlChecksumMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                UrlChecksumMessage.class, defaultInstance);
    }

    public static UrlChecksumMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static final int CHECKSUM_FIELD_NUMBER = 2;
    private String checksum_;

}
