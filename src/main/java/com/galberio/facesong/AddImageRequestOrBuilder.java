package com.galberio.facesong;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder. Unset strings read as "" and unset numbers
 * as 0; uint32 values above 2147483647 read back as negative ints.
 */
public interface AddImageRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string url = 1;</code>
   * @return The url.
   */
  String getUrl();
  /**
   * <code>string url = 1;</code>
   * @return The bytes for url.
   */
  ByteString
      getUrlBytes();

  /**
   * <code>uint32 field2 = 2;</code>
   * @return The field2.
   */
  int getField2();

  /**
   * <code>uint32 field3 = 7;</code>
   * @return The field3.
   */
  int getField3();

  /**
   * <code>string hash = 11;</code>
   * @return The hash.
   */
  String getHash();
  /**
   * <code>string hash = 11;</code>
   * @return The bytes for hash.
   */
  ByteString
      getHashBytes();

  /**
   * <code>uint32 size = 12;</code>
   * @return The size.
   */
  int getSize();

  /**
   * <code>uint32 quality = 15;</code>
   * @return The quality.
   */
  int getQuality();
}
