package com.galberio.facesong;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Asks for the state of the swap job with this name: string name = 1.
 */
public final class SwapImageStatusRequest extends GeneratedMessageLite<SwapImageStatusRequest, SwapImageStatusRequest.Builder> {
    public static final int NAME_FIELD_NUMBER = 1;
    private static final SwapImageStatusRequest DEFAULT_INSTANCE = new SwapImageStatusRequest();
    private static volatile Parser<SwapImageStatusRequest> PARSER;
    private String name_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SwapImageStatusRequest.class, DEFAULT_INSTANCE);
    }

    private SwapImageStatusRequest() {
    }

    public static SwapImageStatusRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<SwapImageStatusRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getName() {
        return this.name_;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SwapImageStatusRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"name_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SwapImageStatusRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SwapImageStatusRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SwapImageStatusRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getName() {
            return instance.getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
    }
}
