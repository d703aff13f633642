/*
 * Gson wrapper for the director message response: a status string and the list of key-value
 * entries, which is null when the JSON omits result.
 */
package com.sydezo.academy.Models;

import java.util.List;

/**
 * The portal's answer to the director message call.
 */
public class Director_Message_Model {
    private String status;
    private List<Director_Response> result;

    public String getStatus() {
        return status;
    }

    public List<Director_Response> getResult() {
        return result;
    }
}
