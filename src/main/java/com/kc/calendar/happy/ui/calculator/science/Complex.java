/*
 * Complex arithmetic in doubles; every operation returns a new Complex and never changes the
 * receiver. The static system field is shared by every instance and decides whether trigonometric
 * functions take and return degrees, so changing it affects all later calls. Each function first
 * tries a real-only path and otherwise uses the principal-branch formula built from ln, exp and
 * sqrt.
 */
package com.kc.calendar.happy.ui.calculator.science;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A complex number and the arithmetic the calculator evaluates with. Real arguments inside a
 * function's real domain take the real functions, so real results carry no imaginary noise.
 */
public class Complex {
    /** Angle unit of the trigonometric functions: 1 radians, 2 degrees. */
    public static int system = 1;

    public final double re;
    public final double im;

    public Complex(double re, double im) {
        this.re = re;
        this.im = im;
    }

    public static Complex real(double re) {
        return new Complex(re, 0);
    }

    public boolean isReal() {
        // This is an exact comparison, so any non-zero imaginary part, however small, sends a
        // value down the complex paths.
        return im == 0;
    }

    public Complex add(Complex o) {
        return new Complex(re + o.re, im + o.im);
    }

    public Complex subtract(Complex o) {
        return new Complex(re - o.re, im - o.im);
    }

    public Complex multiply(Complex o) {
        // Keeps im exactly 0 even when re is infinite, where the cross terms 0 × infinity would
        // give NaN.
        if (isReal() && o.isReal()) return real(re * o.re);
        return new Complex(re * o.re - im * o.im, re * o.im + im * o.re);
    }

    public Complex divide(Complex o) {
        // d is |o|², which is zero only for 0+0i; that case throws rather than returning
        // infinities.
        double d = o.re * o.re + o.im * o.im;
        if (d == 0) throw new ArithmeticException("division by zero");
        if (isReal() && o.isReal()) return real(re / o.re);
        return new Complex((re * o.re + im * o.im) / d, (im * o.re - re * o.im) / d);
    }

    public double abs() {
        return Math.hypot(re, im);
    }

    public Complex exp() {
        double r = Math.exp(re);
        return isReal() ? real(r) : new Complex(r * Math.cos(im), r * Math.sin(im));
    }

    public Complex ln() {
        if (isReal() && re > 0) return real(Math.log(re));
        return new Complex(Math.log(abs()), Math.atan2(im, re));
    }

    public Complex lg() {
        if (isReal() && re > 0) return real(Math.log10(re));
        return ln().divide(real(Math.log(10)));
    }

    public Complex pow(Complex e) {
        // Stays real when the base is non-negative or the exponent is whole: (-8)^2 = 64 is real,
        // while (-8)^0.5 goes on to the complex formula.
        if (isReal() && e.isReal() && (re >= 0 || e.re == Math.rint(e.re))) {
            return real(Math.pow(re, e.re));
        }
        // With a zero base, a positive exponent gives 0 and anything else gives NaN, because ln(0)
        // is not finite.
        if (re == 0 && im == 0) return real(e.re > 0 ? 0 : Double.NaN);
        // Computes z^e = exp(e · ln z) on the principal branch; (-1)^0.5 gives about 0+1i.
        return e.multiply(ln()).exp();
    }

    public Complex sqrt() {
        // A negative real gets an exact result without going through ln: sqrt(-4) = 2i.
        if (isReal()) return re >= 0 ? real(Math.sqrt(re)) : new Complex(0, Math.sqrt(-re));
        return pow(real(0.5));
    }

    /** The degree-th root; an odd root of a negative real is real. */
    public Complex root(Complex degree) {
        // An odd whole degree of a negative real gives a real root: the cube root of -8 is
        // -(8^(1/3)) = -2.
        if (isReal() && re < 0 && degree.isReal() && Math.abs(degree.re % 2) == 1) {
            return real(-Math.pow(-re, 1 / degree.re));
        }
        if (degree.isReal() && degree.re == 2) return sqrt();
        // Other degrees use z^(1/degree); degree 0 throws from divide.
        return pow(real(1).divide(degree));
    }

    public Complex cbrt() {
        return isReal() ? real(Math.cbrt(re)) : root(real(3));
    }

    private Complex toRadians() {
        // In degrees mode the argument is scaled to radians before sin or cos; fromRadians scales
        // inverse results back.
        return system == 2 ? multiply(real(Math.PI / 180)) : this;
    }

    private Complex fromRadians() {
        return system == 2 ? multiply(real(180 / Math.PI)) : this;
    }

    private static Complex sinOf(Complex z) {
        if (z.isReal()) return real(Math.sin(z.re));
        return new Complex(Math.sin(z.re) * Math.cosh(z.im), Math.cos(z.re) * Math.sinh(z.im));
    }

    private static Complex cosOf(Complex z) {
        if (z.isReal()) return real(Math.cos(z.re));
        return new Complex(Math.cos(z.re) * Math.cosh(z.im), -Math.sin(z.re) * Math.sinh(z.im));
    }

    public Complex sin() {
        return sinOf(toRadians());
    }

    public Complex cos() {
        return cosOf(toRadians());
    }

    public Complex tan() {
        Complex z = toRadians();
        // At 90 degrees cos gives about 6e-17 rather than 0, so the result is huge instead of
        // throwing.
        return sinOf(z).divide(cosOf(z));
    }

    public Complex cot() {
        Complex z = toRadians();
        // At 0, sin is exactly 0, so divide throws ArithmeticException.
        return cosOf(z).divide(sinOf(z));
    }

    private static final Complex I = new Complex(0, 1);

    public Complex asin() {
        if (isReal() && Math.abs(re) <= 1) return real(Math.asin(re)).fromRadians();
        // -i ln(iz + sqrt(1 - z²))
        Complex w = I.multiply(this).add(real(1).subtract(multiply(this)).sqrt()).ln();
        // Multiplying w = a+bi by -i gives b - ai, so only the parts need swapping.
        return new Complex(w.im, -w.re).fromRadians();
    }

    public Complex acos() {
        if (isReal() && Math.abs(re) <= 1) return real(Math.acos(re)).fromRadians();
        // π/2 is written as 90 in degrees mode, because asin already returns degrees.
        Complex halfPi = real(system == 2 ? 90 : Math.PI / 2);
        return halfPi.subtract(asin());
    }

    public Complex atan() {
        if (isReal()) return real(Math.atan(re)).fromRadians();
        // i/2 ln((i + z) / (i - z))
        Complex w = I.add(this).divide(I.subtract(this)).ln();
        // i/2 · (a+bi) = -b/2 + (a/2)i.
        return new Complex(-w.im / 2, w.re / 2).fromRadians();
    }

    public Complex acot() {
        // acot(0) is a right angle; every other value goes through atan(1/z).
        if (re == 0 && im == 0) return real(system == 2 ? 90 : Math.PI / 2);
        return real(1).divide(this).atan();
    }

    /** n! of a whole number from 0 to 170. */
    public Complex factorial() {
        // Stops at 170 because 171! overflows a double.
        if (!isReal() || re < 0 || re != Math.rint(re) || re > 170) {
            throw new ArithmeticException("factorial of " + this);
        }
        double f = 1;
        for (int i = 2; i <= re; i++) f *= i;
        return real(f);
    }

    /** The remainder of this ÷ o, with this one's sign. */
    public Complex remainder(Complex o) {
        if (!isReal() || !o.isReal() || o.re == 0) throw new ArithmeticException("remainder");
        // BigDecimal.valueOf uses each double's shortest decimal form, so 0.3 mod 0.1 gives 0
        // rather than about 0.1; -7 mod 3 gives -1.
        return real(BigDecimal.valueOf(re).remainder(BigDecimal.valueOf(o.re)).doubleValue());
    }

    private static String part(double v) {
        // Rounds to 10 decimal places and drops trailing zeros, so rounding noise such as 6e-17
        // prints as 0.
        return BigDecimal.valueOf(v).setScale(10, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A real number as plain decimals (with an exponent when very large); else a+b*i. */
    @Override
    public String toString() {
        if (isReal()) {
            // Values below 1e16 print as plain digits, so 1e15 prints as 1000000000000000; from
            // 1e16 up, the exponent form such as 1.0E16 is used.
            return Math.abs(re) >= 1e16 ? Double.toString(re) : BigDecimal.valueOf(re).toPlainString();
        }
        String b = part(im) + "*i";
        // A zero real part is left out, so 0+2i prints as 2*i; a negative im carries its own minus
        // sign.
        if (part(re).equals("0")) return b;
        return part(re) + (im < 0 ? "" : "+") + b;
    }
}
