/*
 * Protobuf-lite message with a string id and a RankingData field. dispatch answers the runtime's
 * requests for new instances, builders, schema info, the shared default instance and a parser that
 * is built on first request.
 */
package com.belrorix.camerakit.internal;

public final class RankingItem extends LiteMessage {
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private static final RankingItem DEFAULT_INSTANCE;
    public static final int RANKING_DATA_FIELD_NUMBER = 2;
    private RankingData rankingData_;
    private String id_;

    public RankingItem() {
        // id starts empty rather than null.
        this.id_ = "";
    }

    public static void setRankingData(RankingItem item, RankingData rankingData) {
        // The getClass() calls serve as null checks. setRankingData checks only the item, while
        // setId also rejects a null id.
        item.getClass();
        item.rankingData_ = rankingData;
    }

    public static void setId(RankingItem item, String id) {
        item.getClass();
        id.getClass();
        item.id_ = id;
    }

    @Override
    public final Object dispatch(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RankingItem();
            case NEW_BUILDER:
                return new RankingItemBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in declaration order for the schema info.
                Object[] fieldNames = new Object[]{
                        "id_",
                        "rankingData_",
                };
                Object raw = new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldNames);
                return raw;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER builds the parser once, even when
                // several threads request it first at the same time.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (RankingItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1 for the initialized memo, and setting the memo does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The static initializer registers the default instance with LiteMessage under this class.
        DEFAULT_INSTANCE = new RankingItem();
        LiteMessage.registerDefault(RankingItem.class, DEFAULT_INSTANCE);
    }

    public static RankingItem newInstance() {
        return new RankingItem();
    }

    public static RankingItemBuilder newBuilder() {
        // Builders are made from the shared default instance.
        return (RankingItemBuilder) DEFAULT_INSTANCE.makeBuilder();
    }

    public static RankingItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
