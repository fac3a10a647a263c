/*
 * Evaluates a calculator expression in one recursive-descent pass, with one method per precedence
 * level: expression for + and -, term for *, /, mod and implied products, unary for signs, ^ and
 * a√b, postfix for ! and %, and primary for brackets, constants, functions and numbers. Every
 * level moves the one shared cursor pos forward and returns with it just past what it read.
 * calculation runs the pass and turns leftover text, any runtime exception or a non-finite part
 * into ERROR.
 */
package com.kc.calendar.happy.ui.calculator.science;

/**
 * Evaluates what SciencePresenter sends: numbers, + - * / ^, a√b (the a-th root of b), √b, cbrt(
 * lg( ln( sin( cos( tan( cot( asin( acos( atan( acot(, e, π, postfix ! and %, a mod b (taken like
 * a × b), numbers with an exponent (1.0E17) and brackets. An operand directly before a bracket, a
 * constant or a function multiplies.
 */
public class ExpressionHandler {
    public static final String ERROR = "表达式错误";

    private static final String[] FUNCTIONS = {"asin", "acos", "atan", "acot", "cbrt", "sin", "cos", "tan", "cot", "lg", "ln"};

    private final String s;
    private int pos;

    private ExpressionHandler(String s) {
        this.s = s;
    }

    /**
     * @return {value, flag}: flag "true" when value is to be shown as it is (a complex result),
     * "false" for a real number; {"表达式错误", "false"} for a malformed expression or one with no
     * finite value.
     */
    public static String[] calculation(String expression) {
        try {
            ExpressionHandler h = new ExpressionHandler(expression);
            Complex c = h.expression();
            // The parse must stop at the end of the text. For "2)" it stops before the bracket, so
            // this throws and ERROR is returned.
            if (h.pos != expression.length()) throw new IllegalArgumentException("unexpected " + h.pos);
            if (Double.isNaN(c.re) || Double.isNaN(c.im) || Double.isInfinite(c.re) || Double.isInfinite(c.im)) {
                return new String[]{ERROR, "false"};
            }
            // An imaginary part within 1e-12 times the real magnitude, and never held to less than
            // 1e-12 itself, counts as noise. With re 5 and im 1e-13 it is under 5e-12, so a plain
            // real is shown.
            if (Math.abs(c.im) <= 1e-12 * Math.max(1, Math.abs(c.re))) {
                return new String[]{Complex.real(c.re).toString(), "false"};
            }
            return new String[]{c.toString(), "true"};
        } catch (RuntimeException e) {
            return new String[]{ERROR, "false"};
        }
    }

    private boolean eat(char c) {
        if (pos < s.length() && s.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    private Complex expression() {
        Complex v = term();
        while (true) {
            if (eat('+')) v = v.add(term());
            else if (eat('-')) v = v.subtract(term());
            else return v;
        }
    }

    private Complex term() {
        Complex v = unary();
        while (true) {
            if (eat('*')) v = v.multiply(unary());
            else if (eat('/')) v = v.divide(unary());
            else if (s.startsWith("mod", pos)) {
                pos += 3;
                v = v.remainder(unary());
            }
            else if (startsOperand()) v = v.multiply(unary());
            else return v;
        }
    }

    private boolean startsOperand() {
        if (pos >= s.length()) return false;
        char c = s.charAt(pos);
        return Character.isDigit(c) || c == '(' || c == 'π' || c == '√' || Character.isLetter(c);
    }

    private Complex unary() {
        // The sign wraps the whole unary that follows, ^ included: "-2^2" parses 2^2 first and
        // negates it to -4.
        if (eat('-')) return unary().multiply(Complex.real(-1));
        if (eat('+')) return unary();
        Complex v = postfix();
        // The exponent is parsed by unary again, which makes ^ right-associative and lets it carry
        // a sign. So 2^3^2 is 2^9, and 2^-1 parses.
        if (eat('^')) return v.pow(unary());
        // The operand already read becomes the argument of root, called on the operand after √. So
        // "2√9" gives 3.
        if (eat('√')) return unary().root(v);
        return v;
    }

    private Complex postfix() {
        Complex v = primary();
        while (true) {
            if (eat('!')) v = v.factorial();
            else if (eat('%')) v = v.divide(Complex.real(100));
            else return v;
        }
    }

    private Complex primary() {
        if (eat('(')) {
            Complex v = expression();
            expect(')');
            return v;
        }
        if (eat('π')) return Complex.real(Math.PI);
        if (eat('√')) return unary().sqrt();
        for (String f : FUNCTIONS) {
            // A name counts only with "(" right after it. Without one it falls through to
            // number(), and parsing an empty number throws.
            if (s.startsWith(f + "(", pos)) {
                pos += f.length() + 1;
                Complex a = expression();
                expect(')');
                return apply(f, a);
            }
        }
        if (eat('e')) return Complex.real(Math.E);
        return number();
    }

    private static Complex apply(String f, Complex a) {
        switch (f) {
            case "asin": return a.asin();
            case "acos": return a.acos();
            case "atan": return a.atan();
            case "acot": return a.acot();
            case "cbrt": return a.cbrt();
            case "sin": return a.sin();
            case "cos": return a.cos();
            case "tan": return a.tan();
            case "cot": return a.cot();
            case "lg": return a.lg();
            case "ln": return a.ln();
            default: return a;
        }
    }

    private void expect(char c) {
        if (!eat(c)) throw new IllegalArgumentException("expected " + c + " at " + pos);
    }

    private Complex number() {
        int start = pos;
        while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) pos++;
        // An E after the digits pulls the digits that follow it into the same literal: "1.0E17" is
        // read whole as 1e17.
        if (eat('E')) while (pos < s.length() && Character.isDigit(s.charAt(pos))) pos++;
        return Complex.real(Double.parseDouble(s.substring(start, pos)));
    }
}
