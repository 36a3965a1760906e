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

public final class FirebaseLoginResponse extends GeneratedMessageLite<FirebaseLoginResponse, FirebaseLoginResponse.Builder> implements FirebaseLoginResponseOrBuilder {
    public static final int AUTH_TOKEN_FIELD_NUMBER = 2;
    private static final FirebaseLoginResponse DEFAULT_INSTANCE;
    private static volatile Parser<FirebaseLoginResponse> PARSER = null;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String authToken_ = "";
    private String userId_ = "";

    private FirebaseLoginResponse() {
    }

    public String getUserId() {
        return this.userId_;
    }

    @Override // com.galberio.facesong.FirebaseLoginResponseOrBuilder
    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    private void setUserId(String value) {
        if (value != null) {
            this.userId_ = value;
            return;
        }
        throw null;
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    private void setUserIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.userId_ = value.toStringUtf8();
    }

    public String getAuthToken() {
        return this.authToken_;
    }

    @Override // com.galberio.facesong.FirebaseLoginResponseOrBuilder
    public ByteString getAuthTokenBytes() {
        return ByteString.copyFromUtf8(this.authToken_);
    }

    private void setAuthToken(String value) {
        if (value != null) {
            this.authToken_ = value;
            return;
        }
        throw null;
    }

    private void clearAuthToken() {
        this.authToken_ = getDefaultInstance().getAuthToken();
    }

    private void setAuthTokenBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.authToken_ = value.toStringUtf8();
    }

    public static FirebaseLoginResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (FirebaseLoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FirebaseLoginResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FirebaseLoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FirebaseLoginResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (FirebaseLoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FirebaseLoginResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FirebaseLoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FirebaseLoginResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (FirebaseLoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FirebaseLoginResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FirebaseLoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FirebaseLoginResponse parseFrom(InputStream input) throws IOException {
        return (FirebaseLoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FirebaseLoginResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FirebaseLoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FirebaseLoginResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (FirebaseLoginResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FirebaseLoginResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FirebaseLoginResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FirebaseLoginResponse parseFrom(CodedInputStream input) throws IOException {
        return (FirebaseLoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FirebaseLoginResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FirebaseLoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FirebaseLoginResponse prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FirebaseLoginResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"userId_", "authToken_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FirebaseLoginResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (FirebaseLoginResponse.class) {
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

    static {
        FirebaseLoginResponse defaultInstance = new FirebaseLoginResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FirebaseLoginResponse.class, defaultInstance);
    }

    public static FirebaseLoginResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FirebaseLoginResponse, Builder> implements FirebaseLoginResponseOrBuilder {
        private Builder() {
            super(FirebaseLoginResponse.DEFAULT_INSTANCE);
        }

        @Override // com.galberio.facesong.FirebaseLoginResponseOrBuilder
        public String getUserId() {
            return ((FirebaseLoginResponse) this.instance).getUserId();
        }

        @Override // com.galberio.facesong.FirebaseLoginResponseOrBuilder
        public ByteString getUserIdBytes() {
            return ((FirebaseLoginResponse) this.instance).getUserIdBytes();
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            ((FirebaseLoginResponse) this.instance).setUserId(value);
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            ((FirebaseLoginResponse) this.instance).clearUserId();
            return this;
        }

        public Builder setUserIdBytes(ByteString value) {
            copyOnWrite();
            ((FirebaseLoginResponse) this.instance).setUserIdBytes(value);
            return this;
        }

        @Override // com.galberio.facesong.FirebaseLoginResponseOrBuilder
        public String getAuthToken() {
            return ((FirebaseLoginResponse) this.instance).getAuthToken();
        }

        @Override // com.galberio.facesong.FirebaseLoginResponseOrBuilder
        public ByteString getAuthTokenBytes() {
            return ((FirebaseLoginResponse) this.instance).getAuthTokenBytes();
        }

        public Builder setAuthToken(String value) {
            copyOnWrite();
            ((FirebaseLoginResponse) this.instance).setAuthToken(value);
            return this;
        }

        public Builder clearAuthToken() {
            copyOnWrite();
            ((FirebaseLoginResponse) this.instance).clearAuthToken();
            return this;
        }

        public Builder setAuthTokenBytes(ByteString value) {
            copyOnWrite();
            ((FirebaseLoginResponse) this.instance).setAuthTokenBytes(value);
            return this;
        }
    }

    public static Parser<FirebaseLoginResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
