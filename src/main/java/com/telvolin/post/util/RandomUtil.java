/*
 * Bounded integers from one shared java.util.Random.
 */
package com.telvolin.post.util;

import java.util.Random;

/**
 * Random numbers for temporary file names.
 */
public class RandomUtil {
    private static final Random random = new Random();

    /**
     * A number from min to max, both included.
     */
    public static int getNum(int min, int max) {
        // nextInt gives 0 to max - min, shifted by min, so getNum(1, 6) yields 1 to 6; with max
        // below min the bound is zero or negative and nextInt throws.
        return min + random.nextInt(max - min + 1);
    }
}
