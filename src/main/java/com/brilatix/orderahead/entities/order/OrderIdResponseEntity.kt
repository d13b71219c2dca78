/*
 * Wraps an optional OrderIdDataEntity and converts it into OrderIdResponse, leaving the inner data
 * null when it is absent.
 */
package com.brilatix.orderahead.entities.order

import com.brilatix.orderahead.data.entities.order.OrderIdResponse
import java.io.Serializable

data class OrderIdResponseEntity(
    val orderIdData: OrderIdDataEntity?
): Serializable {
    fun toDataEntity(): OrderIdResponse {
        return OrderIdResponse(
            orderIdData = this.orderIdData?.toDataEntity()
        )
    }
}
