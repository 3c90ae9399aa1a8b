/*
 * Converts between Java objects, JSON text and flat string maps using Gson. objectToMap serializes
 * an object to text and passes it to jsonStringToMap. That parses the text into a JsonObject, and
 * jsonToMap turns each top-level entry into a string pair, removing every double quote from keys
 * and values.
 */
package com.kotlin.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * json相关的工具类
 */
public class JsonUtils {
    /**
     * 将Json 字符串转换为Json 对象
     *
     * @return Json 对象
     */
    public static JsonObject parseJsonObject(String json) {
        JsonParser parser = new JsonParser();
        // getAsJsonObject throws if the parsed text is not a JSON object, so a top-level array or
        // primitive fails here.
        return parser.parse(json).getAsJsonObject();
    }

    /**
     * 将Java bean对象转换为Json 字符串
     *
     * @return json 字符串
     */
    public static String toJson(Object object) {
        if (object == null) {
            return null;
        }

        Gson gson = new Gson();
        return gson.toJson(object);
    }

    /**
     * 把json转为map
     */
    public static Map<String, String> jsonToMap(JsonObject jsonObj) {
        Map<String, String> map = new HashMap<String, String>();
        Iterator<Map.Entry<String, JsonElement>> iter = jsonObj.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, JsonElement> entry = iter.next();
            String key = entry.getKey();
            // Keys are stripped of all quote characters, not just the surrounding ones.
            String key1 = key.replace("\"", "");
            Object value = entry.getValue();
            // Values that StringUtils reports as empty are left out.
            if (value != null && !StringUtils.isEmpty(value.toString())) {
                // Nested values keep their JSON text minus quotes, so {"a":1} is stored as {a:1};
                // a string value "x" becomes x.
                map.put(key1, value.toString().replace("\"", ""));
            }
        }

        return map;
    }

    /**
     * 把对象转为map
     *
     * @param obj 对象
     */
    public static Map<String, String> objectToMap(Object obj) {
        String jsonString = new Gson().toJson(obj);
        return jsonStringToMap(jsonString);
    }

    /**
     * json字符转为map
     */
    public static Map<String, String> jsonStringToMap(String jsonString) {
        return jsonToMap(parseJsonObject(jsonString));
    }
}
