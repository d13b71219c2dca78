/*
 * Holds one reader's data in nullable, mutable fields, so any value may be absent. Every field
 * type is serializable, so the whole object can be serialized; as a data class, equality compares
 * all fields.
 */
package com.dallanex.kastlecontroller

import java.io.Serializable

data class DallanexReaderModel(
    var readerId: Int?,
    var readerModeOfOperation: Int?,
    var readerZone: Int?,
    var readerRSSI: Int?,
    var description: String?,
    var isNCBLEIntentRequired: Boolean?,
    var isDoorOpened: Boolean?,
    var doorOpenTime: Long?,
    var isReaderTappingEnabled: Boolean?,
    var readerTypeString: String?,
    var readerType: Int?,
    var deviceType: String?,
    var readerModeOfOperationString: String?,
    var identifier: String?
) : Serializable
