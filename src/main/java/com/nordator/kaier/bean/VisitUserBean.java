package com.nordator.kaier.bean;

/** The visiting user of a visit. */
public class VisitUserBean {

}
