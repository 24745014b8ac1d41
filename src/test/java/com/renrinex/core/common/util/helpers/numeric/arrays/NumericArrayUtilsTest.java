/*
 * Checks NumericArrayUtils on small inputs: sumWhileLoop adds {1, 2, 3} to 6, sumWithTryCatch maps
 * a null array to -999, isPalindromeIgnoreCase accepts "Abba" but rejects "abc" and the empty
 * string, and reverseString turns "abc" into "cba".
 */
package com.renrinex.core.common.util.helpers.numeric.arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NumericArrayUtilsTest {
    private final NumericArrayUtils utils = new NumericArrayUtils();

    @Test
    public void sumsPalindromesReversalsAndBounds() {
        assertEquals(6, utils.sumWhileLoop(new int[] {1, 2, 3}));
        assertEquals(-999, utils.sumWithTryCatch(null));
        assertTrue(utils.isPalindromeIgnoreCase("Abba"));
        assertFalse(utils.isPalindromeIgnoreCase("abc"));
        assertFalse(utils.isPalindromeIgnoreCase(""));
        assertEquals("cba", utils.reverseString("abc"));
        assertFalse(utils.isPrimeFromBound(76859));
        assertTrue(utils.isPrimeFromBound(76860));
    }
}
