/*
 * A key and value pair, both strings filled by Gson and null when absent.
 */
package com.sydezo.academy.Models;

/**
 * One entry of the director's message.
 */
public class Director_Response {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
