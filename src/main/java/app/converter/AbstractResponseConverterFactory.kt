/*
 * Wraps whichever response-body converter Retrofit finds after this factory, and returns null
 * instead of calling it when a body's length is exactly zero.
 */
package app.converter

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Put before the JSON converter: an empty response body becomes null instead of a parse error;
 * any other body goes to the next converter.
 */
open class AbstractResponseConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val delegate = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
        // A length of -1 means the length is unknown, so such a body still goes to the delegate
        // even when it turns out to be empty.
        return Converter<ResponseBody, Any?> { body -> if (body.contentLength() == 0L) null else delegate.convert(body) }
    }
}
