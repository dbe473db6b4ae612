/*
 * Gson model nesting a "session" object that carries a session id and a user name. Those two JSON
 * keys are camelCase, unlike the snake_case keys of the other models, so the annotations must keep
 * that spelling.
 */
package com.telbetia.streaming.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Identity {

    @SerializedName("session")
    @Expose
    private Session session;

    public Session getSession() {
        return session;
    }

    public static class Session {

        @SerializedName("sessionId")
        @Expose
        private String sessionId;
        @SerializedName("userName")
        @Expose
        private String userName;

        public String getSessionId() {
            return sessionId;
        }

        public String getUserName() {
            return userName;
        }
    }

}
