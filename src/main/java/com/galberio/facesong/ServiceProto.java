/*
 * Offers a protobuf extension-registration hook whose empty body leaves any registry unchanged.
 */
package com.galberio.facesong;

import com.google.protobuf.ExtensionRegistryLite;

public final class ServiceProto {
    private ServiceProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
