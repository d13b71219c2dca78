package com.brilatix.miniappsdk.data.api.entities

/**
 * The currency of an operation's financial value is the JDK's ISO 4217 currency; CurrencyAdapter
 * reads and writes it by its code (e.g. "USD").
 */
typealias Currency = java.util.Currency
