// Stands in for in-app messaging's generated protobuf FetchEligibleCampaignsResponse.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

public final class FetchEligibleCampaignsResponse {
}
