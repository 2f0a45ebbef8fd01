/*
 * Computes summary figures over lists of BigDecimal values: the median, the mean, the sum, and a
 * maximum or minimum chosen by a relation flag and a best/worst switch. The sum and the extremes
 * are computed in double arithmetic, and the mean divides that sum by the count to 10 decimal
 * places.
 */
package kd.laver.dfa.business.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

public class AverageIndustryUtils {

    public static BigDecimal countMedian(List<BigDecimal> decimals) {
        //如果长度是奇数,取最中间的.如果是偶数,那么求中间两位的平均数.
        int size = decimals.size();
        boolean isEvenLength = (size%2 == 0);
        // The caller's list is sorted in place, so the caller sees it reordered. An empty list
        // counts as even, and get(-1) then throws.
        Collections.sort(decimals);
        if(isEvenLength) {//偶数
            int startIndex = size/2 -1;
            int endIndex = size/2;
            // Example: [1, 2, 3, 4] averages 2 and 3 to 2.5000000000 (scale 10, HALF_UP).
            return decimals.get(startIndex).add(decimals.get(endIndex)).divide(BigDecimal.valueOf(2), 10, RoundingMode.HALF_UP);
        }else {
            int index = (size-1)/2;
            return decimals.get(index);
        }
    }

    public static BigDecimal arithmeticMean(List<BigDecimal> decimals) {
        // An empty list makes the divisor zero, so BigDecimal.divide throws ArithmeticException.
        return sumMean(decimals).divide(BigDecimal.valueOf(decimals.size()), 10, RoundingMode.HALF_UP);
    }

    public static BigDecimal sumMean(List<BigDecimal> decimals) {
        double sum = decimals.stream().mapToDouble(BigDecimal::doubleValue).sum();
        return BigDecimal.valueOf(sum);
    }

    public static BigDecimal countBestOrWorst(List<BigDecimal> decimals, String businessRelation, Boolean isBest) {
        double bestOrWorst;
        // The maximum is taken for best with relation "0" or worst with relation "1". Every other
        // combination, including any other relation value, takes the minimum. An empty list throws
        // from getAsDouble, and a null isBest throws on unboxing.
        if ((isBest && "0".equals(businessRelation)) || (!isBest && "1".equals(businessRelation))) {
            bestOrWorst = decimals.stream().mapToDouble(BigDecimal::doubleValue).max().getAsDouble();
        }else {
            bestOrWorst = decimals.stream().mapToDouble(BigDecimal::doubleValue).min().getAsDouble();
        }
        return BigDecimal.valueOf(bestOrWorst);
    }
}
