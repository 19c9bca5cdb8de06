/*
 * Wraps a value for chained lookups through JSON-shaped data using fastjson. Each step serializes
 * the current object to JSON text, parses it back as a JSONObject or a list of them, and returns a
 * new wrapper. The constructor chosen by the result's static type decides which field holds it.
 * Lookup steps also overwrite this instance's object, so the wrapper a chain started from changes
 * too.
 */
package com.eltavel.sdk.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates the getters and setters, which is how callers read the field a chain ended in.
 */
@Data
public class JsonUtils {

    private Object object;

    private JSONObject json;

    private List<JSONObject> list;

    private String concatValues;

    public JsonUtils(){}
    public JsonUtils(Object object) {
        this.object = object;
    }

    public JsonUtils(JSONObject jsonObject) {
        this.json = jsonObject;
    }


    public JsonUtils(List<JSONObject> list) {
        this.list = list;
    }

    public static JsonUtils create(Object object) {
        return new JsonUtils(object);
    }

    public JsonUtils(String concatValues) {
        this.concatValues = concatValues;
    }
    public JsonUtils getObjectValue(String key) {
        JSONObject json = JSONObject.parseObject(JSONObject.toJSONString(object), JSONObject.class);
        this.object = json.get(key);
        return new JsonUtils(this.object);
    }

    public  JsonUtils getArrayValue(String key, String sourceKey, String equlesValue) {
        List<JSONObject> array = JSONArray.parseArray(JSONObject.toJSONString(this.object), JSONObject.class);
        for (JSONObject json : array) {
            // Picks the first element whose sourceKey value, as text, equals equlesValue; an
            // element without sourceKey throws NullPointerException.
            if (json.get(sourceKey).toString().equals(equlesValue)) {
                this.object = json.get(key);
                return new JsonUtils(this.object);
            }

        }
        // With no match, the returned wrapper holds the unchanged array.
        return new JsonUtils(this.object);
    }


    public   JsonUtils getArrayValue() {
        List<JSONObject> array = JSONArray.parseArray(JSONObject.toJSONString(this.object), JSONObject.class);
        return new JsonUtils(array);
    }

    public   JsonUtils concatArrayValue(String key) {
        StringBuilder sb = new StringBuilder();
        List<JSONObject> array = JSONArray.parseArray(JSONObject.toJSONString(this.object), JSONObject.class);
        for (JSONObject json : array) {
            // Values "a" and "b" give "a,b"; an empty array gives "".
            sb.append(json.get(key).toString()).append(",");
        }
        // drop the trailing separator
        if (sb.length() > 0) {
            sb = sb.deleteCharAt(sb.length() - 1);
        }
        // The String constructor stores this in concatValues, not object, so read it with
        // getConcatValues.
        return new JsonUtils(sb.toString());
    }

    public JsonUtils toJsonObject() {
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(this.object));
        return new JsonUtils(jsonObject);
    }

}
