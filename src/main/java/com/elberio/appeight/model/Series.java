package com.elberio.appeight.model;

import java.util.List;

/**
 * count is kept as a String, so callers must parse it if they need a number. srsCategory may be
 * null.
 */
public class Series {

    @d.e.d.a.c_2("id")
    @d.e.d.a.a_2
    private String id;

    @d.e.d.a.c_2("name")
    @d.e.d.a.a_2
    private String name;

    @d.e.d.a.c_2("count")
    @d.e.d.a.a_2
    private String count;

    @d.e.d.a.c_2("srs_category")
    @d.e.d.a.a_2
    private List<Integer> srsCategory = null;

    public String getCount() {

        return count;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getSrsCategory() {

        return srsCategory;
    }
}
