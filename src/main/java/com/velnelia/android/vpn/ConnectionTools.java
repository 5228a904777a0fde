package com.velnelia.android.vpn;

import java.text.DecimalFormat;

public final class ConnectionTools {

    /**
     * Picks the largest unit strictly above 1, so 1536 gives "1.50 KB" but exactly 1024 gives
     * "1024.00 B".
     */
    public static String bytesToSize(long rawBytes) {
        double s = rawBytes;
        double kb = s / 1024;
        double mb = kb / 1024;
        double gb = mb / 1024;
        double tb = gb / 1024;
        // Decimal separator follows the default locale.
        DecimalFormat d = new DecimalFormat("0.00");
        if (tb > 1) return d.format(tb).concat(" TB");
        if (gb > 1) return d.format(gb).concat(" GB");
        if (mb > 1) return d.format(mb).concat(" MB");
        if (kb > 1) return d.format(kb).concat(" KB");
        return d.format(s).concat(" B");
    }
}
