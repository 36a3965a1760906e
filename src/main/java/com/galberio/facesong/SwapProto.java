/*
 * Protobuf extension-registration hook with an empty body, so the registry is left unchanged.
 */
package com.galberio.facesong;

import com.google.protobuf.ExtensionRegistryLite;

public final class SwapProto {
    private SwapProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
