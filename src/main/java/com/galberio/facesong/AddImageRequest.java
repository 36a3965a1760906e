package com.galberio.facesong;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AddImageRequest extends
        GeneratedMessageLite<AddImageRequest, AddImageRequest.Builder> implements
        AddImageRequestOrBuilder {
  private AddImageRequest() {
    url_ = "";
    hash_ = "";
  }
  public static final int URL_FIELD_NUMBER = 1;
  private String url_;
  /**
   * <code>string url = 1;</code>
   * @return The url.
   */
  @Override
  public String getUrl() {
    return url_;
  }
  /**
   * <code>string url = 1;</code>
   * @return The bytes for url.
   */
  @Override
  public ByteString
      getUrlBytes() {
    return ByteString.copyFromUtf8(url_);
  }
  /**
   * <code>string url = 1;</code>
   * @param value The url to set.
   */
  private void setUrl(
      String value) {
    value.getClass();
  
    url_ = value;
  }
  /**
   * <code>string url = 1;</code>
   */
  private void clearUrl() {
    
    url_ = getDefaultInstance().getUrl();
  }
  /**
   * <code>string url = 1;</code>
   * @param value The bytes for url to set.
   */
  private void setUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    url_ = value.toStringUtf8();
    
  }

  public static final int FIELD2_FIELD_NUMBER = 2;
  private int field2_;
  /**
   * <code>uint32 field2 = 2;</code>
   * @return The field2.
   */
  @Override
  public int getField2() {
    return field2_;
  }
  /**
   * <code>uint32 field2 = 2;</code>
   * @param value The field2 to set.
   */
  private void setField2(int value) {
    
    field2_ = value;
  }
  /**
   * <code>uint32 field2 = 2;</code>
   */
  private void clearField2() {

    field2_ = 0;
  }

  public static final int FIELD3_FIELD_NUMBER = 7;
  private int field3_;
  /**
   * <code>uint32 field3 = 7;</code>
   * @return The field3.
   */
  @Override
  public int getField3() {
    return field3_;
  }
  /**
   * <code>uint32 field3 = 7;</code>
   * @param value The field3 to set.
   */
  private void setField3(int value) {
    
    field3_ = value;
  }
  /**
   * <code>uint32 field3 = 7;</code>
   */
  private void clearField3() {

    field3_ = 0;
  }

  public static final int HASH_FIELD_NUMBER = 11;
  private String hash_;
  /**
   * <code>string hash = 11;</code>
   * @return The hash.
   */
  @Override
  public String getHash() {
    return hash_;
  }
  /**
   * <code>string hash = 11;</code>
   * @return The bytes for hash.
   */
  @Override
  public ByteString
      getHashBytes() {
    return ByteString.copyFromUtf8(hash_);
  }
  /**
   * <code>string hash = 11;</code>
   * @param value The hash to set.
   */
  private void setHash(
      String value) {
    value.getClass();
  
    hash_ = value;
  }
  /**
   * <code>string hash = 11;</code>
   */
  private void clearHash() {
    
    hash_ = getDefaultInstance().getHash();
  }
  /**
   * <code>string hash = 11;</code>
   * @param value The bytes for hash to set.
   */
  private void setHashBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    hash_ = value.toStringUtf8();
    
  }

  public static final int SIZE_FIELD_NUMBER = 12;
  private int size_;
  /**
   * <code>uint32 size = 12;</code>
   * @return The size.
   */
  @Override
  public int getSize() {
    return size_;
  }
  /**
   * <code>uint32 size = 12;</code>
   * @param value The size to set.
   */
  private void setSize(int value) {
    
    size_ = value;
  }
  /**
   * <code>uint32 size = 12;</code>
   */
  private void clearSize() {

    size_ = 0;
  }

  public static final int QUALITY_FIELD_NUMBER = 15;
  private int quality_;
  /**
   * <code>uint32 quality = 15;</code>
   * @return The quality.
   */
  @Override
  public int getQuality() {
    return quality_;
  }
  /**
   * <code>uint32 quality = 15;</code>
   * @param value The quality to set.
   */
  private void setQuality(int value) {
    
    quality_ = value;
  }
  /**
   * <code>uint32 quality = 15;</code>
   */
  private void clearQuality() {

    quality_ = 0;
  }

  public static AddImageRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AddImageRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddImageRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AddImageRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddImageRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AddImageRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddImageRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AddImageRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AddImageRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AddImageRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AddImageRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AddImageRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AddImageRequest.Builder newBuilder() {
    return (AddImageRequest.Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static AddImageRequest.Builder newBuilder(AddImageRequest prototype) {
    return (AddImageRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AddImageRequest, AddImageRequest.Builder> implements
      AddImageRequestOrBuilder {
    // Construct using com.galberio.facesong.AddImageRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string url = 1;</code>
     * @return The url.
     */
    @Override
    public String getUrl() {
      return instance.getUrl();
    }
    /**
     * <code>string url = 1;</code>
     * @return The bytes for url.
     */
    @Override
    public ByteString
        getUrlBytes() {
      return instance.getUrlBytes();
    }
    /**
     * <code>string url = 1;</code>
     * @param value The url to set.
     * @return This builder for chaining.
     */
    public Builder setUrl(
        String value) {
      copyOnWrite();
      instance.setUrl(value);
      return this;
    }
    /**
     * <code>string url = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUrl() {
      copyOnWrite();
      instance.clearUrl();
      return this;
    }
    /**
     * <code>string url = 1;</code>
     * @param value The bytes for url to set.
     * @return This builder for chaining.
     */
    public Builder setUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUrlBytes(value);
      return this;
    }

    /**
     * <code>uint32 field2 = 2;</code>
     * @return The field2.
     */
    @Override
    public int getField2() {
      return instance.getField2();
    }
    /**
     * <code>uint32 field2 = 2;</code>
     * @param value The field2 to set.
     * @return This builder for chaining.
     */
    public Builder setField2(int value) {
      copyOnWrite();
      instance.setField2(value);
      return this;
    }
    /**
     * <code>uint32 field2 = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearField2() {
      copyOnWrite();
      instance.clearField2();
      return this;
    }

    /**
     * <code>uint32 field3 = 7;</code>
     * @return The field3.
     */
    @Override
    public int getField3() {
      return instance.getField3();
    }
    /**
     * <code>uint32 field3 = 7;</code>
     * @param value The field3 to set.
     * @return This builder for chaining.
     */
    public Builder setField3(int value) {
      copyOnWrite();
      instance.setField3(value);
      return this;
    }
    /**
     * <code>uint32 field3 = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearField3() {
      copyOnWrite();
      instance.clearField3();
      return this;
    }

    /**
     * <code>string hash = 11;</code>
     * @return The hash.
     */
    @Override
    public String getHash() {
      return instance.getHash();
    }
    /**
     * <code>string hash = 11;</code>
     * @return The bytes for hash.
     */
    @Override
    public ByteString
        getHashBytes() {
      return instance.getHashBytes();
    }
    /**
     * <code>string hash = 11;</code>
     * @param value The hash to set.
     * @return This builder for chaining.
     */
    public Builder setHash(
        String value) {
      copyOnWrite();
      instance.setHash(value);
      return this;
    }
    /**
     * <code>string hash = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearHash() {
      copyOnWrite();
      instance.clearHash();
      return this;
    }
    /**
     * <code>string hash = 11;</code>
     * @param value The bytes for hash to set.
     * @return This builder for chaining.
     */
    public Builder setHashBytes(
        ByteString value) {
      copyOnWrite();
      instance.setHashBytes(value);
      return this;
    }

    /**
     * <code>uint32 size = 12;</code>
     * @return The size.
     */
    @Override
    public int getSize() {
      return instance.getSize();
    }
    /**
     * <code>uint32 size = 12;</code>
     * @param value The size to set.
     * @return This builder for chaining.
     */
    public Builder setSize(int value) {
      copyOnWrite();
      instance.setSize(value);
      return this;
    }
    /**
     * <code>uint32 size = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearSize() {
      copyOnWrite();
      instance.clearSize();
      return this;
    }

    /**
     * <code>uint32 quality = 15;</code>
     * @return The quality.
     */
    @Override
    public int getQuality() {
      return instance.getQuality();
    }
    /**
     * <code>uint32 quality = 15;</code>
     * @param value The quality to set.
     * @return This builder for chaining.
     */
    public Builder setQuality(int value) {
      copyOnWrite();
      instance.setQuality(value);
      return this;
    }
    /**
     * <code>uint32 quality = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearQuality() {
      copyOnWrite();
      instance.clearQuality();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AddImageRequest();
      }
      case NEW_BUILDER: {
        return new AddImageRequest.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "url_",
            "field2_",
            "field3_",
            "hash_",
            "size_",
            "quality_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u000f\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u000b" +
              "\u0007\u000b\u000b\u0208\f\u000b\u000f\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AddImageRequest> parser = PARSER;
        if (parser == null) {
          synchronized (AddImageRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AddImageRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final AddImageRequest DEFAULT_INSTANCE;
  static {
    AddImageRequest defaultInstance = new AddImageRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AddImageRequest.class, defaultInstance);
  }

  public static AddImageRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AddImageRequest> PARSER;

  public static com.google.protobuf.Parser<AddImageRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
