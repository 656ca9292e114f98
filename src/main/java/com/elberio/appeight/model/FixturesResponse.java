package com.elberio.appeight.model;

import java.util.List;

/**
 * The list fields start as null and stay null unless they are set, so callers of the getters must
 * handle null. country and filterDesc have no getter.
 */
public class FixturesResponse {

    @d.e.d.a.c_2("matches")
    @d.e.d.a.a_2
    private List<Match> matches = null;

    @d.e.d.a.c_2("country")
    @d.e.d.a.a_2
    private List<Object> country = null;

    @d.e.d.a.c_2("series")
    @d.e.d.a.a_2
    private List<Series> series = null;

    @d.e.d.a.c_2("schedule_category")
    @d.e.d.a.a_2
    private List<ScheduleCategory> scheduleCategory = null;

    @d.e.d.a.c_2("filter_desc")
    @d.e.d.a.a_2
    private List<Object> filterDesc = null;

    public List<Match> getMatches() {

        return matches;
    }

    public List<ScheduleCategory> getScheduleCategory() {

        return scheduleCategory;
    }

    public List<Series> getSeries() {

        return series;
    }
}
