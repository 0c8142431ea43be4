package com.brilavo.smarthome.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a JSON null where a String is expected as "", so non-null String fields of the DTOs stay
 * non-null. Other types are left to Gson.
 */
class NullStringToEmptyAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null lets Gson choose its own adapter, so only fields typed exactly String are
        // affected.
        if (type.rawType != String::class.java) {
            return null
        }
        @Suppress("UNCHECKED_CAST")
        return StringNullAdapter() as TypeAdapter<T>
    }

    private class StringNullAdapter : TypeAdapter<String>() {
        override fun read(reader: JsonReader): String {
            if (reader.peek() == JsonToken.NULL) {
                // The null token must be consumed, or the reader stays on it and the next read
                // fails.
                reader.nextNull()
                return ""
            }
            return reader.nextString()
        }

        override fun write(writer: JsonWriter, value: String?) {
            // Writing keeps null as JSON null; only reading maps it to "".
            writer.value(value)
        }
    }
}
