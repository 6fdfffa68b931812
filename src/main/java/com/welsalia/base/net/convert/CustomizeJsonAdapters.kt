/*
 * Lets Moshi read a Boolean from a JSON number or string as well as from a JSON boolean, and
 * always writes it back as a plain boolean.
 */
package com.welsalia.base.net.convert

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * The maker's own Moshi adapters. A flag declared Boolean is also read from the number form the
 * server uses for flags (0 = false, anything else = true) and from "true"/"false" strings.
 */
class CustomizeJsonAdapters {

    @FromJson
    fun booleanFromJson(reader: JsonReader): Boolean = when (reader.peek()) {
        JsonReader.Token.NUMBER -> reader.nextDouble() != 0.0
        // Any number text other than zero is true. For example, "1" and "2.5" are true, while "0"
        // and "yes" are false.
        JsonReader.Token.STRING -> reader.nextString().let { it == "true" || (it.toDoubleOrNull() ?: 0.0) != 0.0 }
        else -> reader.nextBoolean()
    }

    @ToJson
    fun booleanToJson(writer: JsonWriter, value: Boolean) {
        writer.value(value)
    }
}
