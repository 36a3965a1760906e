/*
 * Immutable record of one animation: title, gif, video and two hash strings.
 */
package com.galberio.facesong.scences.main.model

data class DataAnimation(
    val title: String,
    val hashCode: String,
    val gif: String,
    val video: String,
    val hashFace: String,
)
