// Stand-in for the Adjust SDK (AdjustEvent), written for this project's build; it is not the real
// SDK. An event (its token and optional revenue) for Adjust.trackEvent.
package com.adjust.sdk;

public final class AdjustEvent {
    private final String eventToken;
    private double revenue;
    private String currency;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }
}
