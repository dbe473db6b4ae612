/*
 * Holds a map of string keys to MetaData values; it stays null until setDetail runs.
 */
package com.telbetia.streaming.data.network.model;

import java.util.Map;

public class MetaDataWrapper {

    private Map<String, MetaData> detail = null;

    public Map<String, MetaData> getDetail() {
        return detail;
    }

    public void setDetail(Map<String, MetaData> detail) {
        this.detail = detail;
    }

}
