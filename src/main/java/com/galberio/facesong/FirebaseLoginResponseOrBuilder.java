/*
 * Accessors shared by the login response message and its Builder, whose getters read the Builder's
 * current instance.
 */
package com.galberio.facesong;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FirebaseLoginResponseOrBuilder extends MessageLiteOrBuilder {
    String getAuthToken();

    /**
     * Implementations return the auth token string encoded as UTF-8.
     */
    ByteString getAuthTokenBytes();

    String getUserId();

    ByteString getUserIdBytes();
}
