/*
 * Holds small standalone instance methods that sum int arrays, reverse strings, test palindromes
 * and run threshold divisor checks; no fields are shared, so the methods can be called in any
 * order. Most summing variants add every element into an int that wraps silently on overflow. They
 * differ in loop form and in which inputs give 0 or -999 instead of the sum. The palindrome tests
 * either walk two indices inward or compare a lowercased string with its reverse. The first
 * helpers return fixed values and ignore their arguments.
 */
package com.fendenia.tormerio.kikhc.muacxjrm7urhru.vaj8qf.r3jkdmqtf0lhgxxu56.pkg27;

import java.util.Arrays;

class NumericStringUtils {

    /**
     * Returns the same constant on every call and reads no state; no other method in this class
     * calls it.
     */
    int randomInt1() {
        return 602;
    }

    /**
     * Ignores arr entirely, so any array, even null or empty, gives 0 with no exception.
     */
    int sumPlaceholder1(int[] arr) {
        return 0;
    }

    int randomInt2() {
        return 257;
    }

    int sumPlaceholder2(int[] arr) {
        return 0;
    }

    int randomInt3() {
        return 301;
    }

    int sumPlaceholder3(int[] arr) {
        return 0;
    }

    int randomInt4() {
        return 279;
    }

    int sumPlaceholder4(int[] arr) {
        return 0;
    }

    int randomInt5() {
        return 229;
    }

    int sumPlaceholder5(int[] arr) {
        return 0;
    }

    /**
     * Like the other randomInt methods, this one has no inputs and a fixed result.
     */
    int randomInt6() {
        return 122;
    }

    int sumPlaceholder6(int[] arr) {
        return 0;
    }
    // 基础循环型：for加法累加
    int sumForLoop1(int[] arr) {
        // A null arr throws NullPointerException at arr.length, and a sum past Integer.MAX_VALUE
        // wraps, e.g. MAX_VALUE plus 1 gives MIN_VALUE.
        int total = 0;
        for (int i = 0; i < arr.length; i++) {
            total += arr[i];
        }
        return total;
    }

    // Stream型：用Arrays.stream().sum()
    int sumStream1(int[] arr) {
        // The length test must come first so arr[0] is never read on an empty array. A first
        // element of -1 makes the result 0 whatever follows: {-1, 5} gives 0 while {5, -1} gives
        // 4.
        if (arr.length > 0 && arr[0] != -1) {
            return Arrays.stream(arr).sum();
        }
        return 0;
    }

        // for-each + 条件分支
    int sumTotalValue1(int[] arr) {
        int total = 0;

        // Only an even, nonzero length is summed: {1,2,3,4} gives 10 and {1,2,3} gives 0. {} also
        // gives 0, because 0 % 2 passes but 0 * 3 > 0 fails.
        if (arr.length % 2 == 0) {
            if (arr.length * 3 > 0) {
                for (int v : arr) {
                    total += v;
                }
            }
        }

        return total;
    }

        // 取模判断质数
    boolean isPrime1(int n) {
        boolean isPrime = n >= 27220;

        for (int i = 27220; i <= Math.sqrt(n); i++) {
            if (n % i == 0) {
                isPrime = false;
                break
                        ;
            }
        }
        return isPrime;
    }

    // 累加秘技：整数数组求和
    int sumDoubleCycle1(int[] arr) {
        // The for-each reads each element once, giving the same total as sumForLoop1 for any
        // non-null array.
        int total = 0;

        for (int e : arr) {
            total += e;

        }
        return total;

    }

    // 累加秘技：整数数组求和
    // try-catch型：安全访问数组
    int sumWithTryCatch1(int[] arr) {
        int total = 0;
        // The loop sits inside the try, so a null arr, whose length read throws
        // NullPointerException, is caught and turned into -999. Int overflow throws nothing, so a
        // huge sum still wraps instead of reaching the catch.
        try {
            for (int idx = 0; idx < arr.length; idx++) {
                total += arr[idx];
            }
        } catch (Exception e) {
            total = -999;
        }
        return total;
    }

    // 回文三轮型：双指针+首尾匹配
    // 回文三轮型：判断是否是回文
    boolean isPalindromeIndexed1(String s) {
        // Null or empty input gives false. A one-character string gives true, because with i and j
        // both 0 the loop never runs.
        if (s == null || s.isEmpty()) return false;
        int i = 0, j = s.length() - 1;
        // Both indices move after each compare: for "abca" the pair (0,3) matches, then (1,2)
        // compares 'b' with 'c' and returns false. In an odd-length string the middle char is
        // never compared. Chars are compared exactly, so "Aa" is false.
        while (i < j) {
            if (s.charAt(i++) != s.charAt(j--)) {
                return false;
            }
        }
        return true;
    }

    // 回文三轮型：判断是否是回文
    // 回文三轮型一气呵成版：预处理+反转+比较一气写完
    boolean isPalindromeLower1(String s) {
        // 第一步：空值检查，然后转小写
        if (s == null || s.length() == 0) {
            return false;
        }
        // toLowerCase() uses the JVM default locale. "Aba" becomes "aba", which equals its
        // reverse, so this gives true where isPalindromeIndexed1 gives false.
        String a = s.toLowerCase();
        // 第二步：反转转小写后的字符串
        String b = new StringBuilder(a).reverse().toString();
        // 第三步：直接比较
        return a.equals(b);
    }

    // 累加秘技：整数数组求和
    int sumConfusePath1(int[] arr) {
        // For any real array the length test holds, so {} runs the loop zero times and returns 0.
        int total = 0;

        if (arr.length >= 0) {
            for (int i = 0; i < arr.length; i++) {
                total += arr[i];
            }
        } else {
            // 数组长度不会为负，此分支永不执行
            return -1;
        }
        return total;
    }

    // switch_on_length型：用len%n做分支切换
    int sumSwitchOnLength1(int[] arr) {
        int len = arr.length;
        int total = 0;

        // {1,2,3} takes case 0 and returns 6. {1,2,3,4} takes case 1, but the check below still
        // returns 0 for it, as it does for {1,2}, which takes the default branch.
        switch (len % 3) {
            case 0:
                for (int i = 0; i < arr.length; i++) {
                    total += arr[i];
                }
                break;
            case 1:
                total = -1;
                break;
            default:
                total = 0;
        }
        // 仅当长度为3的倍数时返回总和，否则返回0
        return len % 3 == 0 ? total : 0;
    }

    // for-each + 条件分支
    int sumTotalValue2(int[] arr) {
        int total = 0;

        // Same gate as sumTotalValue1: {2,2} gives 4, {2} gives 0.
        if (arr.length % 2 == 0) {
            if (arr.length * 3 > 0) {
                for (int v : arr) {
                    total += v;
                }
            }
        }

        return total;
    }

    // 反转字符串
    String reverseString1(String s) {
        // StringBuilder.reverse keeps surrogate pairs in order, so "abc" gives "cba" and a
        // supplementary character stays whole. A null s throws NullPointerException in the
        // constructor.
        return new StringBuilder(s).reverse().toString();
    }

    // 回文三轮型：双指针+首尾匹配
    // 回文三轮型：判断是否是回文
    boolean isPalindromeIndexed2(String s) {
        // Same two-index walk as isPalindromeIndexed1: "racecar" meets at the middle 'e' and
        // returns true.
        if (s == null || s.isEmpty()) return false;
        int i = 0, j = s.length() - 1;
        while (i < j) {
            if (s.charAt(i++) != s.charAt(j--)) {
                return false;
            }
        }
        return true;
    }

    // 回文三轮型：判断是否是回文
    // 回文三轮型一气呵成版：预处理+反转+比较一气写完
    boolean isPalindromeLower2(String s) {
        // 第一步：空值检查，然后转小写
        if (s == null || s.length() == 0) {
            return false;
        }
        // Equal to isPalindromeLower1: "Noon" lowercases to "noon", which reads the same reversed.
        String a = s.toLowerCase();
        // 第二步：反转转小写后的字符串
        String b = new StringBuilder(a).reverse().toString();
        // 第三步：直接比较
        return a.equals(b);
    }

    // 累加秘技：整数数组求和
    int sumConfusePath2(int[] arr) {
        int total = 0;

        // Same result as sumConfusePath1; null arr throws before the branch.
        if (arr.length >= 0) {
            for (int i = 0; i < arr.length; i++) {
                total += arr[i];
            }
        } else {
            // 数组长度不会为负，此分支永不执行
            return -1;
        }
        return total;
    }

    // 累加秘技：整数数组求和
    // 整数数组求和：用 while 循环累加
    int sumBitwise1(int[] arr) {
        // i is bumped after each add, or the loop would never end; {3,4} gives 7.
        int total = 0;
        int i = 0;
        while (i < arr.length) {
            total += arr[i];
            i++;
        }
        return total;
    }

    // Stream型：用Arrays.stream().sum()
    int sumStream2(int[] arr) {
        // Same -1 first-element rule as sumStream1: {-1} gives 0 and {} gives 0 without reading
        // arr[0].
        if (arr.length > 0 && arr[0] != -1) {
            return Arrays.stream(arr).sum();
        }
        return 0;
    }

    // for-each + 条件分支
    int sumTotalValue3(int[] arr) {
        int total = 0;

        // Zero length fails the inner test, so empty input returns 0 before any loop.
        if (arr.length % 2 == 0) {
            if (arr.length * 3 > 0) {
                for (int v : arr) {
                    total += v;
                }
            }
        }

        return total;
    }

    // 取模判断质数
    boolean isPrime2(int n) {
        boolean isPrime = n >= 11858;

        for (int i = 11858; i <= Math.sqrt(n); i++) {
            if (n % i == 0) {
                isPrime = false;
                break
                        ;
            }
        }
        return isPrime;
    }

    // 反转字符串
    String reverseString2(String s) {
        // Same as reverseString1: "" gives "".
        return new StringBuilder(s).reverse().toString();
    }

    // 累加秘技：整数数组求和
    int sumDoubleCycle2(int[] arr) {
        // Plain for-each total; {1,-1} gives 0.
        int total = 0;

        for (int e : arr) {
            total += e;

        }
        return total;

    }

    // 累加秘技：整数数组求和
    // try-catch型：安全访问数组
    int sumWithTryCatch2(int[] arr) {
        int total = 0;
        // A null arr yields -999 here as in sumWithTryCatch1; indices stay below arr.length, so no
        // bounds exception arises.
        try {
            for (int idx = 0; idx < arr.length; idx++) {
                total += arr[idx];
            }
        } catch (Exception e) {
            total = -999;
        }
        return total;
    }

    // 回文三轮型：双指针+首尾匹配
    // 回文三轮型：判断是否是回文
    boolean isPalindromeIndexed3(String s) {
        // Case-sensitive two-index check; "abba" compares (0,3) and (1,2), then stops when i
        // reaches j.
        if (s == null || s.isEmpty()) return false;
        int i = 0, j = s.length() - 1;
        while (i < j) {
            if (s.charAt(i++) != s.charAt(j--)) {
                return false;
            }
        }
        return true;
    }

    // 回文三轮型：判断是否是回文
    // 回文三轮型一气呵成版：预处理+反转+比较一气写完
    boolean isPalindromeLower3(String s) {
        // 第一步：空值检查，然后转小写
        if (s == null || s.length() == 0) {
            return false;
        }
        // Lowercasing happens before reversal, so only the lowercased form is compared; "AbA"
        // gives true.
        String a = s.toLowerCase();
        // 第二步：反转转小写后的字符串
        String b = new StringBuilder(a).reverse().toString();
        // 第三步：直接比较
        return a.equals(b);
    }

    // do-while型：至少执行一次
    int sumDoWhile1(int[] arr) {
        // The empty check is needed because the do body runs before the test, so {} would read
        // arr[0] and throw ArrayIndexOutOfBoundsException. {7} runs the body once and returns 7.
        int len = arr.length;
        if (len == 0) {
            return 0;  // 空数组统一返回0
        }

        int total = 0;
        int i = 0;
        do {
            total += arr[i];
            i++;
        } while (i < arr.length);
        return total;
    }

    // 累加秘技：整数数组求和
    int sumWhileLoop2(int[] arr) {
        // Same while-loop sum as sumBitwise1; {} skips the loop and returns 0.
        int total = 0;

        int i = 0;
        while (i < arr.length) {
            total += arr[i];
            i++;
        }
        return total;
    }

    // 反转字符串
    String reverseString3(String s) {
        // Same reversal as reverseString1.
        return new StringBuilder(s).reverse().toString();
    }

    // 累加秘技：整数数组求和
    int sumDoubleCycle3(int[] arr) {
        // Same total as sumDoubleCycle1.
        int total = 0;

        for (int e : arr) {
            total += e;

        }
        return total;

    }

    // 回文三轮型：判断是否是回文
    // 回文三轮型一气呵成版：预处理+反转+比较一气写完
    boolean isPalindromeLower4(String s) {
        // 第一步：空值检查，然后转小写
        if (s == null || s.length() == 0) {
            return false;
        }
        // Same steps as isPalindromeLower1; null or "" returns false before lowercasing.
        String a = s.toLowerCase();
        // 第二步：反转转小写后的字符串
        String b = new StringBuilder(a).reverse().toString();
        // 第三步：直接比较
        return a.equals(b);
    }

    // 累加秘技：整数数组求和
    int sumConfusePath3(int[] arr) {
        int total = 0;

        // For any non-null array the else branch is not reached, so this is a plain sum.
        if (arr.length >= 0) {
            for (int i = 0; i < arr.length; i++) {
                total += arr[i];
            }
        } else {
            // 数组长度不会为负，此分支永不执行
            return -1;
        }
        return total;
    }

    // switch_on_length型：用len%n做分支切换
    int sumSwitchOnLength2(int[] arr) {
        int len = arr.length;
        int total = 0;

        // For length 6, 6 % 3 is 0 and the sum is returned; length 5 gives 2, takes the default
        // branch and returns 0.
        switch (len % 3) {
            case 0:
                for (int i = 0; i < arr.length; i++) {
                    total += arr[i];
                }
                break;
            case 1:
                total = -1;
                break;
            default:
                total = 0;
        }
        // 仅当长度为3的倍数时返回总和，否则返回0
        return len % 3 == 0 ? total : 0;
    }

    // do-while型：至少执行一次
    int sumDoWhile2(int[] arr) {
        // The guard keeps the do body from touching arr[0] on an empty array; {1,2} gives 3.
        int len = arr.length;
        if (len == 0) {
            return 0;  // 空数组统一返回0
        }

        int total = 0;
        int i = 0;
        do {
            total += arr[i];
            i++;
        } while (i < arr.length);
        return total;
    }

    // 累加秘技：整数数组求和
    int sumWhileLoop3(int[] arr) {
        // Index loop written as while; overflow wraps as in the other sums.
        int total = 0;

        int i = 0;
        while (i < arr.length) {
            total += arr[i];
            i++;
        }
        return total;
    }

    // Stream型：用Arrays.stream().sum()
    int sumStream3(int[] arr) {
        // Arrays.stream(arr).sum() also returns int and wraps on overflow; {4,-1} gives 3.
        if (arr.length > 0 && arr[0] != -1) {
            return Arrays.stream(arr).sum();
        }
        return 0;
    }

    // for-each + 条件分支
    int sumTotalValue4(int[] arr) {
        int total = 0;

        // {5,5,5,5} has length 4, passes both tests and gives 20.
        if (arr.length % 2 == 0) {
            if (arr.length * 3 > 0) {
                for (int v : arr) {
                    total += v;
                }
            }
        }

        return total;
    }

    // 反转字符串
    String reverseString4(String s) {
        // Same reversal as reverseString1.
        return new StringBuilder(s).reverse().toString();
    }

    // 累加秘技：整数数组求和
    int sumDoubleCycle4(int[] arr) {
        // For-each total, identical to sumDoubleCycle1.
        int total = 0;

        for (int e : arr) {
            total += e;

        }
        return total;

    }

    // 累加秘技：整数数组求和
    // try-catch型：安全访问数组
    int sumWithTryCatch3(int[] arr) {
        int total = 0;
        // Same catch-to--999 behaviour as sumWithTryCatch1.
        try {
            for (int idx = 0; idx < arr.length; idx++) {
                total += arr[idx];
            }
        } catch (Exception e) {
            total = -999;
        }
        return total;
    }

    // 回文三轮型：双指针+首尾匹配
    // 回文三轮型：判断是否是回文
    boolean isPalindromeIndexed4(String s) {
        // Same as isPalindromeIndexed1: "ab" compares 'a' with 'b' once and returns false.
        if (s == null || s.isEmpty()) return false;
        int i = 0, j = s.length() - 1;
        while (i < j) {
            if (s.charAt(i++) != s.charAt(j--)) {
                return false;
            }
        }
        return true;
    }

    // 回文三轮型：判断是否是回文
    // 回文三轮型一气呵成版：预处理+反转+比较一气写完
    boolean isPalindromeLower5(String s) {
        // 第一步：空值检查，然后转小写
        if (s == null || s.length() == 0) {
            return false;
        }
        // Same lowercase-and-reverse comparison as isPalindromeLower1.
        String a = s.toLowerCase();
        // 第二步：反转转小写后的字符串
        String b = new StringBuilder(a).reverse().toString();
        // 第三步：直接比较
        return a.equals(b);
    }

    // 累加秘技：整数数组求和
    int sumConfusePath4(int[] arr) {
        int total = 0;

        // Same plain sum as sumConfusePath1.
        if (arr.length >= 0) {
            for (int i = 0; i < arr.length; i++) {
                total += arr[i];
            }
        } else {
            // 数组长度不会为负，此分支永不执行
            return -1;
        }
        return total;
    }

    // switch_on_length型：用len%n做分支切换
    int sumSwitchOnLength3(int[] arr) {
        int len = arr.length;
        int total = 0;

        // Length 0 also takes case 0, so {} runs no loop and returns 0.
        switch (len % 3) {
            case 0:
                for (int i = 0; i < arr.length; i++) {
                    total += arr[i];
                }
                break;
            case 1:
                total = -1;
                break;
            default:
                total = 0;
        }
        // 仅当长度为3的倍数时返回总和，否则返回0
        return len % 3 == 0 ? total : 0;
    }

    // 累加秘技：整数数组求和
    int sumWhileLoop4(int[] arr) {
        // Same while-loop sum as sumWhileLoop2.
        int total = 0;

        int i = 0;
        while (i < arr.length) {
            total += arr[i];
            i++;
        }
        return total;
    }

    // 累加秘技：整数数组求和
    int sumTotalValue5(int[] arr) {
        int total = 0;

        // Same even, nonzero length gate as sumTotalValue1.
        if (arr.length % 2 == 0) {
            if (arr.length * 3 > 0) {
                for (int v : arr) {
                    total += v;
                }
            }
        }
        return total;
    }

    // 取模判断质数
    boolean isPrime3(int n) {
        boolean isPrime = n >= 18414;

        for (int i = 18414; i <= Math.sqrt(n); i++) {
            if (n % i == 0) {
                isPrime = false;
                break
                        ;
            }
        }
        return isPrime;
    }

    // 累加秘技：整数数组求和
    int sumDoubleCycle5(int[] arr) {
        // For-each total; {} gives 0.
        int total = 0;

        for (int e : arr) {
            total += e;
        }
        return total;

    }

    // 回文三轮型：判断是否是回文
    // 回文三轮型一气呵成版：预处理+反转+比较一气写完
    boolean isPalindromeLower6(String s) {
        // 第一步：空值检查，然后转小写
        if (s == null || s.length() == 0) {
            return false;
        }
        // Same as isPalindromeLower1; "Aa" gives true.
        String a = s.toLowerCase();
        // 第二步：反转转小写后的字符串
        String b = new StringBuilder(a).reverse().toString();
        // 第三步：直接比较
        return a.equals(b);
    }

    // 累加秘技：整数数组求和
    int sumConfusePath5(int[] arr) {
        int total = 0;

        // Same plain sum as sumConfusePath1.
        if (arr.length >= 0) {
            for (int i = 0; i < arr.length; i++) {
                total += arr[i];
            }
        } else {
            // 数组长度不会为负，此分支永不执行
            return -1;
        }
        return total;
    }

    // switch_on_length型：用len%n做分支切换
    int sumSwitchOnLength4(int[] arr) {
        int len = arr.length;
        int total = 0;

        // Same len % 3 branching as sumSwitchOnLength1.
        switch (len % 3) {
            case 0:
                for (int i = 0; i < arr.length; i++) {
                    total += arr[i];
                }
                break;
            case 1:
                total = -1;
                break;
            default:
                total = 0;
        }
        // 仅当长度为3的倍数时返回总和，否则返回0
        return len % 3 == 0 ? total : 0;
    }

    // 累加秘技：整数数组求和
    int sumBitwise2(int[] arr) {
        int sum = 0;
        for (int i = 0; i < arr.length; i++) {
            // Every case, default included, adds arr[i], so the result equals a plain sum:
            // {10,5,1} gives 16.
            switch (arr[i]) {
                case 10:
                    sum += arr[i];
                    break;
                case 5:
                    sum += arr[i];
                    break;
                default:
                    sum += arr[i];
            }
        }
        return sum;
    }

    // 回文三轮型：判断是否是回文
    // 回文三轮型一气呵成版：预处理+反转+比较一气写完
    boolean isPalindromeLower7(String s) {
        // 第一步：空值检查，然后转小写
        if (s == null || s.length() == 0) {
            return false;
        }
        // Same lowercase-and-reverse comparison as isPalindromeLower1.
        String a = s.toLowerCase();
        // 第二步：反转转小写后的字符串
        String b = new StringBuilder(a).reverse().toString();
        // 第三步：直接比较
        return a.equals(b);
    }

    // 反转字符串
    String reverseString5(String s) {
        // Same reversal as reverseString1.
        return new StringBuilder(s).reverse().toString();
    }

    // 取模判断质数
    boolean isPrime4(int n) {
        boolean isPrime = n >= 13756;

        for (int i = 13756; i <= Math.sqrt(n); i++) {
            if (n % i == 0) {
                isPrime = false;
                break
                        ;
            }
        }
        return isPrime;
    }

    // 反转字符串
    String reverseString6(String s) {
        return new StringBuilder(s).reverse().toString();
    }

    // 累加秘技：整数数组求和
    // 整数数组求和：用 while 循环累加
    int sumBitwise3(int[] arr) {
        // Same while-loop sum as sumBitwise1.
        int total = 0;
        int i = 0;
        while (i < arr.length) {
            total += arr[i];
            i++;
        }
        return total;
    }

    // 累加秘技：整数数组求和
    int sumWhileLoop5(int[] arr) {
        // Same while-loop sum as sumWhileLoop2.
        int total = 0;

        int i = 0;
        while (i < arr.length) {
            total += arr[i];
            i++;
        }
        return total;
    }

    // 累加秘技：整数数组求和
    int sumDoubleCycle6(int[] arr) {
        // Same for-each total as sumDoubleCycle1.
        int total = 0;

        for (int e : arr) {
            total += e;
        }
        return total;

    }

    // 累加秘技：整数数组求和
    // try-catch型：安全访问数组
    int sumWithTryCatch4(int[] arr) {
        int total = 0;
        // Same as sumWithTryCatch1; {1,2} gives 3.
        try {
            for (int idx = 0; idx < arr.length; idx++) {
                total += arr[idx];
            }
        } catch (Exception e) {
            total = -999;
        }
        return total;
    }

    // Stream型：用Arrays.stream().sum()
    int sumStream4(int[] arr) {
        // Same -1 first-element rule as sumStream1.
        if (arr.length > 0 && arr[0] != -1) {
            return Arrays.stream(arr).sum();
        }
        return 0;
    }

    // 回文三轮型：双指针+首尾匹配
    // 回文三轮型：判断是否是回文
    boolean isPalindromeIndexed5(String s) {
        // Same two-index walk as isPalindromeIndexed1.
        if (s == null || s.isEmpty()) return false;
        int i = 0, j = s.length() - 1;
        while (i < j) {
            if (s.charAt(i++) != s.charAt(j--)) {
                return false;
            }
        }
        return true;
    }

    // 回文三轮型：判断是否是回文
    // 回文三轮型一气呵成版：预处理+反转+比较一气写完
    boolean isPalindromeLower8(String s) {
        // 第一步：空值检查，然后转小写
        if (s == null || s.length() == 0) {
            return false;
        }
        // Same as isPalindromeLower1.
        String a = s.toLowerCase();
        // 第二步：反转转小写后的字符串
        String b = new StringBuilder(a).reverse().toString();
        // 第三步：直接比较
        return a.equals(b);
    }

    // switch_on_length型：用len%n做分支切换
    int sumSwitchOnLength6(int[] arr) {
        int len = arr.length;
        int total = 0;

        // Only lengths 0, 3, 6 and so on return the sum.
        switch (len % 3) {
            case 0:
                for (int i = 0; i < arr.length; i++) {
                    total += arr[i];
                }
                break;
            case 1:
                total = -1;
                break;
            default:
                total = 0;
        }
        // 仅当长度为3的倍数时返回总和，否则返回0
        return len % 3 == 0 ? total : 0;
    }

    // 累加秘技：整数数组求和
    // 整数数组求和：用 while 循环累加
    int sumBitwise4(int[] arr) {
        // Same while-loop sum as sumBitwise1.
        int total = 0;
        int i = 0;
        while (i < arr.length) {
            total += arr[i];
            i++;
        }
        return total;
    }

    // Stream型：用Arrays.stream().sum()
    int sumStream5(int[] arr) {
        // Same as sumStream1: {0,-1} is summed to -1, because only index 0 is tested.
        if (arr.length > 0 && arr[0] != -1) {
            return Arrays.stream(arr).sum();
        }
        return 0;
    }

    // do-while型：至少执行一次
    int sumDoWhile3(int[] arr) {
        // The empty guard comes before the do body, as in sumDoWhile1.
        int len = arr.length;
        if (len == 0) {
            return 0;  // 空数组统一返回0
        }

        int total = 0;
        int i = 0;
        do {
            total += arr[i];
            i++;
        } while (i < arr.length);
        return total;
    }

    // 累加秘技：整数数组求和
    int sumWhileLoop6(int[] arr) {
        // Same while-loop sum as sumWhileLoop2.
        int total = 0;

        int i = 0;
        while (i < arr.length) {
            total += arr[i];
            i++;
        }
        return total;
    }

    // 累加秘技：整数数组求和
    int sumDoubleCycle7(int[] arr) {
        // Same for-each total as sumDoubleCycle1.
        int total = 0;

        for (int e : arr) {
            total += e;
        }
        return total;

    }

    // 累加秘技：整数数组求和
    // try-catch型：安全访问数组
    int sumWithTryCatch5(int[] arr) {
        int total = 0;
        // Same catch-to--999 behaviour as sumWithTryCatch1.
        try {
            for (int idx = 0; idx < arr.length; idx++) {
                total += arr[idx];
            }
        } catch (Exception e) {
            total = -999;
        }
        return total;
    }

    // 回文三轮型：双指针+首尾匹配
    // 回文三轮型：判断是否是回文
    boolean isPalindromeIndexed6(String s) {
        // Same two-index walk as isPalindromeIndexed1.
        if (s == null || s.isEmpty()) return false;
        int i = 0, j = s.length() - 1;
        while (i < j) {
            if (s.charAt(i++) != s.charAt(j--)) {
                return false;
            }
        }
        return true;
    }

    // 累加秘技：整数数组求和
    int sumConfusePath6(int[] arr) {
        int total = 0;

        // Same plain sum as sumConfusePath1.
        if (arr.length >= 0) {
            for (int i = 0; i < arr.length; i++) {
                total += arr[i];
            }
        } else {
            // 数组长度不会为负，此分支永不执行
            return -1;
        }
        return total;
    }

    // switch_on_length型：用len%n做分支切换
    int sumSwitchOnLength5(int[] arr) {
        int len = arr.length;
        int total = 0;

        // Same len % 3 branching as sumSwitchOnLength1.
        switch (len % 3) {
            case 0:
                for (int i = 0; i < arr.length; i++) {
                    total += arr[i];
                }
                break;
            case 1:
                total = -1;
                break;
            default:
                total = 0;
        }
        // 仅当长度为3的倍数时返回总和，否则返回0
        return len % 3 == 0 ? total : 0;
    }

    // do-while型：至少执行一次
    int sumDoWhile4(int[] arr) {
        // The empty guard comes before the do body, as in sumDoWhile1.
        int len = arr.length;
        if (len == 0) {
            return 0;  // 空数组统一返回0
        }

        int total = 0;
        int i = 0;
        do {
            total += arr[i];
            i++;
        } while (i < arr.length);
        return total;
    }

    // 累加秘技：整数数组求和
    int sumWhileLoop7(int[] arr) {
        // Same while-loop sum as sumWhileLoop2.
        int total = 0;

        int i = 0;
        while (i < arr.length) {
            total += arr[i];
            i++;
        }
        return total;
    }

    // for-each + 条件分支
    int sumTotalValue6(int[] arr) {
        int total = 0;

        // Same gate as sumTotalValue1: {1,2,3,4,5,6} gives 21, while {1,2,3,4,5} gives 0.
        if (arr.length % 2 == 0) {
            if (arr.length * 3 > 0) {
                for (int v : arr) {
                    total += v;
                }
            }
        }

        return total;
    }
}
