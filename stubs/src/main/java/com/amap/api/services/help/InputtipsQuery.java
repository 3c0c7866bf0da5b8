// Stand-in for AMap Search SDK's InputtipsQuery (served SDK replaced, see Inputtips).
package com.amap.api.services.help;

public class InputtipsQuery {
    final String keyword, city;
    private boolean cityLimit;

    /** city: a city's name or area code (a district's code stands for its city), or null for all. */
    public InputtipsQuery(String keyword, String city) { this.keyword = keyword; this.city = city; }

    /** Whether only places in the city are suggested. */
    public boolean getCityLimit() { return cityLimit; }

    public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
}
