/*
 * Wraps ViewTrack database entities under the JSON key "events" so Gson handles them as one
 * object; the list stays null until set.
 */
package com.telbetia.streaming.data.network.model;

import com.telbetia.streaming.data.database.entity.ViewTrack;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewTrackEvent {

    @SerializedName("events")
    @Expose
    private List<ViewTrack> events = null;

    public List<ViewTrack> getEvents() {
        return events;
    }

    public void setEvents(List<ViewTrack> events) {
        this.events = events;
    }

}
