/*
 * Converts between JSON text, Gson trees, maps and objects, using Gson or org.json depending on
 * the method. Nothing is shared: each call builds its own Gson, JsonParser or JSONObject. Failure
 * handling differs: the org.json lookups and the Gson fromJson variants catch and return null or
 * false, while the tree and map conversions let parse and shape exceptions propagate.
 */
package com.kotlin.base.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.internal.LinkedHashTreeMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * json工具类2
 */
public class JsonUtils2 {




    public static <T> JsonArray toJsonArray(Object object) {

        // The object must serialize to a JSON array, such as a List, or getAsJsonArray throws
        // IllegalStateException.
        return new Gson().toJsonTree(object,
                new TypeToken<List<T>>() {
                }.getType()).getAsJsonArray();
    }


    public static Object getJsonValue(String jsonStr, String... keys) {

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // One key reads a top-level value. With two or more keys, only keys[0] and keys[1] are
            // used, and keys[0] must name a nested object. A missing key or malformed JSON prints
            // the error and returns null.
            if (keys.length == 1) {
                return jsonObject.get(keys[0]);
            } else {
                return jsonObject.getJSONObject(keys[0]).get(keys[1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 验证结果是否报错
     */
    public static boolean isSuccess(String content) {

        try {
            JSONObject seekBarData = new JSONObject(content);
            // Expects {"data":{"is_success":...}}; a missing data object, a missing field or a
            // non-boolean value returns false.
            return seekBarData.getJSONObject("data").getBoolean("is_success");
        } catch (JSONException e) {

            e.printStackTrace();
        }

        return false;
    }

    /**
     * 将json格式的字符串转成map的形式
     */
    @SuppressWarnings({"unchecked"})
    public static Map<String, String> jsonToStringMap(String json) {

        if (json == null) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(json)
                .getAsJsonObject();
        Map<String, String> valueMap = new HashMap<String, String>();

        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {

            // getAsString turns primitives into their text, so 1 becomes "1"; a nested object or a
            // JSON null throws. HashMap drops the key order.
            valueMap.put(entry.getKey(), entry.getValue().getAsString()
                    .toString());
        }

        return valueMap;
    }


    public static Map<String, Map<String, String>> jsonToNestedMap(String json) {

        if (json == null) {
            return null;
        }

        JsonObject jsonObject = new JsonParser().parse(json)
                .getAsJsonObject();
        Map<String, Map<String, String>> valueMap = new HashMap<String, Map<String, String>>();

        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            // Each value is reserialized and parsed again as a flat map, so {"a":{"x":1}} yields
            // {a={x="1"}}. Every top-level value must be an object of primitives.
            valueMap.put(entry.getKey(),
                    jsonToStringMap(entry.getValue().toString()));
        }

        return valueMap;
    }


    /**
     * Convert a json string to a Linked Map object.
     *
     * @param jsonData The json data.
     * @return The result map with order.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, String> jsonToLinkedMap(String jsonData) {
        Gson gson = new GsonBuilder().create();
        // LinkedHashTreeMap keeps insertion order, so iteration follows the key order in the JSON;
        // malformed input throws.
        Type type = new TypeToken<LinkedHashTreeMap<String, String>>() {
        }.getType();
        Map<String, String> data = (Map<String, String>) gson.fromJson(jsonData, type);
        return data;
    }


    public static Object fromJsonOrNull(String json, Type type) {

        Object result = null;
        Gson gson = new GsonBuilder().create();
        try {
            // Any exception yields null.
            result = gson.fromJson(json, type);
        } catch (Exception e) {
            e.toString();
        }

        return result;
    }

    /**
     * Parses the json data into the given type.
     *
     * @param json
     *            The json data.
     * @param type
     *            The type of json.
     * @return The parsed result, or null if the data is null or cannot be parsed.
     */
    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String json, Type type) {
        // T is unchecked here. A result that does not match the caller's T fails with
        // ClassCastException only where the caller uses it.
        if (json == null) {
            return null;
        }
        Gson gson = new GsonBuilder().create();
        T result = null;
        try {
            result = gson.fromJson(json, type);
        } catch (Exception e) {
            e.toString();
        }

        return result;
    }

    /** fromJson for a class, the type that callers infer from it. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        // The cast selects the Type overload rather than calling this method again.
        return fromJson(json, (Type) clazz);
    }


    /**
     * Make map as JSON map, and return its string.
     *
     * @param map The map.
     * @return The JSON string.
     */
    public static String mapToJsonString(Map<String, String> map) {

        JSONObject jsonObject = new JSONObject(map);

        return jsonObject.toString();
    }


    public static String toPrettyJson(Map<String, String> map) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();

        return gson.toJson(map);
    }


    public static String toJson(Object object) {
        Gson gson = new Gson();
        // Gson omits null fields by default.
        return gson.toJson(object);
    }


    public static Object getJsonOpt(String jsonStr, String... keys) {

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (keys.length == 1) {
                // Unlike getJsonValue, a missing final key returns null from opt; keys[0] must
                // still name a nested object.
                return jsonObject.opt(keys[0]);
            } else {
                return jsonObject.getJSONObject(keys[0]).opt(keys[1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static JsonArray parseJsonTree(String info) {
        JsonParser parser = new JsonParser();

        // Throws when the text is not a JSON array.
        return parser.parse(info).getAsJsonArray();
    }


    public static JsonObject toJsonObject(Object object) {
        Gson gson = new Gson();
        // Throws IllegalStateException when the object does not serialize to a JSON object.
        return gson.toJsonTree(object).getAsJsonObject();
    }

    /**
     * Wrap a map by '[' and ']'.
     */
    public static String wrapMapAsJsonArray(Map<String, String> map) {

        // {"k":"v"} becomes [{"k":"v"}].
        String result = "[";
        result += mapToJsonString(map);
        result += "]";

        return result;
    }

}
