/*
 * Lists the Dallanex response kinds, each holding a camelCase string in type. Match incoming
 * strings against type, not the constant names, because some of them differ.
 */
package com.brilatix.mobileaccess.entities.shared

enum class DallanexResponseType(val type: String) {
    VALIDATE_AUTHORIZED_USER("validateAuthorizedUser"),
    VALIDATE_USER("validateUser"),
    GENERATE_TEMP_PIN("generateTempPin"),
    REGISTER_USER_WITH_PIN("registerUserWithPin"),
    INIT_BLE("initBle"),
    PERMISSIONS_GRANTED("permissionsGranted"),
    PERMISSIONS_DENIED("permissionsDenied"),
    LOCATION_PERMISSIONS_GRANTED("locationPermissionsGranted"),
    LOCAION_PERMISSIONS_DENIED("locationPermissionsDenied"),
    REGISTER_READER_MODEL("registerReaderModel"),
    REGISTER_READER_ERROR("registerReaderError"),
    READER_UNLOCKED("readerUnlocked"),
    /**
     * The name says register, but the string is "readerUpdated".
     */
    REGISTER_UPDATED("readerUpdated"),
    REMOTE_READERS("remoteReaders"),
    REMOTE_UNLOCK("remoteUnlock"),
    UNREGISTER_USER("unregisterUser"),
    ERROR("error");
}
