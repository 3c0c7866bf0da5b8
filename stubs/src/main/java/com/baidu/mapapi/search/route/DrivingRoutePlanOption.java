// Stand-in for Baidu Map SDK's DrivingRoutePlanOption (not served).
package com.baidu.mapapi.search.route;

import java.util.ArrayList;
import java.util.List;

public class DrivingRoutePlanOption {
    PlanNode from, to;
    List<PlanNode> passBy = new ArrayList<>();

    public DrivingRoutePlanOption from(PlanNode node) { from = node; return this; }

    public DrivingRoutePlanOption to(PlanNode node) { to = node; return this; }

    public DrivingRoutePlanOption passBy(List<PlanNode> nodes) { passBy = nodes == null ? new ArrayList<>() : nodes; return this; }
}
