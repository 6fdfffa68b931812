/*
 * Wraps Moshi's own adapter for Any. FACTORY steps in only for unannotated Any. fromJson handles
 * numbers itself and hands every other token, and all writing, to the next adapter.
 */
package com.welsalia.base.net.convert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Untyped JSON (Any / Object, also inside maps and lists read as Any): a whole number is read as
 * Long instead of Moshi's Double, so ids keep every digit; other numbers stay Double.
 */
class ObjectNumberAdapter private constructor(private val delegate: JsonAdapter<Any>) : JsonAdapter<Any>() {

    companion object {
        @JvmField
        val FACTORY: Factory = object : Factory {
            override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
                // Returning null lets Moshi try the next factory. nextAdapter skips this factory,
                // so the wrapper never wraps itself.
                if (Types.getRawType(type) != Any::class.java || annotations.isNotEmpty()) return null
                return ObjectNumberAdapter(moshi.nextAdapter(this, type, annotations))
            }
        }
    }

    override fun fromJson(reader: JsonReader): Any? {
        if (reader.peek() != JsonReader.Token.NUMBER) return delegate.fromJson(reader)
        // nextString returns the number's text as written, so digits beyond double precision are
        // not lost.
        val text = reader.nextString()
        // For example, 12345678901234567 stays a Long, while 1.5 and 1e3 become Double. A whole
        // number past Long's range also falls back to Double.
        return text.toLongOrNull() ?: text.toDouble()
    }

    override fun toJson(writer: JsonWriter, value: Any?) = delegate.toJson(writer, value)
}
