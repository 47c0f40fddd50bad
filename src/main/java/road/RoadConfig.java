/*
 * Value object for a road request: way points, interest points, meanUrl, a RoadStyle and a road
 * id. Only meanUrl is null-checked at construction, yet hashCode calls hashCode on wayPoints,
 * roadOption and roadId directly, so those three must also be non-null before hashing.
 */
package road;

import kotlin.jvm.internal.Intrinsics;

import hashing.ListHash;

import app.support.Strings;

import util.HashUtil;

import java.util.List;

public final class RoadConfig {
    public final String roadId;
    public final RoadStyle roadOption;
    public final List wayPoints;
    public final String meanUrl;
    public final List interestPoints;

    public RoadConfig(List wayPoints, List interestPoints, String meanUrl, RoadStyle roadOption, String roadId) {
        Intrinsics.checkNotNullParameter(meanUrl, "meanUrl");
        this.wayPoints = wayPoints;
        this.interestPoints = interestPoints;
        this.meanUrl = meanUrl;
        this.roadOption = roadOption;
        this.roadId = roadId;
    }

    @Override
public final boolean equals(Object other) {
        // Fields are compared in constructor order, each through Intrinsics.areEqual, which
        // accepts null on either side.
        if (this == other) return true;
        if (!(other instanceof RoadConfig)) return false;
        RoadConfig o = (RoadConfig) other;
        if (!Intrinsics.areEqual(this.wayPoints, o.wayPoints)) return false;
        if (!Intrinsics.areEqual(this.interestPoints, o.interestPoints)) return false;
        if (!Intrinsics.areEqual(this.meanUrl, o.meanUrl)) return false;
        if (!Intrinsics.areEqual(this.roadOption, o.roadOption)) return false;
        if (!Intrinsics.areEqual(this.roadId, o.roadId)) return false;
        return true;
    }

@Override
public final int hashCode() {
        // Each field is folded in with multiplier 31; roadId is added last, without a further
        // multiply.
        int result = this.wayPoints.hashCode() * 31;
        result = ListHash.mixList(this.interestPoints, result, 31);
        result = HashUtil.mixString(this.meanUrl, result, 31);
        result = (this.roadOption.hashCode() + result) * 31;
        return this.roadId.hashCode() + result;
    }

@Override
public final String toString() {
        // The label written for roadId is "roadID="; appendTwoStrings receives the id and the
        // closing parenthesis.
        return Strings.appendTwoStrings(new StringBuilder("RoadConfig(wayPoints=").append(this.wayPoints).append(", interestPoints=").append(this.interestPoints)
                .append(", meanUrl=").append(this.meanUrl).append(", roadOption=").append(this.roadOption).append(", roadID="), this.roadId, ")");
    }
}
