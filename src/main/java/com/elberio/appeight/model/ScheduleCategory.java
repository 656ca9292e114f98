/*
 * Gson model for a schedule category with an id, title and description, plus filter and alert id
 * lists that are read from JSON but have no getters.
 */
package com.elberio.appeight.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleCategory {

    /**
     * id is a boxed Integer, so it is null rather than 0 when the key is absent.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("desc")
    @Expose
    private String desc;

    @SerializedName("filters")
    @Expose
    private List<Integer> filters = null;

    @SerializedName("alerts_in_filter")
    @Expose
    private List<Integer> alertsInFilter = null;

    public String getDesc() {

        return desc;
    }

    public Integer getId() {

        return id;
    }

    public String getTitle() {

        return title;
    }
}
