/*
 * Formats a byte count as a two-decimal string in the largest binary unit whose value is above
 * one.
 */
package com.velnelia.android.vpn;

import java.text.DecimalFormat;

public final class ConnectionTools {

    public static String bytesToSize(long rawBytes) {
        double bytes = rawBytes;
        double kb = bytes / 1024;
        double mb = kb / 1024;
        double gb = mb / 1024;
        double tb = gb / 1024;
        DecimalFormat format = new DecimalFormat("0.00");
        // Each unit is 1024 of the one below, and the test is strictly greater than one: 1024
        // gives kb exactly 1 and prints "1024.00 B", while 1536 prints "1.50 KB".
        if (tb > 1) return format.format(tb).concat(" TB");
        if (gb > 1) return format.format(gb).concat(" GB");
        if (mb > 1) return format.format(mb).concat(" MB");
        if (kb > 1) return format.format(kb).concat(" KB");
        return format.format(bytes).concat(" B");
    }
}
