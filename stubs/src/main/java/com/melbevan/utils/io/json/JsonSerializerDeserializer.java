package com.melbevan.utils.io.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.melbevan.utils.io.SerializerDeserializer;

import java.io.IOException;

/**
 * Replacement for the host's JSON serializer (not in this code base): hands on to Gson, which
 * writes an object's fields, private ones too, without getters.
 */
public class JsonSerializerDeserializer implements SerializerDeserializer {

    private final Gson gson;

    public JsonSerializerDeserializer(boolean prettyPrint, boolean serializeNulls) {
        GsonBuilder builder = new GsonBuilder();
        if (prettyPrint) {
            builder.setPrettyPrinting();
        }
        if (serializeNulls) {
            builder.serializeNulls();
        }
        gson = builder.create();
    }

    @Override
    public String writeValueAsString(Object value) throws IOException {
        try {
            return gson.toJson(value);
        } catch (JsonParseException e) {
            throw new IOException(e);
        }
    }

    @Override
    public <T> T readValue(String text, Class<T> type) throws IOException {
        try {
            return gson.fromJson(text, type);
        } catch (JsonParseException e) {
            throw new IOException(e);
        }
    }
}
