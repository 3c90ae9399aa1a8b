/*
 * Runtime exception whose message names the missing manifest permission, or a generic message when
 * none is given.
 */
package com.kotlin.base.permissions;

/**
 * 未注册权限
 */
final class ManifestRegisterException extends RuntimeException {

    ManifestRegisterException(String permission) {
        super(permission == null ? "No permissions are registered in the manifest file" : permission + ": Permissions are not registered in the manifest file");
    }
}
