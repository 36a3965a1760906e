package com.galberio.facesong;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The signed URL that an upload is PUT to: string url = 1.
 */
public final class GetUploadURLResponse extends GeneratedMessageLite<GetUploadURLResponse, GetUploadURLResponse.Builder> {
    public static final int URL_FIELD_NUMBER = 1;
    private static final GetUploadURLResponse DEFAULT_INSTANCE = new GetUploadURLResponse();
    private static volatile Parser<GetUploadURLResponse> PARSER;
    private String url_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GetUploadURLResponse.class, DEFAULT_INSTANCE);
    }

    private GetUploadURLResponse() {
    }

    public static GetUploadURLResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<GetUploadURLResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getUrl() {
        return this.url_;
    }

    private void setUrl(String value) {
        value.getClass();
        this.url_ = value;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetUploadURLResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"url_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetUploadURLResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUploadURLResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GetUploadURLResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getUrl() {
            return instance.getUrl();
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }
    }
}
