/*
 * Converts an org.json object tree into plain Kotlin maps and lists by walking it recursively, so
 * nested objects become maps and arrays become lists at every depth.
 */
package com.miritro.apiservices

import org.json.JSONArray
import org.json.JSONObject

class ConvertJsonToMap {

    // Json To Map Input

    fun jsonToMap(json: JSONObject): Map<String, Any> {
        // This empty map is returned when the sentinel check fails.
        var retMap: Map<String, Any> = HashMap()

        if (json !== JSONObject.NULL) {
            retMap = toMap(json)
        }
        return retMap
    }

    // Json To Map Input

    fun jsonToMapManish(json: JSONObject): Map<String, Any> {
        var retMap: Map<String, Any> = HashMap()
        retMap = toMap(json)
        return retMap
    }


     /**
      * Keys go into a HashMap, so their order is not kept. Values other than arrays and objects,
      * JSONObject.NULL included, are stored as they are; for example {a:[1,{b:2}]} gives a -> [1,
      * {b=2}].
      */
     fun toMap(`object`: JSONObject): Map<String, Any> {
        val map = HashMap<String, Any>()

        val keysItr = `object`.keys()
        while (keysItr.hasNext()) {
            val key = keysItr.next()
            var value = `object`.get(key)

            if (value is JSONArray) {
                value = toList(value)
            } else if (value is JSONObject) {
                value = toMap(value)
            }
            map[key] = value
        }
        return map
    }




    /**
     * Walks the indices in order, so list positions match the array.
     */
    fun toList(array: JSONArray): List<Any> {
        val list: ArrayList<Any> = ArrayList<Any>()
        for (i in 0 until array.length()) {
            var value = array.get(i)
            if (value is JSONArray) {
                value = toList(value)
            } else if (value is JSONObject) {
                value = toMap(value)
            }
            list.add(value)
        }
        return list
    }

}
