// Stand-in for the intercom SDK's CallReportStatus: how an ended call went: Success once answered,
// Declined when hung up while ringing.
package com.ixvoLio.service;

public enum CallReportStatus {
    Success, Declined
}
