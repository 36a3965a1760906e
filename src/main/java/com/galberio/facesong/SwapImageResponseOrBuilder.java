/*
 * Implemented by SwapImageResponse and its Builder: the name string and its UTF-8 bytes.
 */
package com.galberio.facesong;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SwapImageResponseOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();
}
