/*
 * Holds the card image URL that setVornadoCard returns when the VORNADO_APP preference is true.
 */
package com.brilatix.mobileaccess.modules.proxy.presenter

const val VORNADO_CARD_IMAGE = "https://images.example/assets/whitelabel/partner/access/ProxyCardPreview.png"
