package com.telbetia.streaming.flow.utility;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbetia.streaming.data.Parameter;

/**
 * Turns the server's error body ({"status": "error", "message": "..."}) into its message. A body
 * that it cannot read gives a plain message.
 */
public class ErrorResponseUtil {

    public String getErrorResponse(String errorBody) {
        try {
            JsonObject error = new JsonParser().parse(errorBody).getAsJsonObject();
            return error.get(Parameter.MESSAGE).getAsString();
        } catch (RuntimeException e) {
            return "Something went wrong. Please try again.";
        }
    }
}
