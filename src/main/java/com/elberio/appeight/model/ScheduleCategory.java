package com.elberio.appeight.model;

import java.util.List;

/**
 * Category data. id is an Integer and can therefore be null. The two filter lists have no getter.
 */
public class ScheduleCategory {

    @d.e.d.a.c_2("id")
    @d.e.d.a.a_2
    private Integer id;

    @d.e.d.a.c_2("title")
    @d.e.d.a.a_2
    private String title;

    @d.e.d.a.c_2("desc")
    @d.e.d.a.a_2
    private String desc;

    @d.e.d.a.c_2("filters")
    @d.e.d.a.a_2
    private List<Integer> filters = null;

    @d.e.d.a.c_2("alerts_in_filter")
    @d.e.d.a.a_2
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
