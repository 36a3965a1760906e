package com.galberio.facesong;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class SwapImageRequest extends GeneratedMessageLite<SwapImageRequest, SwapImageRequest.Builder> implements SwapImageRequestOrBuilder {
    public static final int FACEANIMATORADD_FIELD_NUMBER = 7;
    public static final int FACEANIMATOR_FIELD_NUMBER = 8;
    public static final int FIELD5_FIELD_NUMBER = 5;
    public static final int HASHCODEORIGINAL_FIELD_NUMBER = 10;
    public static final int HASH_FIELD_NUMBER = 1;
    private static final SwapImageRequest DEFAULT_INSTANCE;
    private static volatile Parser<SwapImageRequest> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 2;
    private int field5_;
    private Status status_;
    private String hash_ = "";
    private Internal.ProtobufList<FaceAnimator> faceAnimatorAdd_ = emptyProtobufList();
    private Internal.ProtobufList<FaceAnimator> faceAnimator_ = emptyProtobufList();
    private String hashCodeOriginal_ = "";

    public interface FaceAnimatorOrBuilder extends MessageLiteOrBuilder {
        String getHashFaceAdd();

        ByteString getHashFaceAddBytes();

        String getHashOriginal();

        ByteString getHashOriginalBytes();
    }

    public interface StatusOrBuilder extends MessageLiteOrBuilder {
        String getStatus();

        ByteString getStatusBytes();
    }

    private SwapImageRequest() {
    }

    public static final class Status extends GeneratedMessageLite<Status, Status.Builder> implements StatusOrBuilder {
        private static final Status DEFAULT_INSTANCE;
        private static volatile Parser<Status> PARSER;
        public static final int STATUS_FIELD_NUMBER = 1;
        private String status_ = "";

        private Status() {
        }

        public String getStatus() {
            return this.status_;
        }

        public ByteString getStatusBytes() {
            return ByteString.copyFromUtf8(this.status_);
        }

        private void setStatus(String value) {
            value.getClass();
            this.status_ = value;
        }

        private void setStatusBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.status_ = value.toStringUtf8();
        }

        private void clearStatus() {
            this.status_ = getDefaultInstance().getStatus();
        }

        public static Status parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Status parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Status parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Status parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Status parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Status parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Status parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Status parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Status parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Status parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Status parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Status parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Status prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Status, Builder> implements StatusOrBuilder {
            private Builder() {
                super(Status.DEFAULT_INSTANCE);
            }

            public String getStatus() {
                return ((Status) this.instance).getStatus();
            }

            public ByteString getStatusBytes() {
                return ((Status) this.instance).getStatusBytes();
            }

            public Builder setStatus(String value) {
                copyOnWrite();
                ((Status) this.instance).setStatus(value);
                return this;
            }

            public Builder setStatusBytes(ByteString value) {
                copyOnWrite();
                ((Status) this.instance).setStatusBytes(value);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                ((Status) this.instance).clearStatus();
                return this;
            }
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            Object obj;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Status();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"status_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Status> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (Status.class) {
                        obj = PARSER;
                        if (obj == null) {
                            obj = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = (Parser) obj;
                        }
                    }
                    return obj;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Status defaultInstance = new Status();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Status.class, defaultInstance);
        }

        public static Status getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Status> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class FaceAnimator extends GeneratedMessageLite<FaceAnimator, FaceAnimator.Builder> implements FaceAnimatorOrBuilder {
        private static final FaceAnimator DEFAULT_INSTANCE;
        public static final int HASHFACEADD_FIELD_NUMBER = 1;
        public static final int HASHORIGINAL_FIELD_NUMBER = 2;
        private static volatile Parser<FaceAnimator> PARSER;
        private String hashFaceAdd_ = "";
        private String hashOriginal_ = "";

        private FaceAnimator() {
        }

        public String getHashFaceAdd() {
            return this.hashFaceAdd_;
        }

        public ByteString getHashFaceAddBytes() {
            return ByteString.copyFromUtf8(this.hashFaceAdd_);
        }

        private void setHashFaceAdd(String value) {
            value.getClass();
            this.hashFaceAdd_ = value;
        }

        private void setHashFaceAddBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.hashFaceAdd_ = value.toStringUtf8();
        }

        private void clearHashFaceAdd() {
            this.hashFaceAdd_ = getDefaultInstance().getHashFaceAdd();
        }

        public String getHashOriginal() {
            return this.hashOriginal_;
        }

        public ByteString getHashOriginalBytes() {
            return ByteString.copyFromUtf8(this.hashOriginal_);
        }

        private void setHashOriginal(String value) {
            value.getClass();
            this.hashOriginal_ = value;
        }

        private void setHashOriginalBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.hashOriginal_ = value.toStringUtf8();
        }

        private void clearHashOriginal() {
            this.hashOriginal_ = getDefaultInstance().getHashOriginal();
        }

        public static FaceAnimator parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FaceAnimator parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FaceAnimator parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FaceAnimator parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FaceAnimator parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FaceAnimator parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FaceAnimator parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FaceAnimator parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FaceAnimator parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FaceAnimator parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FaceAnimator parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FaceAnimator parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FaceAnimator prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<FaceAnimator, Builder> implements FaceAnimatorOrBuilder {
            private Builder() {
                super(FaceAnimator.DEFAULT_INSTANCE);
            }

            public String getHashFaceAdd() {
                return ((FaceAnimator) this.instance).getHashFaceAdd();
            }

            public ByteString getHashFaceAddBytes() {
                return ((FaceAnimator) this.instance).getHashFaceAddBytes();
            }

            public Builder setHashFaceAdd(String value) {
                copyOnWrite();
                ((FaceAnimator) this.instance).setHashFaceAdd(value);
                return this;
            }

            public Builder setHashFaceAddBytes(ByteString value) {
                copyOnWrite();
                ((FaceAnimator) this.instance).setHashFaceAddBytes(value);
                return this;
            }

            public Builder clearHashFaceAdd() {
                copyOnWrite();
                ((FaceAnimator) this.instance).clearHashFaceAdd();
                return this;
            }

            public String getHashOriginal() {
                return ((FaceAnimator) this.instance).getHashOriginal();
            }

            public ByteString getHashOriginalBytes() {
                return ((FaceAnimator) this.instance).getHashOriginalBytes();
            }

            public Builder setHashOriginal(String value) {
                copyOnWrite();
                ((FaceAnimator) this.instance).setHashOriginal(value);
                return this;
            }

            public Builder setHashOriginalBytes(ByteString value) {
                copyOnWrite();
                ((FaceAnimator) this.instance).setHashOriginalBytes(value);
                return this;
            }

            public Builder clearHashOriginal() {
                copyOnWrite();
                ((FaceAnimator) this.instance).clearHashOriginal();
                return this;
            }
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            Object obj;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FaceAnimator();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"hashFaceAdd_", "hashOriginal_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<FaceAnimator> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (FaceAnimator.class) {
                        obj = PARSER;
                        if (obj == null) {
                            obj = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = (Parser) obj;
                        }
                    }
                    return obj;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            FaceAnimator defaultInstance = new FaceAnimator();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(FaceAnimator.class, defaultInstance);
        }

        public static FaceAnimator getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FaceAnimator> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public String getHash() {
        return this.hash_;
    }

    public ByteString getHashBytes() {
        return ByteString.copyFromUtf8(this.hash_);
    }

    private void setHash(String value) {
        value.getClass();
        this.hash_ = value;
    }

    private void setHashBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.hash_ = value.toStringUtf8();
    }

    private void clearHash() {
        this.hash_ = getDefaultInstance().getHash();
    }

    public boolean hasStatus() {
        return this.status_ != null;
    }

    public Status getStatus() {
        Status status = this.status_;
        return status == null ? Status.getDefaultInstance() : status;
    }

    private void setStatus(Status value) {
        value.getClass();
        this.status_ = value;
    }

    private void mergeStatus(Status value) {
        value.getClass();
        Status status = this.status_;
        if (status != null && status != Status.getDefaultInstance()) {
            this.status_ = Status.newBuilder(this.status_).mergeFrom(value).buildPartial();
        } else {
            this.status_ = value;
        }
    }

    private void clearStatus() {
        this.status_ = null;
    }

    public int getField5() {
        return this.field5_;
    }

    private void setField5(int value) {
        this.field5_ = value;
    }

    private void clearField5() {
        this.field5_ = 0;
    }

    public List<FaceAnimator> getFaceAnimatorList() {
        return this.faceAnimator_;
    }

    public List<? extends FaceAnimatorOrBuilder> getFaceAnimatorOrBuilderList() {
        return this.faceAnimator_;
    }

    public int getFaceAnimatorCount() {
        return this.faceAnimator_.size();
    }

    public FaceAnimator getFaceAnimator(int index) {
        return this.faceAnimator_.get(index);
    }

    public FaceAnimatorOrBuilder getFaceAnimatorOrBuilder(int index) {
        return this.faceAnimator_.get(index);
    }

    private void ensureFaceAnimatorIsMutable() {
        Internal.ProtobufList<FaceAnimator> tmp = this.faceAnimator_;
        if (!tmp.isModifiable()) {
            this.faceAnimator_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setFaceAnimator(int index, FaceAnimator value) {
        value.getClass();
        ensureFaceAnimatorIsMutable();
        this.faceAnimator_.set(index, value);
    }

    private void addFaceAnimator(FaceAnimator value) {
        value.getClass();
        ensureFaceAnimatorIsMutable();
        this.faceAnimator_.add(value);
    }

    private void addFaceAnimator(int index, FaceAnimator value) {
        value.getClass();
        ensureFaceAnimatorIsMutable();
        this.faceAnimator_.add(index, value);
    }

    private void addAllFaceAnimator(Iterable<? extends FaceAnimator> values) {
        ensureFaceAnimatorIsMutable();
        AbstractMessageLite.addAll(values, this.faceAnimator_);
    }

    private void clearFaceAnimator() {
        this.faceAnimator_ = emptyProtobufList();
    }

    private void removeFaceAnimator(int index) {
        ensureFaceAnimatorIsMutable();
        this.faceAnimator_.remove(index);
    }

    public List<FaceAnimator> getFaceAnimatorAddList() {
        return this.faceAnimatorAdd_;
    }

    public List<? extends FaceAnimatorOrBuilder> getFaceAnimatorAddOrBuilderList() {
        return this.faceAnimatorAdd_;
    }

    public int getFaceAnimatorAddCount() {
        return this.faceAnimatorAdd_.size();
    }

    public FaceAnimator getFaceAnimatorAdd(int index) {
        return this.faceAnimatorAdd_.get(index);
    }

    public FaceAnimatorOrBuilder getFaceAnimatorAddOrBuilder(int index) {
        return this.faceAnimatorAdd_.get(index);
    }

    private void ensureFaceAnimatorAddIsMutable() {
        Internal.ProtobufList<FaceAnimator> tmp = this.faceAnimatorAdd_;
        if (!tmp.isModifiable()) {
            this.faceAnimatorAdd_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setFaceAnimatorAdd(int index, FaceAnimator value) {
        value.getClass();
        ensureFaceAnimatorAddIsMutable();
        this.faceAnimatorAdd_.set(index, value);
    }

    private void addFaceAnimatorAdd(FaceAnimator value) {
        value.getClass();
        ensureFaceAnimatorAddIsMutable();
        this.faceAnimatorAdd_.add(value);
    }

    private void addFaceAnimatorAdd(int index, FaceAnimator value) {
        value.getClass();
        ensureFaceAnimatorAddIsMutable();
        this.faceAnimatorAdd_.add(index, value);
    }

    private void addAllFaceAnimatorAdd(Iterable<? extends FaceAnimator> values) {
        ensureFaceAnimatorAddIsMutable();
        AbstractMessageLite.addAll(values, this.faceAnimatorAdd_);
    }

    private void clearFaceAnimatorAdd() {
        this.faceAnimatorAdd_ = emptyProtobufList();
    }

    private void removeFaceAnimatorAdd(int index) {
        ensureFaceAnimatorAddIsMutable();
        this.faceAnimatorAdd_.remove(index);
    }

    public String getHashCodeOriginal() {
        return this.hashCodeOriginal_;
    }

    public ByteString getHashCodeOriginalBytes() {
        return ByteString.copyFromUtf8(this.hashCodeOriginal_);
    }

    private void setHashCodeOriginal(String value) {
        value.getClass();
        this.hashCodeOriginal_ = value;
    }

    private void setHashCodeOriginalBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.hashCodeOriginal_ = value.toStringUtf8();
    }

    private void clearHashCodeOriginal() {
        this.hashCodeOriginal_ = getDefaultInstance().getHashCodeOriginal();
    }

    public static SwapImageRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SwapImageRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SwapImageRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SwapImageRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SwapImageRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SwapImageRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SwapImageRequest parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SwapImageRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SwapImageRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SwapImageRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SwapImageRequest parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SwapImageRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SwapImageRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SwapImageRequest, Builder> implements SwapImageRequestOrBuilder {
        private Builder() {
            super(SwapImageRequest.DEFAULT_INSTANCE);
        }

        public String getHash() {
            return ((SwapImageRequest) this.instance).getHash();
        }

        public ByteString getHashBytes() {
            return ((SwapImageRequest) this.instance).getHashBytes();
        }

        public Builder setHash(String value) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).setHash(value);
            return this;
        }

        public Builder setHashBytes(ByteString value) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).setHashBytes(value);
            return this;
        }

        public Builder clearHash() {
            copyOnWrite();
            ((SwapImageRequest) this.instance).clearHash();
            return this;
        }

        public boolean hasStatus() {
            return ((SwapImageRequest) this.instance).hasStatus();
        }

        public Status getStatus() {
            return ((SwapImageRequest) this.instance).getStatus();
        }

        public Builder setStatus(Status value) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).setStatus(value);
            return this;
        }

        public Builder setStatus(Status.Builder builderForValue) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).setStatus(builderForValue.build());
            return this;
        }

        public Builder mergeStatus(Status value) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).mergeStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((SwapImageRequest) this.instance).clearStatus();
            return this;
        }

        public int getField5() {
            return ((SwapImageRequest) this.instance).getField5();
        }

        public Builder setField5(int value) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).setField5(value);
            return this;
        }

        public Builder clearField5() {
            copyOnWrite();
            ((SwapImageRequest) this.instance).clearField5();
            return this;
        }

        public List<FaceAnimator> getFaceAnimatorList() {
            return Collections.unmodifiableList(((SwapImageRequest) this.instance).getFaceAnimatorList());
        }

        public int getFaceAnimatorCount() {
            return ((SwapImageRequest) this.instance).getFaceAnimatorCount();
        }

        public FaceAnimator getFaceAnimator(int index) {
            return ((SwapImageRequest) this.instance).getFaceAnimator(index);
        }

        public Builder setFaceAnimator(int index, FaceAnimator value) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).setFaceAnimator(index, value);
            return this;
        }

        public Builder setFaceAnimator(int index, FaceAnimator.Builder builderForValue) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).setFaceAnimator(index, builderForValue.build());
            return this;
        }

        public Builder addFaceAnimator(FaceAnimator value) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).addFaceAnimator(value);
            return this;
        }

        public Builder addFaceAnimator(int index, FaceAnimator value) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).addFaceAnimator(index, value);
            return this;
        }

        public Builder addFaceAnimator(FaceAnimator.Builder builderForValue) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).addFaceAnimator(builderForValue.build());
            return this;
        }

        public Builder addFaceAnimator(int index, FaceAnimator.Builder builderForValue) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).addFaceAnimator(index, builderForValue.build());
            return this;
        }

        public Builder addAllFaceAnimator(Iterable<? extends FaceAnimator> values) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).addAllFaceAnimator(values);
            return this;
        }

        public Builder clearFaceAnimator() {
            copyOnWrite();
            ((SwapImageRequest) this.instance).clearFaceAnimator();
            return this;
        }

        public Builder removeFaceAnimator(int index) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).removeFaceAnimator(index);
            return this;
        }

        public List<FaceAnimator> getFaceAnimatorAddList() {
            return Collections.unmodifiableList(((SwapImageRequest) this.instance).getFaceAnimatorAddList());
        }

        public int getFaceAnimatorAddCount() {
            return ((SwapImageRequest) this.instance).getFaceAnimatorAddCount();
        }

        public FaceAnimator getFaceAnimatorAdd(int index) {
            return ((SwapImageRequest) this.instance).getFaceAnimatorAdd(index);
        }

        public Builder setFaceAnimatorAdd(int index, FaceAnimator value) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).setFaceAnimatorAdd(index, value);
            return this;
        }

        public Builder setFaceAnimatorAdd(int index, FaceAnimator.Builder builderForValue) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).setFaceAnimatorAdd(index, builderForValue.build());
            return this;
        }

        public Builder addFaceAnimatorAdd(FaceAnimator value) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).addFaceAnimatorAdd(value);
            return this;
        }

        public Builder addFaceAnimatorAdd(int index, FaceAnimator value) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).addFaceAnimatorAdd(index, value);
            return this;
        }

        public Builder addFaceAnimatorAdd(FaceAnimator.Builder builderForValue) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).addFaceAnimatorAdd(builderForValue.build());
            return this;
        }

        public Builder addFaceAnimatorAdd(int index, FaceAnimator.Builder builderForValue) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).addFaceAnimatorAdd(index, builderForValue.build());
            return this;
        }

        public Builder addAllFaceAnimatorAdd(Iterable<? extends FaceAnimator> values) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).addAllFaceAnimatorAdd(values);
            return this;
        }

        public Builder clearFaceAnimatorAdd() {
            copyOnWrite();
            ((SwapImageRequest) this.instance).clearFaceAnimatorAdd();
            return this;
        }

        public Builder removeFaceAnimatorAdd(int index) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).removeFaceAnimatorAdd(index);
            return this;
        }

        public String getHashCodeOriginal() {
            return ((SwapImageRequest) this.instance).getHashCodeOriginal();
        }

        public ByteString getHashCodeOriginalBytes() {
            return ((SwapImageRequest) this.instance).getHashCodeOriginalBytes();
        }

        public Builder setHashCodeOriginal(String value) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).setHashCodeOriginal(value);
            return this;
        }

        public Builder setHashCodeOriginalBytes(ByteString value) {
            copyOnWrite();
            ((SwapImageRequest) this.instance).setHashCodeOriginalBytes(value);
            return this;
        }

        public Builder clearHashCodeOriginal() {
            copyOnWrite();
            ((SwapImageRequest) this.instance).clearHashCodeOriginal();
            return this;
        }
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object obj;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SwapImageRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"hash_", "status_", "field5_", "faceAnimatorAdd_", FaceAnimator.class, "faceAnimator_", FaceAnimator.class, "hashCodeOriginal_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\n\u0006\u0000\u0002\u0000\u0001Ȉ\u0002\t\u0005\u000b\u0007\u001b\b\u001b\nȈ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SwapImageRequest> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (SwapImageRequest.class) {
                    obj = PARSER;
                    if (obj == null) {
                        obj = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = (Parser) obj;
                    }
                }
                return obj;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        SwapImageRequest defaultInstance = new SwapImageRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SwapImageRequest.class, defaultInstance);
    }

    public static SwapImageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SwapImageRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
