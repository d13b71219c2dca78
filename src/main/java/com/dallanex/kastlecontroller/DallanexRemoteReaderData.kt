package com.dallanex.kastlecontroller

import java.io.Serializable

/**
 * Serializing this only succeeds when the list and its DallanexRemoteReaderModel elements are
 * serializable.
 */
data class DallanexRemoteReaderData(
    var remoteReaderList: List<DallanexRemoteReaderModel>
) : Serializable
