/*
 * A Serializable, all-nullable holder for one remote reader's id, mode, description, designator
 * and type fields.
 */
package com.dallanex.kastlecontroller

import java.io.Serializable

data class DallanexRemoteReaderModel(
        var readerId: Int?,
        var readerModeOfOperation: Int?,
        var description:String?,
        var readerDesignator: String?,
        var readerModeOfOperationString: String?,
        var readerType: Int?,
        var readerTypeString: String?): Serializable{}
