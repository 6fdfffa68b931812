/*
 * Retrofit converter factory that unwraps the server's code/msg/data envelope in one streaming
 * pass with Moshi. Because responseBodyConverter never returns null, it handles every response
 * type, so factories added after it are never asked for response converters.
 */
package network

import app.net.error.RetrofitExceptionFactory
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.welsalia.base.net.CommonResponse
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Moshi for the maker's server, whose answers come in the envelope {code, msg, data}: code 200
 * gives data as the declared type; another code throws a SERVER RetrofitException with the code
 * and message. Request bodies are plain Moshi JSON.
 */
class ConverterFactory private constructor(private val moshi: Moshi) : Converter.Factory() {

    companion object {
        private const val CODE_SUCCESS = 200

        fun create(moshi: Moshi): ConverterFactory = ConverterFactory(moshi)
    }

    private val bodies = MoshiConverterFactory.create(moshi)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? = bodies.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The adapter for the declared return type is made once, when Retrofit asks for this
        // converter, not once per response.
        val dataAdapter = moshi.adapter<Any>(type)
        return Converter<ResponseBody, Any?> { body ->
            body.use {
                var code: Int? = null
                var msg: String? = null
                var data: Any? = null
                try {
                    val reader = JsonReader.of(it.source())
                    reader.beginObject()
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "code" -> code = reader.nextInt()
                            "msg" -> msg = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()
                            "data" -> if (code == null || code == CODE_SUCCESS) data = dataAdapter.fromJson(reader) else reader.skipValue()
                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()
                } catch (e: JsonDataException) {
                    // A wrong JSON shape, such as a non-number code, becomes a data-parse
                    // RetrofitException; other IO errors pass through unchanged.
                    throw RetrofitExceptionFactory.dataParseError(e)
                }
                // A missing code is reported as 0, so {"msg":"x"} throws a server error with 0 and
                // "x". Code 200 without data returns null.
                if (code != CODE_SUCCESS) throw RetrofitExceptionFactory.serverError(CommonResponse(code ?: 0, msg))
                data
            }
        }
    }
}
