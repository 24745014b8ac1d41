/*
 * Checks NumericStringUtils on small inputs: summing {1, 2, 3} gives 6, a null array makes
 * sumWithTryCatch1 return -999 instead of throwing, isPalindromeLower1 ignores case and rejects
 * null, and reverseString1 turns "abc" into "cba".
 */
package com.fendenia.tormerio.kikhc.muacxjrm7urhru.vaj8qf.r3jkdmqtf0lhgxxu56.pkg27;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NumericStringUtilsTest {
    private final NumericStringUtils utils = new NumericStringUtils();

    @Test
    public void sumsPalindromesReversalsAndBounds() {
        assertEquals(6, utils.sumForLoop1(new int[] {1, 2, 3}));
        assertEquals(-999, utils.sumWithTryCatch1(null));
        assertTrue(utils.isPalindromeLower1("Aba"));
        assertFalse(utils.isPalindromeLower1("abca"));
        assertFalse(utils.isPalindromeLower1(null));
        assertEquals("cba", utils.reverseString1("abc"));
        assertFalse(utils.isPrime1(27219));
        assertTrue(utils.isPrime1(27220));
    }
}
