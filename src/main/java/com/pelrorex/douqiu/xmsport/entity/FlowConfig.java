package com.pelrorex.douqiu.xmsport.entity;

/**
 * Traffic-monitoring settings of the support service.
 */
public class FlowConfig {
    /** Whether live-source bandwidth is reported. */
    public boolean clientLiveSourceBandwidthReportOpen;
    /** Minutes between bandwidth reports. */
    public int clientLiveSourceBandwidthReportNaturalMinutes;
    /** 1 to show anchors' fan counts. */
    public int anchorFansCountShow;
}
