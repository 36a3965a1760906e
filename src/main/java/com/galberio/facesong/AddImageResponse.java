package com.galberio.facesong;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * The image that AddImage registered: InfoImage info_image = 1, holding the image hash and one
 * FaceMessage per face found in it.
 */
public final class AddImageResponse extends GeneratedMessageLite<AddImageResponse, AddImageResponse.Builder>
        implements AddImageResponseOrBuilder {
    public static final int INFO_IMAGE_FIELD_NUMBER = 1;
    private static final AddImageResponse DEFAULT_INSTANCE = new AddImageResponse();
    private static volatile Parser<AddImageResponse> PARSER;
    private InfoImage infoImage_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AddImageResponse.class, DEFAULT_INSTANCE);
    }

    private AddImageResponse() {
    }

    /**
     * One face found in the image: string hash_face = 1.
     */
    public static final class FaceMessage extends GeneratedMessageLite<FaceMessage, FaceMessage.Builder> {
        public static final int HASH_FACE_FIELD_NUMBER = 1;
        private static final FaceMessage DEFAULT_INSTANCE = new FaceMessage();
        private static volatile Parser<FaceMessage> PARSER;
        private String hashFace_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(FaceMessage.class, DEFAULT_INSTANCE);
        }

        private FaceMessage() {
        }

        public static FaceMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public String getHashFace() {
            return this.hashFace_;
        }

        private void setHashFace(String value) {
            value.getClass();
            this.hashFace_ = value;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FaceMessage();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"hashFace_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<FaceMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (FaceMessage.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<FaceMessage, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setHashFace(String value) {
                copyOnWrite();
                instance.setHashFace(value);
                return this;
            }
        }
    }

    /**
     * string hash_image = 1; repeated FaceMessage face_message = 2.
     */
    public static final class InfoImage extends GeneratedMessageLite<InfoImage, InfoImage.Builder> {
        public static final int HASH_IMAGE_FIELD_NUMBER = 1;
        public static final int FACE_MESSAGE_FIELD_NUMBER = 2;
        private static final InfoImage DEFAULT_INSTANCE = new InfoImage();
        private static volatile Parser<InfoImage> PARSER;
        private String hashImage_ = "";
        private Internal.ProtobufList<FaceMessage> faceMessage_ = emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(InfoImage.class, DEFAULT_INSTANCE);
        }

        private InfoImage() {
        }

        public static InfoImage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public String getHashImage() {
            return this.hashImage_;
        }

        public List<FaceMessage> getFaceMessageList() {
            return this.faceMessage_;
        }

        public int getFaceMessageCount() {
            return this.faceMessage_.size();
        }

        public FaceMessage getFaceMessage(int index) {
            return this.faceMessage_.get(index);
        }

        private void setHashImage(String value) {
            value.getClass();
            this.hashImage_ = value;
        }

        private void addFaceMessage(FaceMessage value) {
            value.getClass();
            if (!this.faceMessage_.isModifiable()) {
                this.faceMessage_ = GeneratedMessageLite.mutableCopy(this.faceMessage_);
            }
            this.faceMessage_.add(value);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InfoImage();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b",
                            new Object[]{"hashImage_", "faceMessage_", FaceMessage.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<InfoImage> parser = PARSER;
                    if (parser == null) {
                        synchronized (InfoImage.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<InfoImage, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setHashImage(String value) {
                copyOnWrite();
                instance.setHashImage(value);
                return this;
            }

            public Builder addFaceMessage(FaceMessage value) {
                copyOnWrite();
                instance.addFaceMessage(value);
                return this;
            }
        }
    }

    public static AddImageResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<AddImageResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public boolean hasInfoImage() {
        return this.infoImage_ != null;
    }

    @Override
    public InfoImage getInfoImage() {
        return this.infoImage_ == null ? InfoImage.getDefaultInstance() : this.infoImage_;
    }

    private void setInfoImage(InfoImage value) {
        value.getClass();
        this.infoImage_ = value;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AddImageResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"infoImage_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AddImageResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AddImageResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<AddImageResponse, Builder>
            implements AddImageResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasInfoImage() {
            return instance.hasInfoImage();
        }

        @Override
        public InfoImage getInfoImage() {
            return instance.getInfoImage();
        }

        public Builder setInfoImage(InfoImage value) {
            copyOnWrite();
            instance.setInfoImage(value);
            return this;
        }
    }
}
