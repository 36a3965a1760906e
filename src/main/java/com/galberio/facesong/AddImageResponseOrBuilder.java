package com.galberio.facesong;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Only hasInfoImage tells an absent infoImage from an empty one.
 */
public interface AddImageResponseOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return Whether the infoImage field is set.
   */
  boolean hasInfoImage();
  /**
   * @return The infoImage.
   */
  AddImageResponse.InfoImage getInfoImage();
}
