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

public final class FirebaseLoginRequest extends GeneratedMessageLite<FirebaseLoginRequest, FirebaseLoginRequest.Builder> implements FirebaseLoginRequestOrBuilder {
    private static final FirebaseLoginRequest DEFAULT_INSTANCE;
    public static final int FIREBASE_TOKEN_FIELD_NUMBER = 2;
    private static volatile Parser<FirebaseLoginRequest> PARSER = null;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String firebaseToken_ = "";
    private String userId_ = "";

    private FirebaseLoginRequest() {
    }

    public String getUserId() {
        return this.userId_;
    }

    @Override // com.galberio.facesong.FirebaseLoginRequestOrBuilder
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

    public String getFirebaseToken() {
        return this.firebaseToken_;
    }

    @Override // com.galberio.facesong.FirebaseLoginRequestOrBuilder
    public ByteString getFirebaseTokenBytes() {
        return ByteString.copyFromUtf8(this.firebaseToken_);
    }

    private void setFirebaseToken(String value) {
        if (value != null) {
            this.firebaseToken_ = value;
            return;
        }
        throw null;
    }

    private void clearFirebaseToken() {
        this.firebaseToken_ = getDefaultInstance().getFirebaseToken();
    }

    private void setFirebaseTokenBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.firebaseToken_ = value.toStringUtf8();
    }

    public static FirebaseLoginRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (FirebaseLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FirebaseLoginRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FirebaseLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FirebaseLoginRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (FirebaseLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FirebaseLoginRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FirebaseLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FirebaseLoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (FirebaseLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FirebaseLoginRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FirebaseLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FirebaseLoginRequest parseFrom(InputStream input) throws IOException {
        return (FirebaseLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FirebaseLoginRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FirebaseLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FirebaseLoginRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (FirebaseLoginRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FirebaseLoginRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FirebaseLoginRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FirebaseLoginRequest parseFrom(CodedInputStream input) throws IOException {
        return (FirebaseLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FirebaseLoginRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FirebaseLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FirebaseLoginRequest prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FirebaseLoginRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"userId_", "firebaseToken_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FirebaseLoginRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (FirebaseLoginRequest.class) {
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
        FirebaseLoginRequest defaultInstance = new FirebaseLoginRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FirebaseLoginRequest.class, defaultInstance);
    }

    public static FirebaseLoginRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FirebaseLoginRequest, Builder> implements FirebaseLoginRequestOrBuilder {
        private Builder() {
            super(FirebaseLoginRequest.DEFAULT_INSTANCE);
        }

        @Override // com.galberio.facesong.FirebaseLoginRequestOrBuilder
        public String getUserId() {
            return ((FirebaseLoginRequest) this.instance).getUserId();
        }

        @Override // com.galberio.facesong.FirebaseLoginRequestOrBuilder
        public ByteString getUserIdBytes() {
            return ((FirebaseLoginRequest) this.instance).getUserIdBytes();
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            ((FirebaseLoginRequest) this.instance).setUserId(value);
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            ((FirebaseLoginRequest) this.instance).clearUserId();
            return this;
        }

        public Builder setUserIdBytes(ByteString value) {
            copyOnWrite();
            ((FirebaseLoginRequest) this.instance).setUserIdBytes(value);
            return this;
        }

        @Override // com.galberio.facesong.FirebaseLoginRequestOrBuilder
        public String getFirebaseToken() {
            return ((FirebaseLoginRequest) this.instance).getFirebaseToken();
        }

        @Override // com.galberio.facesong.FirebaseLoginRequestOrBuilder
        public ByteString getFirebaseTokenBytes() {
            return ((FirebaseLoginRequest) this.instance).getFirebaseTokenBytes();
        }

        public Builder setFirebaseToken(String value) {
            copyOnWrite();
            ((FirebaseLoginRequest) this.instance).setFirebaseToken(value);
            return this;
        }

        public Builder clearFirebaseToken() {
            copyOnWrite();
            ((FirebaseLoginRequest) this.instance).clearFirebaseToken();
            return this;
        }

        public Builder setFirebaseTokenBytes(ByteString value) {
            copyOnWrite();
            ((FirebaseLoginRequest) this.instance).setFirebaseTokenBytes(value);
            return this;
        }
    }

    public static Parser<FirebaseLoginRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
