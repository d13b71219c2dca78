/*
 * Reads and writes Post, a wrapper holding one PostData under the "data" key, and passes the inner
 * object to the PostData adapter obtained from Moshi. fromJson records in mask0 whether "data"
 * appeared. It then builds Post either directly or through the cached reflective defaults
 * constructor. toJson always writes the "data" key.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Post>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullablePostDataAdapter: JsonAdapter<PostData?> = moshi.adapter<PostData?>(PostData::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<Post>? = null

    /**
     * Capacity 26 is the length of "GeneratedJsonAdapter(Post)": 21 + 4 + 1.
     */
    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Post").append(')')
        }

    override fun fromJson(reader: JsonReader): Post {
        val result: Post
        reader.beginObject()
        var mask0 = -1
        var data: PostData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Even a JSON null clears bit 0, so an explicit null is kept rather than
                    // replaced by Post's default.
                    data = nullablePostDataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // 0x0000_0001.inv() is -2, meaning bit 0 is clear and all other bits are set, which holds
        // only when "data" was read. An empty object {} leaves mask0 at -1 and takes the
        // reflective path, so data gets Post's default.
        if (mask0 == 0x0000_0001.inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            result = Post(data = data as PostData?)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Post> = this@PostJsonAdapter.constructorRef ?:
                    Post::class.java.getDeclaredConstructor(PostData::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this@PostJsonAdapter.constructorRef = it
                    }
            result = localConstructor.newInstance(data, mask0, /* DefaultConstructorMarker */ null)
        }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: Post?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullablePostDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
