package com.dallanex.kastlecontroller

/**
 * These values are string keys, so renaming one breaks any data already written under the old key.
 */
const val BUILDING_LOG = "Building"
const val SERVICES = "Services"
const val NO_READER_IN_RANGE = "no reader in range"

const val READER_ID = "readerId"
const val READER_DESIGNATOR = "readerDesignator"
const val READER_DOOR_OPEN_TIME = "doorOpenTime"
const val READER_DESCRIPTION = "description"
const val READER_TYPE = "readerType"
const val READER_TYPE_STRING = "readerTypeString"
const val READER_MODE_OPERATION = "readerModeOfOperation"
const val READER_MODE_OPERATION_STRING = "readerModeOfOperationString"
const val READER_DEVICE_TYPE = "deviceType"
const val READER_IDENTIFIER = "identifier"
const val READER_ZONE = "readerZone"
const val READER_RSSI = "readerRSSI"
const val READER_NSBLE_REQUIRED = "isNCBLEIntentRequired"
const val READER_TAPPPING_ENABLED = "isReaderTappingEnabled"
const val READER_DOOR_OPENED = "isDoorOpened"

/**
 * Each key names one kind of payload, so keep them unique.
 */
const val PERMISSION_LIST = "permission_list"
const val DALLANEX_READER_MODEL = "dallanex_reader_model"
const val DALLANEX_REMOTE_READERS = "dallanex_remote_readers"
