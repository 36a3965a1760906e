package com.galberio.facesong;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetUploadURLRequest extends GeneratedMessageLite<GetUploadURLRequest, GetUploadURLRequest.Builder> implements GetUploadURLRequestOrBuilder {
    public static final int FIELD1_FIELD_NUMBER = 1;
    public static final int FIELD7_FIELD_NUMBER = 7;
    private static final GetUploadURLRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetUploadURLRequest> PARSER;
    public static final int SUB_AUDIO_FIELD_NUMBER = 4;
    public static final int SUB_MESSAGE_FIELD_NUMBER = 3;
    public static final int SUB_VIDEO_FIELD_NUMBER = 2;
    private int field1_;
    private int field7_;
    private SubVideoMessage subAudio_;
    private SubMessage subMessage_;
    private SubVideoMessage subVideo_;

    private GetUploadURLRequest() {
    }

    public static final class SubVideoMessage extends GeneratedMessageLite<SubVideoMessage, SubVideoMessage.Builder> implements SubVideoMessageOrBuilder {
        public static final int FIELD1_FIELD_NUMBER = 1;
        private static final SubVideoMessage DEFAULT_INSTANCE;
        private static volatile Parser<SubVideoMessage> PARSER;
        private int field1_;

        private SubVideoMessage() {
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SubVideoMessage, Builder> implements com.galberio.facesong.GetUploadURLRequest.SubVideoMessageOrBuilder {
            public Builder clearField1() {
                copyOnWrite();
                ((SubVideoMessage) this.instance).clearField1();
                return this;
            }

            public int getField1() {
                return ((SubVideoMessage) this.instance).getField1();
            }

            public Builder setField1(int value) {
                copyOnWrite();
                ((SubVideoMessage) this.instance).setField1(value);
                return this;
            }

            private Builder() {
                super(SubVideoMessage.DEFAULT_INSTANCE);
            }
        }

        private void clearField1() {
            this.field1_ = 0;
        }

        public static SubVideoMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SubVideoMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SubVideoMessage parseDelimitedFrom(InputStream input) throws IOException {
            return (SubVideoMessage) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SubVideoMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SubVideoMessage) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubVideoMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SubVideoMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubVideoMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SubVideoMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SubVideoMessage parseFrom(CodedInputStream input) throws IOException {
            return (SubVideoMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SubVideoMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SubVideoMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubVideoMessage parseFrom(InputStream input) throws IOException {
            return (SubVideoMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SubVideoMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SubVideoMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubVideoMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (SubVideoMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubVideoMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SubVideoMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SubVideoMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SubVideoMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubVideoMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SubVideoMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<SubVideoMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setField1(int value) {
            this.field1_ = value;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SubVideoMessage();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"field1_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SubVideoMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (SubVideoMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public int getField1() {
            return this.field1_;
        }

        static {
            SubVideoMessage defaultInstance = new SubVideoMessage();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(SubVideoMessage.class, defaultInstance);
        }
    }

    public interface SubVideoMessageOrBuilder extends MessageLiteOrBuilder {
        int getField1();
    }

    public static final class SubMessage extends GeneratedMessageLite<SubMessage, SubMessage.Builder> implements SubMessageOrBuilder {
        public static final int FIELD1_FIELD_NUMBER = 1;
        public static final int FIELD2_FIELD_NUMBER = 2;
        private static final SubMessage DEFAULT_INSTANCE;
        private static volatile Parser<SubMessage> PARSER;
        private int field1_;
        private int field2_;

        private SubMessage() {
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SubMessage, Builder> implements SubMessageOrBuilder {
            public Builder clearField1() {
                copyOnWrite();
                ((SubMessage) this.instance).clearField1();
                return this;
            }

            public Builder clearField2() {
                copyOnWrite();
                ((SubMessage) this.instance).clearField2();
                return this;
            }

            public int getField1() {
                return ((SubMessage) this.instance).getField1();
            }

            public int getField2() {
                return ((SubMessage) this.instance).getField2();
            }

            public Builder setField1(int value) {
                copyOnWrite();
                ((SubMessage) this.instance).setField1(value);
                return this;
            }

            public Builder setField2(int value) {
                copyOnWrite();
                ((SubMessage) this.instance).setField2(value);
                return this;
            }

            private Builder() {
                super(SubMessage.DEFAULT_INSTANCE);
            }
        }

        private void clearField1() {
            this.field1_ = 0;
        }

        private void clearField2() {
            this.field2_ = 0;
        }

        public static SubMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SubMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SubMessage parseDelimitedFrom(InputStream input) throws IOException {
            return (SubMessage) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SubMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SubMessage) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SubMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SubMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SubMessage parseFrom(CodedInputStream input) throws IOException {
            return (SubMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SubMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SubMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubMessage parseFrom(InputStream input) throws IOException {
            return (SubMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SubMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SubMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (SubMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SubMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SubMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SubMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SubMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<SubMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setField1(int value) {
            this.field1_ = value;
        }

        private void setField2(int value) {
            this.field2_ = value;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SubMessage();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"field1_", "field2_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SubMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (SubMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public int getField1() {
            return this.field1_;
        }

        public int getField2() {
            return this.field2_;
        }

        static {
            SubMessage defaultInstance = new SubMessage();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(SubMessage.class, defaultInstance);
        }
    }

    public interface SubMessageOrBuilder extends MessageLiteOrBuilder {
        int getField1();

        int getField2();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetUploadURLRequest, Builder> implements GetUploadURLRequestOrBuilder {
        public Builder clearField1() {
            copyOnWrite();
            ((GetUploadURLRequest) this.instance).clearField1();
            return this;
        }

        public Builder clearField7() {
            copyOnWrite();
            ((GetUploadURLRequest) this.instance).clearField7();
            return this;
        }

        public Builder clearSubAudio() {
            copyOnWrite();
            ((GetUploadURLRequest) this.instance).clearSubAudio();
            return this;
        }

        public Builder clearSubMessage() {
            copyOnWrite();
            ((GetUploadURLRequest) this.instance).clearSubMessage();
            return this;
        }

        public Builder clearSubVideo() {
            copyOnWrite();
            ((GetUploadURLRequest) this.instance).clearSubVideo();
            return this;
        }

        public int getField1() {
            return ((GetUploadURLRequest) this.instance).getField1();
        }

        public int getField7() {
            return ((GetUploadURLRequest) this.instance).getField7();
        }

        public SubVideoMessage getSubAudio() {
            return ((GetUploadURLRequest) this.instance).getSubAudio();
        }

        public SubMessage getSubMessage() {
            return ((GetUploadURLRequest) this.instance).getSubMessage();
        }

        public SubVideoMessage getSubVideo() {
            return ((GetUploadURLRequest) this.instance).getSubVideo();
        }

        public boolean hasSubAudio() {
            return ((GetUploadURLRequest) this.instance).hasSubAudio();
        }

        public boolean hasSubMessage() {
            return ((GetUploadURLRequest) this.instance).hasSubMessage();
        }

        public boolean hasSubVideo() {
            return ((GetUploadURLRequest) this.instance).hasSubVideo();
        }

        public Builder mergeSubAudio(SubVideoMessage value) {
            copyOnWrite();
            ((GetUploadURLRequest) this.instance).mergeSubAudio(value);
            return this;
        }

        public Builder mergeSubMessage(SubMessage value) {
            copyOnWrite();
            ((GetUploadURLRequest) this.instance).mergeSubMessage(value);
            return this;
        }

        public Builder mergeSubVideo(SubVideoMessage value) {
            copyOnWrite();
            ((GetUploadURLRequest) this.instance).mergeSubVideo(value);
            return this;
        }

        public Builder setField1(int value) {
            copyOnWrite();
            ((GetUploadURLRequest) this.instance).setField1(value);
            return this;
        }

        public Builder setField7(int value) {
            copyOnWrite();
            ((GetUploadURLRequest) this.instance).setField7(value);
            return this;
        }

        public Builder setSubAudio(SubVideoMessage.Builder builderForValue) {
            copyOnWrite();
            ((GetUploadURLRequest) this.instance).setSubAudio((SubVideoMessage) builderForValue.build());
            return this;
        }

        public Builder setSubAudio(SubVideoMessage value) {
            copyOnWrite();
            ((GetUploadURLRequest) this.instance).setSubAudio(value);
            return this;
        }

        public Builder setSubMessage(SubMessage.Builder builderForValue) {
            copyOnWrite();
            ((GetUploadURLRequest) this.instance).setSubMessage((SubMessage) builderForValue.build());
            return this;
        }

        public Builder setSubMessage(SubMessage value) {
            copyOnWrite();
            ((GetUploadURLRequest) this.instance).setSubMessage(value);
            return this;
        }

        public Builder setSubVideo(SubVideoMessage.Builder builderForValue) {
            copyOnWrite();
            ((GetUploadURLRequest) this.instance).setSubVideo((SubVideoMessage) builderForValue.build());
            return this;
        }

        public Builder setSubVideo(SubVideoMessage value) {
            copyOnWrite();
            ((GetUploadURLRequest) this.instance).setSubVideo(value);
            return this;
        }

        private Builder() {
            super(GetUploadURLRequest.DEFAULT_INSTANCE);
        }
    }

    private void clearField1() {
        this.field1_ = 0;
    }

    private void clearField7() {
        this.field7_ = 0;
    }

    private void clearSubAudio() {
        this.subAudio_ = null;
    }

    private void clearSubMessage() {
        this.subMessage_ = null;
    }

    private void clearSubVideo() {
        this.subVideo_ = null;
    }

    public static GetUploadURLRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeSubAudio(SubVideoMessage value) {
        value.getClass();
        if (this.subAudio_ == null || this.subAudio_ == SubVideoMessage.getDefaultInstance()) {
            this.subAudio_ = value;
        } else {
            this.subAudio_ = (SubVideoMessage) ((com.galberio.facesong.GetUploadURLRequest.SubVideoMessage.Builder) SubVideoMessage.newBuilder(this.subAudio_).mergeFrom(value)).buildPartial();
        }
    }

    private void mergeSubMessage(SubMessage value) {
        value.getClass();
        if (this.subMessage_ == null || this.subMessage_ == SubMessage.getDefaultInstance()) {
            this.subMessage_ = value;
        } else {
            this.subMessage_ = (SubMessage) ((com.galberio.facesong.GetUploadURLRequest.SubMessage.Builder) SubMessage.newBuilder(this.subMessage_).mergeFrom(value)).buildPartial();
        }
    }

    private void mergeSubVideo(SubVideoMessage value) {
        value.getClass();
        if (this.subVideo_ == null || this.subVideo_ == SubVideoMessage.getDefaultInstance()) {
            this.subVideo_ = value;
        } else {
            this.subVideo_ = (SubVideoMessage) ((com.galberio.facesong.GetUploadURLRequest.SubVideoMessage.Builder) SubVideoMessage.newBuilder(this.subVideo_).mergeFrom(value)).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetUploadURLRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetUploadURLRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (GetUploadURLRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUploadURLRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetUploadURLRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUploadURLRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetUploadURLRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUploadURLRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetUploadURLRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUploadURLRequest parseFrom(CodedInputStream input) throws IOException {
        return (GetUploadURLRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUploadURLRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetUploadURLRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUploadURLRequest parseFrom(InputStream input) throws IOException {
        return (GetUploadURLRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUploadURLRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetUploadURLRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUploadURLRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetUploadURLRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUploadURLRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetUploadURLRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUploadURLRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetUploadURLRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUploadURLRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetUploadURLRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<GetUploadURLRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setField1(int value) {
        this.field1_ = value;
    }

    private void setField7(int value) {
        this.field7_ = value;
    }

    private void setSubAudio(SubVideoMessage value) {
        value.getClass();
        this.subAudio_ = value;
    }

    private void setSubMessage(SubMessage value) {
        value.getClass();
        this.subMessage_ = value;
    }

    private void setSubVideo(SubVideoMessage value) {
        value.getClass();
        this.subVideo_ = value;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetUploadURLRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0007\u0005\u0000\u0000\u0000\u0001\u000b\u0002\t\u0003\t\u0004\t\u0007\u000b", new Object[]{"field1_", "subVideo_", "subMessage_", "subAudio_", "field7_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetUploadURLRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUploadURLRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getField1() {
        return this.field1_;
    }

    public int getField7() {
        return this.field7_;
    }

    public SubVideoMessage getSubAudio() {
        return this.subAudio_ == null ? SubVideoMessage.getDefaultInstance() : this.subAudio_;
    }

    public SubMessage getSubMessage() {
        return this.subMessage_ == null ? SubMessage.getDefaultInstance() : this.subMessage_;
    }

    public SubVideoMessage getSubVideo() {
        return this.subVideo_ == null ? SubVideoMessage.getDefaultInstance() : this.subVideo_;
    }

    public boolean hasSubAudio() {
        return this.subAudio_ != null;
    }

    public boolean hasSubMessage() {
        return this.subMessage_ != null;
    }

    public boolean hasSubVideo() {
        return this.subVideo_ != null;
    }

    static {
        GetUploadURLRequest defaultInstance = new GetUploadURLRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetUploadURLRequest.class, defaultInstance);
    }
}
