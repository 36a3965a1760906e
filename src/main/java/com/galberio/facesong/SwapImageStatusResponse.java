package com.galberio.facesong;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The result video URL of a swap job, or "" while it still runs: string path = 1.
 */
public final class SwapImageStatusResponse extends GeneratedMessageLite<SwapImageStatusResponse, SwapImageStatusResponse.Builder> {
    public static final int PATH_FIELD_NUMBER = 1;
    private static final SwapImageStatusResponse DEFAULT_INSTANCE = new SwapImageStatusResponse();
    private static volatile Parser<SwapImageStatusResponse> PARSER;
    private String path_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SwapImageStatusResponse.class, DEFAULT_INSTANCE);
    }

    private SwapImageStatusResponse() {
    }

    public static SwapImageStatusResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<SwapImageStatusResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getPath() {
        return this.path_;
    }

    private void setPath(String value) {
        value.getClass();
        this.path_ = value;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SwapImageStatusResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"path_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SwapImageStatusResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SwapImageStatusResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<SwapImageStatusResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getPath() {
            return instance.getPath();
        }

        public Builder setPath(String value) {
            copyOnWrite();
            instance.setPath(value);
            return this;
        }
    }
}
