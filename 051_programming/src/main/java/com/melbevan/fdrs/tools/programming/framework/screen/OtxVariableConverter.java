/*
 * Converts plain Java objects into OTX Structure values, and back, through a JSON round trip.
 * convertToMap serializes an object, reads the JSON back as a Map, then rewrites its values in
 * place by recursing into nested maps and lists. convertToStructure and convertToStructureList
 * wrap that result. convertToObject does the reverse by serializing a Structure and reading it
 * into a target class.
 */
package com.melbevan.fdrs.tools.programming.framework.screen;

import com.melbevan.etis.runtime.apps.otx.utils.types.core.ListWrapper;
import com.melbevan.etis.runtime.apps.otx.utils.types.datatype.Structure;
import com.melbevan.etis.runtime.utils.io.ByteCollection;
import com.melbevan.utils.Base64;
import com.melbevan.utils.io.SerializerDeserializer;
import com.melbevan.utils.io.json.JsonSerializerDeserializer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class OtxVariableConverter {

    private static final SerializerDeserializer SERIALIZER_DESERIALIZER = new JsonSerializerDeserializer(false, false);

    private OtxVariableConverter() {
    }

    public static ListWrapper<Structure> convertToStructureList(List<?> list) throws IOException {
        List<Structure> structureList = new ArrayList<>();
        // Elements are converted in order; an IOException from any one of them ends the whole
        // call.
        for (Object obj : list) {
            structureList.add(convertToStructure(obj));
        }
        return new ListWrapper<>(structureList);
    }

    public static Structure convertToStructure(Object object) throws IOException {
        Map<String, Object> map = convertToMap(object);
        return new Structure(map, map);
    }

    public static Map<String, Object> convertToMap(Object obj) throws IOException {
        String s = SERIALIZER_DESERIALIZER.writeValueAsString(obj);
        Map map = SERIALIZER_DESERIALIZER.readValue(s, Map.class);
        //noinspection unchecked
        convertValuesToStructure(map);
        //noinspection unchecked
        return (Map<String, Object>) map;
    }

    /**
     * Only the values of existing keys are replaced; no key is added or removed.
     */
    private static void convertValuesToStructure(Map<String, Object> map) throws IOException {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Map) {
                //noinspection unchecked
                Map<String, Object> valueMap = (Map<String, Object>) value;
                // Inner maps are rewritten before they are wrapped, so nested maps at any depth
                // end up as Structure values.
                convertValuesToStructure(valueMap);
                Structure structure = new Structure(valueMap, valueMap);
                //noinspection unchecked
                map.put(entry.getKey(), structure);
            } else if (value instanceof List) {
                try {
                    //noinspection unchecked
                    ListWrapper<Structure> structureList = convertToStructureList((List) value);
                    //noinspection unchecked
                    map.put(entry.getKey(), structureList);
                } catch (IOException e) {
                    //noinspection unchecked
                    map.put(entry.getKey(), new ListWrapper<>((List<Object>) value));
                }
            } else if (value instanceof String) {
                String valueString = (String) value;
                // Only strings with this exact prefix change: the text after it is Base64-decoded
                // into a byte collection, and any other string stays as it is.
                if (valueString.startsWith("base64:")) {
                    // replaceFirst takes a regex, but this prefix has no special characters, so
                    // only the leading prefix is removed.
                    String base64Value = valueString.replaceFirst("base64:", "");
                    byte[] bytes = Base64.decode(base64Value.getBytes(StandardCharsets.UTF_8));
                    map.put(entry.getKey(), ByteCollection.createWrap(bytes));
                }
            } else if (value instanceof Double) { // doubles are stored as floats
                // Narrowing to float keeps about seven significant digits, so 0.1 becomes the
                // nearest float, and values beyond float range become infinite.
                map.put(entry.getKey(), new Float((Double) value));
            }
        }
    }

    public static <T> T convertToObject(Structure structure, java.lang.Class<T> targetClass) throws IOException {
        String structureAsString = SERIALIZER_DESERIALIZER.writeValueAsString(structure);
        return SERIALIZER_DESERIALIZER.readValue(structureAsString, targetClass);
    }
}
