/*
 * Accessors shared by the login request message and its Builder, whose getters read the Builder's
 * current instance.
 */
package com.galberio.facesong;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FirebaseLoginRequestOrBuilder extends MessageLiteOrBuilder {
    String getFirebaseToken();

    /**
     * Implementations return the token string encoded as UTF-8.
     */
    ByteString getFirebaseTokenBytes();

    String getUserId();

    ByteString getUserIdBytes();
}
