// Stand-in for the intercom SDK's Direction: who placed a call.
package com.ixvoLio.util;

public enum Direction {
    Incoming, Outgoing
}
