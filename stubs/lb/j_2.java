// Stands in for in-app messaging's generated protobuf FetchEligibleCampaignsResponse (obfuscated name).
package lb;

public final class j_2 {
}
