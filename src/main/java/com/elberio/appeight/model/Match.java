package com.elberio.appeight.model;

import java.util.List;

/**
 * One fixture entry. Dates are kept as raw strings without parsing, and country and srsCategory
 * have no getter.
 */
public class Match {

    @d.e.d.a.c_2("desc")
    @d.e.d.a.a_2
    private String desc;

    @d.e.d.a.c_2("dt")
    @d.e.d.a.a_2
    private String date;

    @d.e.d.a.c_2("mnth_yr")
    @d.e.d.a.a_2
    private String monthYear;

    @d.e.d.a.c_2("seriesid")
    @d.e.d.a.a_2
    private String seriesId;

    @d.e.d.a.c_2("strtdt")
    @d.e.d.a.a_2
    private String startDate;

    @d.e.d.a.c_2("vnu")
    @d.e.d.a.a_2
    private String venue;

    @d.e.d.a.c_2("country")
    @d.e.d.a.a_2
    private List<Integer> country = null;

    @d.e.d.a.c_2("srs_category")
    @d.e.d.a.a_2
    private List<Integer> srsCategory = null;

    public String getDesc() {

        return desc;
    }

    public String getDate() {

        return date;
    }

    public String getMonthYear() {

        return monthYear;
    }

    public String getSeriesId() {

        return seriesId;
    }

    public String getStartDate() {

        return startDate;
    }

    public String getVenue() {

        return venue;
    }
}
