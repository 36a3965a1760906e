package com.galberio.facesong;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SwapImageResponse extends GeneratedMessageLite<SwapImageResponse, SwapImageResponse.Builder> implements SwapImageResponseOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    private static final SwapImageResponse DEFAULT_INSTANCE = new SwapImageResponse();
    private static volatile Parser<SwapImageResponse> PARSER;
    private String name_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SwapImageResponse.class, DEFAULT_INSTANCE);
    }

    private SwapImageResponse() {
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    public static SwapImageResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SwapImageResponse swapImageResponse) {
        return DEFAULT_INSTANCE.createBuilder(swapImageResponse);
    }

    public static SwapImageResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SwapImageResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SwapImageResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SwapImageResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SwapImageResponse parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SwapImageResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SwapImageResponse parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SwapImageResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SwapImageResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SwapImageResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SwapImageResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SwapImageResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<SwapImageResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setName(String value) {
        if (value != null) {
            this.name_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SwapImageResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"name_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SwapImageResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SwapImageResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override // com.galberio.facesong.SwapImageResponseOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // com.galberio.facesong.SwapImageResponseOrBuilder
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SwapImageResponse, Builder> implements SwapImageResponseOrBuilder {
        private Builder() {
            super(SwapImageResponse.DEFAULT_INSTANCE);
        }

        public Builder clearName() {
            copyOnWrite();
            ((SwapImageResponse) this.instance).clearName();
            return this;
        }

        @Override // com.galberio.facesong.SwapImageResponseOrBuilder
        public String getName() {
            return ((SwapImageResponse) this.instance).getName();
        }

        @Override // com.galberio.facesong.SwapImageResponseOrBuilder
        public ByteString getNameBytes() {
            return ((SwapImageResponse) this.instance).getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((SwapImageResponse) this.instance).setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((SwapImageResponse) this.instance).setNameBytes(value);
            return this;
        }
    }
}
