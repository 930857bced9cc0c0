/*
 * Linear congruential generator on a static seed. bb_Rnd keeps 30 bits and scales them to about 0
 * to 1, and the other methods scale and shift that value.
 */
package com.pelveno;

class bb_random {
    static int bb_Seed;

    public static float bb_Rnd() {
        bb_Seed = bb_Seed * 1664525 + 1013904223;
        return ((float) (1073741823 & (bb_Seed / 4))) / 1.07374182E9f;
    }

    public static float bb_Rnd2(float low, float high) {
        return bb_Rnd3(high - low) + low;
    }

    public static float bb_Rnd3(float range) {
        return bb_Rnd() * range;
    }
}
