/*
 * Holds only the id token of the sign-up answer. With no setter, the field is left for the
 * response deserializer to fill.
 */
package com.galberio.facesong.grpc;

/**
 * Answer of the sign-up call; its id token is exchanged for an auth token by FirebaseLogin.
 */
public class SignUpResponse {
    private String idToken;

    public String getIdToken() {
        return idToken;
    }
}
