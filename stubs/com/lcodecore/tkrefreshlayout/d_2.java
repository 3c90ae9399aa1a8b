// Stands in for TwinklingRefreshLayout's end-of-animation callback under its obfuscated name: a is onAnimEnd.
package com.lcodecore.tkrefreshlayout;

public interface d_2 {
    void a();
}
