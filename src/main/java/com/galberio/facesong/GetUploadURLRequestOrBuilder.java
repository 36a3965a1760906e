/*
 * Lets code read a GetUploadURLRequest or its builder through one type: two int fields, plus three
 * sub-messages that each have a has-check alongside their getter.
 */
package com.galberio.facesong;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetUploadURLRequest and its Builder; unset sub-messages read as their
 * default instances.
 */
public interface GetUploadURLRequestOrBuilder extends MessageLiteOrBuilder {
    int getField1();

    int getField7();

    GetUploadURLRequest.SubVideoMessage getSubAudio();

    GetUploadURLRequest.SubMessage getSubMessage();

    GetUploadURLRequest.SubVideoMessage getSubVideo();

    boolean hasSubAudio();

    boolean hasSubMessage();

    boolean hasSubVideo();
}
