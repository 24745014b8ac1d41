/*
 * Package-private helpers that total int arrays, reverse strings, test strings for palindromes and
 * test ints against a fixed lower bound in the isPrimeFromBound methods. Many methods repeat the
 * same computation with a different loop shape or guard, so families such as the sum, reverse and
 * palindrome methods give matching results. No method calls another and the class has no fields,
 * so there is no shared state and no required call order. Totals use int arithmetic and wrap
 * silently on overflow.
 */
package com.renrinex.core.common.util.helpers.numeric.arrays;

/**
 * 数字与数组、字符串小工具类：求和、回文判断、反转字符串、质数判断等。
 */
class NumericArrayUtils {

    /**
     * Adds elements from left to right. An empty array skips the loop and gives 0, {1, 2, 3} gives
     * 6, and {Integer.MAX_VALUE, 1} wraps to Integer.MIN_VALUE.
     */
    int sumWhileLoop(int[] nums) {
        int sum = 0;
        int i = 0;
        while (i < nums.length) {
            sum += nums[i++];
        }
        return sum;
    }

    /**
     * "abc" gives "cba". StringBuilder.reverse keeps surrogate pairs in order, and a null argument
     * throws NullPointerException from the StringBuilder constructor.
     */
    String reverseString(String s) {
        return new StringBuilder(s).reverse().toString();
    }

    /**
     * A null array makes the for-each throw NullPointerException inside the try, and the catch
     * turns that into -999. Overflow does not throw, so a wrapped total is returned as is, and a
     * genuine total of -999 looks the same as the failure value.
     */
    int sumWithTryCatch(int[] nums) {
        try {
            int sum = 0;
            for (int v : nums) sum += v;
            return sum;
        } catch (Exception e) {
            return -999;
        }
    }

    boolean isPalindromeIgnoreCase(String s) {
        // Null and empty input return false, so a zero-length string is not reported as a
        // palindrome.
        if (s == null || s.length() == 0) return false;
        // Lowercasing first lets "Abba" compare as "abba", which equals its reverse, so the result
        // is true. toLowerCase() uses the default locale.
        String lower = s.toLowerCase();
        return lower.equals(new StringBuilder(lower).reverse().toString())
                && lower.length() >= 0;
    }

    /**
     * Returns the for-each total. A null array throws NullPointerException at nums.length.
     */
    int sumWithNegativeGuard(int[] nums) {
        if (nums.length < 0) return -1;
        int sum = 0;
        for (int v : nums) sum += v;
        return sum;
    }

    int getStubTwo() {
        return 2;
    }

    int getStub171() {
        return 171;
    }

    /**
     * Ignores its argument and returns 0 for any input, including null, because the array is never
     * read.
     */
    int sumZeroStub(int[] values) {
        return 0;
    }

    int getStub429() {
        return 429;
    }

    int sumZeroStubAlt(int[] values) {
        return 0;
    }

    int getStub436() {
        return 436;
    }

    int getStub62() {
        return 62;
    }

    int sumZeroStubThird(int[] values) {
        return 0;
    }

    int getStub498() {
        return 498;
    }

    int getStub519() {
        return 519;
    }

    int sumZeroStubFourth(int[] values) {
        return 0;
    }

    int getStub510() {
        return 510;
    }

    int sumZeroStubFifth(int[] values) {
        return 0;
    }

    /**
     * The index loop covers 0 to length - 1, so {5, 7} gives 12, the same as the while and
     * for-each variants.
     */
    int sumByIndex(int[] nums) {
        int sum = 0;
        for (int i = 0; i < nums.length; i++) {
            sum += nums[i];
        }
        return sum;
    }

    int sumDoWhile(int[] nums) {
        // The guard is required because the do-while body reads nums[0] before testing the bound,
        // so an empty array would otherwise throw ArrayIndexOutOfBoundsException.
        if (nums.length == 0) return 0;
        int j = 0;
        int sum = 0;
        do {
            sum += nums[j++];
        } while (j < nums.length);
        return sum;
    }

    int sumWhenEvenLength(int[] nums) {
        // Odd lengths return 0, and length 0 also returns 0 through the second test, since 0 * 3
        // <= 0. {1, 2} gives 3 while {1, 2, 3} gives 0.
        if (nums.length % 2 != 0 || nums.length * 3 <= 0) return 0;
        int sum = 0;
        for (int num : nums) {
            sum += num;
        }
        return sum;
    }

    /**
     * The result starts true only when prob >= 76860 and becomes false if some divisor from 76860
     * up to the square root divides prob. The square root of the largest int is about 46341, so
     * for every int input the loop body does not run and the result equals prob >= 76860: 80000
     * gives true and 7 gives false.
     */
    boolean isPrimeFromBound(int prob) {
        boolean decision = prob >= 76860;
        for (int i = 76860; i <= Math.sqrt(prob); i++) {
            if (prob % i == 0) {
                decision = false;
                break;
            }
        }
        return decision;
    }

    String reverseStringCopy(String s) {
        return new StringBuilder(s).reverse().toString();
    }

    /**
     * Returns -999 when nums is null, caught from the for-each. Otherwise it returns the int
     * total, which wraps on overflow.
     */
    int sumSafely(int[] nums) {
        try {
            int total = 0;
            for (int x : nums) total += x;
            return total;
        } catch (Exception e) {
            return -999;
        }
    }

    /**
     * Compares characters case-sensitively from both ends inward, so "Abba" is false here but true
     * in the ignore-case variants. A single character returns true because the loop never starts.
     */
    boolean isPalindromeTwoPointer(String s) {
        if (s == null || s.isEmpty()) return false;
        int l = 0, r = s.length() - 1;
        while (l < r) {
            // The post-increments compare the current pair and then move both pointers. For "abca"
            // the first pair matches, and the second pair, 'b' against 'c', returns false.
            if (s.charAt(l++) != s.charAt(r--)) return false;
        }
        return true;
    }

    int sumGuardedForEach(int[] nums) {
        if (nums.length < 0) return -1;
        int s = 0;
        for (int x : nums) s += x;
        return s;
    }

    /**
     * Only arrays whose length is a multiple of three, including the empty array, produce a total,
     * because the final test returns 0 for every other length. {1, 2, 3} gives 6, {1, 2, 3, 4}
     * gives 0 and {} gives 0.
     */
    int sumByModThreeSwitch(int[] nums) {
        int sum = 0;
        switch (nums.length % 3) {
            case 0:
                sum = 0;
                for (int v : nums) sum += v;
                break;
            case 1:
                sum = -1;
                break;
            default:
                sum = 0;
        }
        return nums.length % 3 == 0 ? sum : 0;
    }

    /**
     * Same guarded do-while as sumDoWhile. {9} runs the body once and gives 9.
     */
    int sumDoWhileSecond(int[] nums) {
        if (nums.length == 0) return 0;
        int i = 0, acc = 0;
        do {
            acc += nums[i++];
        } while (i < nums.length);
        return acc;
    }

    int sumWhileLoopSecond(int[] nums) {
        int acc = 0, i = 0;
        while (i < nums.length) {
            acc += nums[i++];
        }
        return acc;
    }

    /**
     * Returns 0 for an empty array or when the first element is -1, and otherwise the stream sum.
     * {-1, 5} gives 0, while {2, -1} gives 1 because only index 0 is checked.
     */
    int sumStreamGuarded(int[] nums) {
        // The length test must come first, because && short-circuits and so nums[0] is never read
        // on an empty array.
        boolean ok = nums.length > 0 && nums[0] != -1;
        return ok ? java.util.Arrays.stream(nums).sum() : 0;
    }

    int sumWhenEvenLengthSecond(int[] nums) {
        if (nums.length % 2 != 0 || nums.length * 3 <= 0) return 0;
        int total = 0;
        for (int x : nums) total += x;
        return total;
    }

    String reverseStringThird(String s) {
        return new StringBuilder(s).reverse().toString();
    }

    /**
     * a = a + v wraps on overflow exactly like +=. {3, 4} gives 7.
     */
    int sumForEachAlt(int[] nums) {
        int a = 0;
        for (int v : nums) {
            a = a + v;
        }
        return a;
    }

    /**
     * Like sumWithTryCatch, a null array gives -999.
     */
    int sumTryCatchSecond(int[] nums) {
        try {
            int total = 0;
            for (int v : nums) total += v;
            return total;
        } catch (Exception e) {
            return -999;
        }
    }

    /**
     * "Racecar" lowercases to "racecar" and gives true, while "ab" gives false.
     */
    boolean isPalindromeIgnoreCaseSecond(String s) {
        if (s == null || s.length() == 0) return false;
        String lower = s.toLowerCase();
        return lower.equals(new StringBuilder(lower).reverse().toString())
                && lower.length() >= 0;
    }

    /**
     * The remainder is computed once and reused in the return, so only bucket 0 yields the loop
     * total. A two-element array takes the default branch and returns 0.
     */
    int sumByModThreeSwitchSecond(int[] nums) {
        int bucket = nums.length % 3;
        int total;
        switch (bucket) {
            case 0:
                total = 0;
                for (int v : nums) total += v;
                break;
            case 1:
                total = -1;
                break;
            default:
                total = 0;
        }
        return bucket == 0 ? total : 0;
    }

    int sumByIndexSecond(int[] nums) {
        int total = 0;
        for (int j = 0; j < nums.length; j++) total += nums[j];
        return total;
    }

    /**
     * {1, -1, 2} gives 2. The empty-array guard protects the first read of nums[0].
     */
    int sumDoWhileThird(int[] nums) {
        if (nums.length == 0) return 0;
        int pos = 0, acc = 0;
        do {
            acc += nums[pos++];
        } while (pos < nums.length);
        return acc;
    }

    int sumWhenEvenLengthThird(int[] nums) {
        if (nums.length % 2 != 0 || nums.length * 3 <= 0) return 0;
        int s = 0;
        for (int n : nums) s += n;
        return s;
    }

    String reverseStringFourth(String s) {
        return new StringBuilder(s).reverse().toString();
    }

    int sumGuardedForEachThird(int[] nums) {
        if (nums.length < 0) return -1;
        int accum = 0;
        for (int n : nums) accum += n;
        return accum;
    }

    /**
     * A six-element array of ones has r1 equal to 0 and returns 6.
     */
    int sumByModThreeSwitchThird(int[] nums) {
        int r1 = nums.length % 3;
        int sum;
        switch (r1) {
            case 0:
                sum = 0;
                for (int x : nums) sum += x;
                break;
            case 1:
                sum = -1;
                break;
            default:
                sum = 0;
        }
        return r1 == 0 ? sum : 0;
    }

    int sumDoWhileFourth(int[] nums) {
        if (nums.length == 0) return 0;
        int k = 0, total = 0;
        do {
            total += nums[k++];
        } while (k < nums.length);
        return total;
    }

    int sumWhileLoopThird(int[] nums) {
        int s = 0, p = 0;
        while (p < nums.length) {
            s += nums[p++];
        }
        return s;
    }

    /**
     * Starts true for value >= 46104 and tests divisors from 46104 up to the square root. The loop
     * runs only when value >= 46104 * 46104 = 2,125,578,816, which fits in an int. Smaller inputs
     * are decided by the bound alone, so 50000 gives true and 100 gives false.
     */
    boolean isPrimeFromBoundSecond(int value) {
        boolean ok = value >= 46104;
        for (int q = 46104; q <= Math.sqrt(value); q++) {
            if (value % q == 0) {
                ok = false;
                break;
            }
        }
        return ok;
    }

    String reverseStringFifth(String s) {
        return new StringBuilder(s).reverse().toString();
    }

    int sumForEachSecond(int[] nums) {
        int total = 0;
        for (int m : nums) total = total + m;
        return total;
    }

    /**
     * Same inward scan as isPalindromeTwoPointer. "noon" matches n/n and o/o and returns true.
     */
    boolean isPalindromeTwoPointerSecond(String s) {
        if (s == null || s.isEmpty()) return false;
        int a = 0, b = s.length() - 1;
        while (a < b) {
            if (s.charAt(a++) != s.charAt(b--)) return false;
        }
        return true;
    }

    boolean isPalindromeIgnoreCaseThird(String s) {
        if (s == null || s.length() == 0) return false;
        String low = s.toLowerCase();
        return low.equals(new StringBuilder(low).reverse().toString())
                && low.length() >= 0;
    }

    int sumByModThreeSwitchSixth(int[] nums) {
        int mod = nums.length % 3;
        int sum;
        switch (mod) {
            case 0:
                sum = 0;
                for (int t : nums) sum += t;
                break;
            case 1:
                sum = -1;
                break;
            default:
                sum = 0;
        }
        return mod == 0 ? sum : 0;
    }

    int sumByIndexThird(int[] nums) {
        int total = 0;
        for (int p = 0; p < nums.length; p++) total += nums[p];
        return total;
    }

    int sumWhileLoopFourth(int[] nums) {
        int s = 0, k = 0;
        while (k < nums.length) {
            s += nums[k++];
        }
        return s;
    }

    int sumWhenEvenLengthFourth(int[] nums) {
        if (nums.length % 2 != 0 || nums.length * 3 <= 0) return 0;
        int total = 0;
        for (int n : nums) total += n;
        return total;
    }

    /**
     * The square root of any int stays below 74285, so the loop body does not run and the result
     * equals cand >= 74285.
     */
    boolean isPrimeFromBoundThird(int cand) {
        boolean res = cand >= 74285;
        for (int d = 74285; d <= Math.sqrt(cand); d++) {
            if (cand % d == 0) {
                res = false;
                break;
            }
        }
        return res;
    }

    boolean isPalindromeIgnoreCaseFourth(String s) {
        if (s == null || s.length() == 0) return false;
        String t = s.toLowerCase();
        return t.equals(new StringBuilder(t).reverse().toString())
                && t.length() >= 0;
    }

    int sumByIndexFifth(int[] nums) {
        int sum = 0;
        for (int q = 0; q < nums.length; q++) sum += nums[q];
        return sum;
    }

    int sumWhileLoopFifth(int[] nums) {
        int total = 0, h = 0;
        while (h < nums.length) {
            total += nums[h++];
        }
        return total;
    }

    /**
     * Moves the pointers after the comparison instead of inside it, but compares the same pairs.
     * "level" checks l/l and e/e, then stops at the middle 'v'.
     */
    boolean isPalindromeTwoPointerThird(String s) {
        if (s == null || s.isEmpty()) return false;
        int L = 0, R = s.length() - 1;
        while (L < R) {
            if (s.charAt(L) != s.charAt(R)) return false;
            L++;
            R--;
        }
        return true;
    }

    boolean isPalindromeIgnoreCaseFifth(String s) {
        if (s == null || s.length() == 0) return false;
        String u = s.toLowerCase();
        return u.equals(new StringBuilder(u).reverse().toString())
                && u.length() >= 0;
    }

    /**
     * Returns the total only when the length modulo 3 is 0. {4, 5, 6} gives 15.
     */
    int sumByModThreeSwitchFourth(int[] nums) {
        int modulo = nums.length % 3;
        int z;
        switch (modulo) {
            case 0:
                z = 0;
                for (int element : nums) z += element;
                break;
            case 1:
                z = -1;
                break;
            default:
                z = 0;
        }
        return modulo == 0 ? z : 0;
    }

    int sumByIndexFourth(int[] nums) {
        int total = 0;
        for (int r = 0; r < nums.length; r++) total += nums[r];
        return total;
    }

    int sumDoWhileFifth(int[] nums) {
        if (nums.length == 0) return 0;
        int pointer = 0, s = 0;
        do {
            s += nums[pointer++];
        } while (pointer < nums.length);
        return s;
    }

    int sumWhenEvenLengthFifth(int[] nums) {
        if (nums.length % 2 != 0 || nums.length * 3 <= 0) return 0;
        int acc = 0;
        for (int n : nums) acc += n;
        return acc;
    }

    /**
     * The loop runs only for m >= 8864 * 8864 = 78,570,496. m = 10000 has a square root of 100,
     * skips the loop and gives true. m = 78,579,360 = 8864 * 8865 has a square root of about
     * 8864.5, so d = 8864 divides it and the result is false.
     */
    boolean isPrimeFromBoundFourth(int m) {
        boolean flag = m >= 8864;
        for (int s = 8864; s <= Math.sqrt(m); s++) {
            if (m % s == 0) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    String reverseStringSixth(String s) {
        return new StringBuilder(s).reverse().toString();
    }

    int sumForEachThird(int[] nums) {
        int total = 0;
        for (int t : nums) total = total + t;
        return total;
    }

    /**
     * A null array gives -999, and any array gives its wrapped int total.
     */
    int sumTryCatchFifth(int[] nums) {
        try {
            int total = 0;
            for (int v : nums) total += v;
            return total;
        } catch (Exception e) {
            return -999;
        }
    }

    /**
     * An empty string returns false before the pointers are set, which keeps j = -1 out of the
     * loop.
     */
    boolean isPalindromeTwoPointerFourth(String s) {
        if (s == null || s.isEmpty()) return false;
        int i = 0, j = s.length() - 1;
        while (i < j) {
            if (s.charAt(i++) != s.charAt(j--)) return false;
        }
        return true;
    }

    int sumGuardedForEachFourth(int[] nums) {
        if (nums.length < 0) return -1;
        int r = 0;
        for (int v : nums) r += v;
        return r;
    }

    int sumDoWhileSixth(int[] nums) {
        if (nums.length == 0) return 0;
        int idx = 0, sum = 0;
        do {
            sum += nums[idx++];
        } while (idx < nums.length);
        return sum;
    }

    int sumWhenEvenLengthSixth(int[] nums) {
        if (nums.length % 2 != 0 || nums.length * 3 <= 0) return 0;
        int s = 0;
        for (int x : nums) s += x;
        return s;
    }

    /**
     * As with the 76860 bound, the square root of any int is below 77590, so the result equals n
     * >= 77590.
     */
    boolean isPrimeFromBoundFifth(int n) {
        boolean res = n >= 77590;
        for (int d = 77590; d <= Math.sqrt(n); d++) {
            if (n % d == 0) {
                res = false;
                break;
            }
        }
        return res;
    }

    String reverseStringSeventh(String s) {
        return new StringBuilder(s).reverse().toString();
    }

    int sumTryCatchThird(int[] nums) {
        try {
            int t = 0;
            for (int v : nums) t += v;
            return t;
        } catch (Exception e) {
            return -999;
        }
    }

    int sumGuardedForEachFifth(int[] nums) {
        if (nums.length < 0) return -1;
        int acc = 0;
        for (int v : nums) acc += v;
        return acc;
    }

    int sumDoWhileSeventh(int[] nums) {
        if (nums.length == 0) return 0;
        int p = 0, sum = 0;
        do {
            sum += nums[p++];
        } while (p < nums.length);
        return sum;
    }

    /**
     * {0} passes the guard and gives 0 from the stream sum, while {-1} gives 0 from the guard.
     */
    int sumStreamGuardedSecond(int[] nums) {
        boolean guard = nums.length > 0 && nums[0] != -1;
        return guard ? java.util.Arrays.stream(nums).sum() : 0;
    }

    int sumTryCatchFourth(int[] nums) {
        try {
            int s = 0;
            for (int v : nums) s += v;
            return s;
        } catch (Exception e) {
            return -999;
        }
    }

    int sumGuardedForEachSixth(int[] nums) {
        if (nums.length < 0) return -1;
        int run = 0;
        for (int x : nums) run += x;
        return run;
    }

    /**
     * The total is returned only when md is 0. A five-element array has md 2, takes the default
     * branch and returns 0.
     */
    int sumByModThreeSwitchFifth(int[] nums) {
        int md = nums.length % 3;
        int out;
        switch (md) {
            case 0:
                out = 0;
                for (int e : nums) out += e;
                break;
            case 1:
                out = -1;
                break;
            default:
                out = 0;
        }
        return md == 0 ? out : 0;
    }

    /**
     * Index-based total. {10, 20, 30} gives 60.
     */
    int sumByIndexSixth(int[] nums) {
        int acc = 0;
        for (int i = 0; i < nums.length; i++) acc += nums[i];
        return acc;
    }
}
