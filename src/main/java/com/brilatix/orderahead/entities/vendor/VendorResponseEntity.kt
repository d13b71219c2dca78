/*
 * Serializable wrapper around one optional vendor. toDataEntity converts it into VendorResponse
 * and gives a null vendor when none is held.
 */
package com.brilatix.orderahead.entities.vendor

import com.brilatix.orderahead.data.entities.vendor.VendorResponse
import java.io.Serializable

data class VendorResponseEntity(
  val vendor: VendorEntity?
): Serializable {
  fun toDataEntity() = VendorResponse(
    vendor = vendor?.toDataEntity()
  )
}
