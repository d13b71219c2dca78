/*
 * Maps each response kind to the string key it carries.
 */
package com.brilatix.macmanager.entities

enum class MACResponseType(val type: String) {
    ACTIVE_CREDENTIALS("activeCredentials"),
    ERROR("error"),
    FATAL_ERROR("fatalError"),
    IS_SETUP("isSetup"),
    LOG("log"),
    READER_CONNECTED("readerConnected"),
    READER_FAIL("readerFail"),
    READERS_IN_RANGE("readersInRange"),
    /**
     * OPENPATH_READER_FAIL shares "readerFail" with READER_FAIL, and OPENPATH_READERS_IN_RANGE
     * shares "readersInRange" with READERS_IN_RANGE, so a lookup by string alone cannot tell these
     * pairs apart.
     */
    OPENPATH_READER_FAIL("readerFail"),
    OPENPATH_READERS_IN_RANGE("readersInRange"),
    SETUP_STATUS("setupStatus"),
    STARTUP_STATUS("startupStatus"),
    SYNC_STATUS("syncStatus"),
    CLEAR_USER("clearUser"),
    /**
     * The string here is "getLogsStatus" and does not follow the constant's name.
     */
    SEND_LOGS("getLogsStatus"),
    CLEAR_ACTIVE_CREDENTIALS("clearActiveCredentials"),
    IS_SCANNING("isScanning"),
}
