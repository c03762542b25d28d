package com.melbevan.utils.io;

import java.io.IOException;

/**
 * Stand-in for the host's serializer interface (not in this code base).
 */
public interface SerializerDeserializer {

    String writeValueAsString(Object value) throws IOException;

    <T> T readValue(String text, Class<T> type) throws IOException;
}
