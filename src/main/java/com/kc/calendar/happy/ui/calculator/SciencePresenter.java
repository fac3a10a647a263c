/*
 * Turns scientific calculator key presses into two parallel expression strings, one formatted for
 * display and one raw for evaluation, and reports them to a listener. onDigitBtnClicked is the
 * entry point: it flushes the pending operator and the number being typed into both strings, then
 * hands most keys to updateCurrentValue, which appends tokens and, for "=", runs equal. equal
 * closes brackets with mend, rewrites display tokens into evaluator names, evaluates through
 * ExpressionHandler and formats the result. onClean either clears everything or steps back one
 * character on each string. All state lives in public fields shared across these calls.
 */
package com.kc.calendar.happy.ui.calculator;

import com.kc.calendar.happy.ui.calculator.science.Complex;
import com.kc.calendar.happy.ui.calculator.science.ExpressionHandler;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class SciencePresenter {
    /**
     * Display expression copied when "=" is pressed; mend closes its brackets and it is sent as
     * the history line.
     */
    public String valueAll = "";
    /**
     * Display text of everything committed so far, with numbers in mFormat's grouped form; the
     * number still being typed lives in format and joins this only when an operator, function or
     * "=" key flushes it.
     */
    public String currentValue = "";
    /**
     * Options for onClean: ALL_CLEAN wipes the input state, GRADUALLY_CLEAN removes one character.
     */
    public int ALL_CLEAN = 1;
    public int GRADUALLY_CLEAN = 2;
    public InputListener listener;
    /**
     * Pending binary operator (+, -, × or ÷), held back and written into both strings only when
     * the next digit, function or "=" arrives, so a second operator key can be refused.
     */
    public String symbol = "";
    public String radians = "Radians";
    public String degrees = "degrees";
    /**
     * Text of the last angle key pressed; it starts equal to radians.
     */
    public String system = "Radians";
    /**
     * Shared formatter for the default locale. Its maximum fraction digits are changed in place
     * (30 while typing, the decimal point setting in equal), so each later format uses whichever
     * was set last.
     */
    public NumberFormat mFormat = NumberFormat.getInstance();
    public String format = "";
    /**
     * Raw form of the number being typed, without grouping commas, e.g. "1234.5" while format
     * holds "1,234.5" in a locale that groups with commas.
     */
    public String currentNumber = "";
    /**
     * Evaluation twin of currentValue: the same tokens but with raw numbers, later rewritten by
     * equal into the names the evaluator takes.
     */
    public String calculateCurrent = "";
    /**
     * Set when "!" follows a number of more than two characters; equal then shows the overflow
     * text instead of evaluating.
     */
    public boolean isBig = false;
    /**
     * Set after "=", so the next digit starts a new expression instead of extending the result.
     */
    public boolean isEqual = false;

    /**
     * Evaluates calculateCurrent and reports the result. onExpression first gets valueAll as is,
     * and mend then sends it again with closed brackets and "=". The replacements map display keys
     * to evaluator names, e.g. "sin-1(0.5" becomes "asin(0.5)" once mend closes it.
     */
    private void equal() {
        isEqual = true;
        listener.onExpression(valueAll);
        mend();
        calculateCurrent = calculateCurrent.replaceAll("×", "*");
        calculateCurrent = calculateCurrent.replaceAll("÷", "/");
        // "mod" stays an operator, taken like × and ÷; the cube root key's "3∛" becomes "cbrt".
        calculateCurrent = calculateCurrent.replaceAll("3∛", "cbrt");
        calculateCurrent = calculateCurrent.replaceAll("sin-1", "asin");
        calculateCurrent = calculateCurrent.replaceAll("cos-1", "acos");
        calculateCurrent = calculateCurrent.replaceAll("tan-1", "atan");
        calculateCurrent = calculateCurrent.replaceAll("cot-1", "acot");
        try {
            // A factorial of a long operand is never evaluated; isBig was decided when "!" was
            // pressed.
            if (isBig) {
                listener.onCurrentValue("值太大了，超出范围");
                listener.onEqualResult("值太大了，超出范围");
            } else {
                String[] result = ExpressionHandler.calculation(calculateCurrent);

                // When the evaluator's second element is "true", the first is shown untouched and
                // both expression strings keep their text.
                if (result[1].equals("true")) {
                    listener.onCurrentValue(result[0]);
                    listener.onEqualResult(result[0]);
                } else if (result[0].equals("∞") || result[0].equals("表达式错误") || result[0].equals("nan+nan*i") || result[0].equals("Infinity") || result[0].equals("-Infinity") || result[0].equals("NaN")) {
                    listener.onCurrentValue("表达式错误");
                    listener.onEqualResult("表达式错误");
                } else if (result[0].contains("E")) {
                    currentValue = result[0];
                    calculateCurrent = result[0];
                    listener.onCurrentValue(result[0]);
                    listener.onEqualResult(result[0]);
                } else {
                    if (result[0].contains("值太大了，超出范围")) {
                        listener.onCurrentValue(result[0]);
                    } else {
                        calculateCurrent = result[0];
                        BigDecimal bg = new BigDecimal(calculateCurrent);
                        // A decimal point setting of 0 means 10 fraction digits, e.g. 1/3 shows
                        // "0.3333333333".
                        mFormat.setMaximumFractionDigits(AppConstant.getInstance().getDecimalPoint() == 0 ? 10 : AppConstant.getInstance().getDecimalPoint());
                        format = mFormat.format(bg);
                        // A zero result clears currentValue, so "=" with nothing new typed does
                        // nothing and the next entry starts empty; calculateCurrent still holds
                        // the raw zero.
                        if (format.equals("0.0") || format.equals("0")) {
                            currentValue = "";
                        } else {
                            currentValue = format;
                        }
                        listener.onCurrentValue(format);
                        listener.onEqualResult(format);
                    }
                }
                currentNumber = "";
                format = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Strips a trailing ".0" from the raw result so it continues as an integer: in "12.0" the
        // ".0" sits at index 2, the length minus 2, so it becomes "12".
        if (!calculateCurrent.isEmpty()) {
            if (calculateCurrent.indexOf(".0") == calculateCurrent.length() - 2) {
                calculateCurrent = calculateCurrent.replace(".0", "");
            }
        }
    }

    /**
     * Appends one ")" for each unmatched "(" to valueAll and to calculateCurrent separately, e.g.
     * "sin(cos(1" gets "))". Surplus ")" are left alone because the difference is then negative
     * and the loop does not run.
     */
    private void mend() {
        int bracket1 = 0;
        int bracket2 = 0;
        for (int i = 0; i < valueAll.length(); i++) {
            if (valueAll.charAt(i) == '(') {
                bracket1++;
            }
            if (valueAll.charAt(i) == ')') {
                bracket2++;
            }
        }
        int c = bracket1 - bracket2;
        for (int i = c; i > 0; i--) {
            valueAll += ")";
        }

        int bracket3 = 0;
        int bracket4 = 0;
        for (int i = 0; i < calculateCurrent.length(); i++) {
            if (calculateCurrent.charAt(i) == '(') {
                bracket3++;
            }
            if (calculateCurrent.charAt(i) == ')') {
                bracket4++;
            }
        }
        int c2 = bracket3 - bracket4;
        for (int i = c2; i > 0; i--) {
            calculateCurrent += ")";
        }
        listener.onExpression(valueAll + "=");
    }

    /**
     * Appends the token for one key to both strings and shows the display string. For function
     * keys, onDigitBtnClicked has already flushed the pending operator and number, so tokens land
     * after the last operand. Digit, ".", "%" and "+/-" keys instead work on the number still
     * being typed.
     */
    private void updateCurrentValue(String symbol) {
        switch (symbol) {
            // Squares and cubes are written as powers, "^2" and "^3", in both strings.
            case "x2":
                calculateCurrent = calculateCurrent + "^2";
                currentValue = currentValue + "^2";
                listener.onCurrentValue(currentValue);
                break;
            case "x3":
                calculateCurrent = calculateCurrent + "^3";
                currentValue = currentValue + "^3";
                listener.onCurrentValue(currentValue);
                break;
            case "^":
            // These act on the operand before them, so they are dropped unless verify accepts the
            // last character.
            case "2√":
            case "√":
                if (verify()) {
                    calculateCurrent = calculateCurrent + symbol;
                    currentValue = currentValue + symbol;
                    listener.onCurrentValue(currentValue);
                }
                break;
            case "3√":
                // Marked "3∛" so the text keeps the display's length and characters for step-back;
                // equal() makes it "cbrt".
                calculateCurrent = calculateCurrent + "3∛(";
                currentValue = currentValue + "3√(";
                listener.onCurrentValue(currentValue);
                break;
            case "lg":
            case "ln":
                calculateCurrent = calculateCurrent + symbol + "(";
                currentValue = currentValue + symbol + "(";
                listener.onCurrentValue(currentValue);
                break;
            // Each function opens a bracket that mend closes if the user does not.
            case "sin":
            case "cos":
            case "tan":
            case "cot":
            case "sin-1":
            case "cos-1":
            case "tan-1":
            case "cot-1":
                calculateCurrent = calculateCurrent + symbol + "(";
                currentValue = currentValue + symbol + "(";
                listener.onCurrentValue(currentValue);
                break;
            case "e":
            case "π":
            case "(":
            case ")":
                calculateCurrent = calculateCurrent + symbol;
                currentValue = currentValue + symbol;
                listener.onCurrentValue(currentValue);
                break;
            case "!":
                if (verify()) {
                    // currentNumber still holds the operand, because onDigitBtnClicked clears it
                    // only after this call: "170" has three characters and sets isBig, while "99"
                    // clears it.
                    if (currentNumber.length() > 2) {
                        isBig = true;
                    } else {
                        isBig = false;
                    }
                    calculateCurrent = calculateCurrent + symbol;
                    currentValue = currentValue + symbol;
                    listener.onCurrentValue(currentValue);
                }
                break;
            case "mod":
                if (verify()) {
                    calculateCurrent = calculateCurrent + symbol;
                    currentValue = currentValue + symbol;
                    listener.onCurrentValue(currentValue);
                }
                break;
            case "+/-":
                // Negation goes through the evaluator as "0-" plus the number: "5" gives "-5",
                // shown as "(-5)" so it stands apart from a preceding operator; pressing again
                // evaluates "0--5" back to "5".
                if (!currentNumber.isEmpty() && !currentNumber.equals("0")) {
                    String[] result = ExpressionHandler.calculation("0-" + currentNumber);
                    if (result[0].equals("∞") || result[0].equals("表达式错误") || result[0].equals("nan+nan*i") || result[0].equals("Infinity") || result[0].equals("-Infinity")) {
                        listener.onCurrentValue("表达式错误");
                        listener.onEqualResult("表达式错误");
                        return;
                    }

                    BigDecimal bg = new BigDecimal(result[0]);
                    String s = mFormat.format(bg);
                    // currentNumber keeps the value without grouping commas so it can be parsed
                    // and appended to calculateCurrent.
                    currentNumber = s.replaceAll(",", "");
                    if (Double.parseDouble(currentNumber) < 0) {
                        format = "(" + s + ")";
                    } else {
                        format = s;
                    }
                    listener.onCurrentValue(currentValue + format);
                }
                // Strips a trailing ".0" from the typed number as equal does, e.g. "-3.0" becomes
                // "-3".
                if (!currentNumber.isEmpty()) {
                    if (currentNumber.indexOf(".0") == currentNumber.length() - 2) {
                        currentNumber = currentNumber.replace(".0", "");
                    }
                }
                break;
            case "%":
                // The typed number is replaced by the evaluator's value for it followed by "%",
                // and that value stays the number still being typed.
                if (!currentNumber.isEmpty()) {
                    String[] result = ExpressionHandler.calculation(currentNumber + "%");
                    if (result[0].equals("∞") || result[0].equals("表达式错误") || result[0].equals("nan+nan*i") || result[0].equals("Infinity") || result[0].equals("-Infinity")) {
                        listener.onCurrentValue("表达式错误");
                        listener.onEqualResult("表达式错误");
                        return;
                    }

                    BigDecimal bg = new BigDecimal(result[0]);
                    String s = mFormat.format(bg);
                    currentNumber = s.replaceAll(",", "");
                    format = s;
                    listener.onCurrentValue(currentValue + format);
                }
                break;
            case ".":
                // A point joins the number being typed only once. With nothing typed, it extends
                // the committed display, such as a result after "=", if that display has no point
                // yet.
                if (!format.isEmpty() && !format.contains(".")) {
                    format += ".";
                    currentNumber += symbol;
                } else {
                    if (format.isEmpty() && !currentValue.isEmpty() && !currentValue.contains(".")) {
                        currentValue += ".";
                        calculateCurrent += ".";
                    }
                }
                listener.onCurrentValue(currentValue + format);
                break;
            case "0":
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "7":
            case "8":
            case "9":
                // After "=", a digit discards the result and starts over.
                if (isEqual) {
                    currentValue = "";
                    calculateCurrent = "";
                    isBig = false;
                    isEqual = false;
                }
                // append the pending operator before the new digit
                currentValue = currentValue + this.symbol;
                calculateCurrent = calculateCurrent + this.symbol;
                currentNumber += symbol;

                // Collapses repeated leading zeros: typing 0 then 0 gives "00", which formats as
                // "0" and is reset to "0".
                if (!currentNumber.contains(".")) {
                    BigDecimal bg = new BigDecimal(currentNumber);
                    String currentNum = mFormat.format(bg);
                    if (currentNum.equals("0") && symbol.equals("0")) {
                        currentNumber = "0";
                    }
                }

                // NumberFormat drops trailing fraction zeros, so "1.50" is shown raw to keep the
                // zero just typed. Otherwise up to 30 fraction digits are shown, e.g. "1234.5"
                // becomes "1,234.5" in a locale that groups with commas.
                if (currentNumber.contains(".") && currentNumber.endsWith("0")) {
                    format = currentNumber;
                } else {
                    BigDecimal bg = new BigDecimal(currentNumber);
                    mFormat.setMaximumFractionDigits(30);
                    format = mFormat.format(bg);
                }
                // The pending operator has now been written, so it is cleared.
                this.symbol = "";
                listener.onCurrentValue(currentValue + format);
                break;
            case "=":
                if (!currentValue.isEmpty()) {
                    equal();
                }
                break;
            // This key only notifies the listener and changes no state.
            case "大写":
                listener.onFunctionCapital();
                break;
        }
    }

    /**
     * Accepts an operator that needs a left operand when the display is empty or ends in a digit,
     * e or π: "12" passes, while "sin(" fails and the key is ignored.
     */
    private boolean verify() {
        if (!currentValue.isEmpty()) {
            String lastNum = currentValue.substring(currentValue.length() - 1);
            if (lastNum.matches("[0-9eπ]")) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Clears all input or steps back one character, keeping currentValue with format and
     * calculateCurrent with currentNumber in step. The pending operator is first written into both
     * strings, so a step back removes it like any other character.
     */
    public void onClean(int option) {
        currentValue = currentValue + symbol;
        calculateCurrent = calculateCurrent + symbol;
        isBig = false;
        symbol = "";

        if (option == ALL_CLEAN) {
            valueAll = "";
            currentValue = "";
            currentNumber = "";
            calculateCurrent = "";

            format = "";
            listener.onCurrentValue("");
            listener.onExpression(valueAll);
        } else if (option == GRADUALLY_CLEAN) {
            // A number still being typed loses its last character first.
            if (!format.isEmpty()) {
                format = format.substring(0, format.length() - 1);
            } else if (!currentValue.isEmpty()) {
                String lastNum = currentValue.substring(currentValue.length() - 1);
                // When the last character is not a digit, it is removed and the number before it
                // moves back into format for editing. With "12+34×" the scan stops at "+", so
                // format becomes "34" and currentValue "12+".
                if (!lastNum.matches("[0-9]")) {
                    for (int i = currentValue.length() - 1; i >= 0; i--) {
                        // The whole remaining text was one number, so all of it except the last
                        // character becomes format.
                        if (i == 0) {
                            format = currentValue.substring(0, currentValue.length() - 1);
                            currentValue = "";
                            break;
                        }

                        String operator = currentValue.substring(i - 1, i);
                        // Commas count as part of a number here because display numbers are
                        // grouped.
                        if (!operator.matches("[0-9.,]")) {
                            format = currentValue.substring(i, currentValue.length() - 1);
                            currentValue = currentValue.substring(0, i);
                            break;
                        }
                    }
                } else {
                    currentValue = currentValue.substring(0, currentValue.length() - 1);
                }
            }
            // The same step runs on the raw side, where numbers carry no commas.
            if (!currentNumber.isEmpty()) {
                currentNumber = currentNumber.substring(0, currentNumber.length() - 1);
            } else if (!calculateCurrent.isEmpty()) {
                String lastNum = calculateCurrent.substring(calculateCurrent.length() - 1);
                if (!lastNum.matches("[0-9]")) {
                    for (int i = calculateCurrent.length() - 1; i >= 0; i--) {
                        if (i == 0) {
                            currentNumber = calculateCurrent.substring(0, calculateCurrent.length() - 1);
                            calculateCurrent = "";
                            break;
                        }
                        String s = calculateCurrent.substring(i - 1, i);
                        if (!s.matches("[0-9.]")) {
                            currentNumber = calculateCurrent.substring(i, calculateCurrent.length() - 1);
                            calculateCurrent = calculateCurrent.substring(0, i);
                            break;
                        }
                    }
                } else {
                    calculateCurrent = calculateCurrent.substring(0, calculateCurrent.length() - 1);
                }
            }
            listener.onCurrentValue(currentValue + format);
        }
    }

    /**
     * Entry point for every key, matched by its label; a label that matches no branch changes
     * nothing.
     */
    public void onDigitBtnClicked(String digitBtnText) {
        // Function, constant and bracket keys flush the pending operator and typed number into
        // both strings, append their own token, then clear the typed state.
        if (digitBtnText.equals("π") || digitBtnText.equals("e") || digitBtnText.equals("sin") || digitBtnText.equals("!") || digitBtnText.equals("cos") || digitBtnText.equals("tan") || digitBtnText.equals("cot") || digitBtnText.equals("lg") || digitBtnText.equals("^") || digitBtnText.equals("√") || digitBtnText.equals("sin-1") || digitBtnText.equals("cos-1") || digitBtnText.equals("tan-1") || digitBtnText.equals("cot-1") || digitBtnText.equals("ln") || digitBtnText.equals("x2") || digitBtnText.equals("x3") || digitBtnText.equals("2√") || digitBtnText.equals("3√") || digitBtnText.equals("mod") || digitBtnText.equals("(") || digitBtnText.equals(")")) {
            isEqual = false;
            currentValue = currentValue + symbol;
            currentValue = currentValue + format;
            calculateCurrent = calculateCurrent + symbol;
            calculateCurrent = calculateCurrent + currentNumber;
            updateCurrentValue(digitBtnText);
            format = "";
            currentNumber = "";
            symbol = "";
        } else if (digitBtnText.equals("大写")) {
            updateCurrentValue(digitBtnText);
        } else if (digitBtnText.equals(radians) || digitBtnText.equals(degrees)) {
            isEqual = false;
            currentValue = currentValue + symbol;
            calculateCurrent = calculateCurrent + symbol;
            calculateCurrent = calculateCurrent + currentNumber;
            system = digitBtnText;
            if (digitBtnText.equals(radians)) {
                Complex.system = 1;
            } else {
                Complex.system = 2;
            }
            currentNumber = "";
            symbol = "";
        } else if (digitBtnText.equals(".") || digitBtnText.equals("%") || digitBtnText.equals("+/-")) {
            isEqual = false;
            updateCurrentValue(digitBtnText);
        } else if (digitBtnText.equals("=")) {
            currentValue = currentValue + symbol;
            currentValue = currentValue + format;
            calculateCurrent = calculateCurrent + symbol;
            calculateCurrent = calculateCurrent + currentNumber;
            valueAll = currentValue;
            currentNumber = "";
            symbol = "";
            listener.onCurrentValue(currentValue);
            updateCurrentValue(digitBtnText);
        } else if (digitBtnText.equals("0") || digitBtnText.equals("1") || digitBtnText.equals("2") || digitBtnText.equals("3") || digitBtnText.equals("4") || digitBtnText.equals("5") || digitBtnText.equals("6") || digitBtnText.equals("7") || digitBtnText.equals("8") || digitBtnText.equals("9")) {
            updateCurrentValue(digitBtnText);
        } else if (digitBtnText.equals("+") || digitBtnText.equals("-") || digitBtnText.equals("×") || digitBtnText.equals("÷")) {
            isEqual = false;
            if (symbol.matches("[+×÷-]")) {//若现在的符号是加减乘除
                return;
            }
            // With nothing entered, an operator other than "-" gets a leading "0", so "×" on a
            // blank display shows "0×"; a lone "-" is kept as a sign.
            if (digitBtnText.equals("-") || !format.isEmpty() || !currentNumber.isEmpty() || !currentValue.isEmpty()) {
                currentValue = currentValue + format;
                calculateCurrent = calculateCurrent + currentNumber;
            } else {
                format = "0";
                currentNumber = "0";
                currentValue = currentValue + format;
                calculateCurrent = calculateCurrent + currentNumber;
            }
            currentNumber = "";
            format = "";

            // The operator is only stored and shown here; it is written into the strings when the
            // next digit or function key arrives.
            symbol = digitBtnText;
            listener.onCurrentValue(currentValue + symbol);
        }
    }

    /**
     * Must be called before any key is handled, because most paths call listener without a null
     * check.
     */
    public void setOnInputListener(InputListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks through which the presenter shows its state: the live entry line, the expression
     * history line, the result after "=", and the "大写" key.
     */
    public interface InputListener {
        void onCurrentValue(String value);

        void onExpression(String expression);

        void onEqualResult(String result);

        void onFunctionCapital();
    }
}
