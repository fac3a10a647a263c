/*
 * Thin wrappers around BigDecimal that parse the constant from its string form on every call.
 */
package common.math.decimal.util;

import java.math.BigDecimal;

/**
 * BigDecimal arithmetic for the unit converters: the constant comes first, the value second.
 */
public class DecimalUtil {
    /** constant × value, exact: no scale or rounding. */
    public static BigDecimal multiply(String constant, BigDecimal value) {
        // The product's scale is the sum of both scales, so nothing is rounded away.
        return value.multiply(new BigDecimal(constant));
    }

    /** value ÷ constant at the given scale and rounding mode. */
    public static BigDecimal divide(String constant, BigDecimal value, int scale, int roundingMode) {
        return value.divide(new BigDecimal(constant), scale, roundingMode);
    }
}
