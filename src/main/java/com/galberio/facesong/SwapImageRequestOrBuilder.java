/*
 * Declares read accessors of the SwapImageRequest protobuf message: two repeated FaceAnimator
 * lists with index and count access, two hash strings with UTF-8 byte forms, an int and a Status.
 */
package com.galberio.facesong;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SwapImageRequestOrBuilder extends MessageLiteOrBuilder {
    SwapImageRequest.FaceAnimator getFaceAnimator(int index);

    SwapImageRequest.FaceAnimator getFaceAnimatorAdd(int index);

    int getFaceAnimatorAddCount();

    List<SwapImageRequest.FaceAnimator> getFaceAnimatorAddList();

    int getFaceAnimatorCount();

    List<SwapImageRequest.FaceAnimator> getFaceAnimatorList();

    int getField5();

    String getHash();

    ByteString getHashBytes();

    String getHashCodeOriginal();

    ByteString getHashCodeOriginalBytes();

    SwapImageRequest.Status getStatus();

    /**
     * Tells an explicitly set Status apart from an absent one.
     */
    boolean hasStatus();
}
