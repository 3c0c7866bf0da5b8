// Stand-in for codbking PickTime (not served): which fields the date dialog lets the user pick.
package com.codbking.widget.bean;

public enum DateType {
    /** year, month, day, hour and minute */
    TYPE_ALL
}
