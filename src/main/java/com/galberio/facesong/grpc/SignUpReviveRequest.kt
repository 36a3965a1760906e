package com.galberio.facesong.grpc

/** Body of the sign-up call: a new anonymous account of this client type. */
data class SignUpReviveRequest(
    val clientType: String,
    val returnSecureToken: Boolean
)
