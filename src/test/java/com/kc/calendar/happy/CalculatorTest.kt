/*
 * Robolectric tests of the calculator. Some tap keys on HXCalculatorWWActivity and read its result
 * and expression views. Others drive a bare SciencePresenter through press, whose = ends in
 * ExpressionHandler. Together they cover precedence, brackets, roots, factorials, mod, logs,
 * degrees and radians, complex and malformed input, the capital-numeral key, and key sounds and
 * vibration.
 */
package com.kc.calendar.happy

import android.widget.Button
import android.widget.GridLayout
import android.widget.TextView
import com.kc.calendar.happy.ui.calculator.AppConstant
import com.kc.calendar.happy.ui.calculator.HXCalculatorWWActivity
import com.kc.calendar.happy.ui.calculator.SciencePresenter
import com.kc.calendar.happy.ui.calculator.SoundVibrationTool
import com.kc.calendar.happy.ui.calculator.StyleUtils
import com.kc.calendar.happy.ui.calculator.science.Complex
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVibrator

@RunWith(RobolectricTestRunner::class)
class CalculatorTest {
    private val activity = Robolectric.buildActivity(HXCalculatorWWActivity::class.java).setup().get()
    private val result get() = activity.findViewById<TextView>(R.id.tv_result).text.toString()
    private val expression get() = activity.findViewById<TextView>(R.id.tv_expression).text.toString()

    /**
     * Each key must match the text of exactly one button, or single throws.
     */
    private fun tap(vararg keys: String) {
        val grid = activity.findViewById<GridLayout>(R.id.gl_keys)
        for (key in keys) {
            (0 until grid.childCount).map { grid.getChildAt(it) as Button }
                .single { it.text.toString() == key }.performClick()
        }
    }

    @After
    fun restore() {
        // AppConstant's voice and vibration switches and Complex.system are static and outlive the
        // activity, so they are set back after every test.
        AppConstant.getInstance().voice = true
        AppConstant.getInstance().vibration = true
        Complex.system = 1
    }

    @Test
    fun keysShowTheResultAndTheExpression() {
        tap("1", "2", "+", "3", "×", "4", "=")
        // × binds before +, so this is 12 + 12.
        assertEquals("24", result)
        assertEquals("12+3×4=", expression)
        activity.findViewById<Button>(R.id.button_clear).performClick()
        assertEquals("", result)
        tap("1", "2", "3")
        activity.findViewById<Button>(R.id.button_delete).performClick()
        // Delete drops the last digit, turning 123 into 12.
        assertEquals("12", result)
        // the cube root key stepped back to its 3 leaves the same 3 to evaluate
        activity.findViewById<Button>(R.id.button_clear).performClick()
        tap("3√")
        repeat(2) { activity.findViewById<Button>(R.id.button_delete).performClick() }
        tap("=")
        assertEquals("3", result)
        assertEquals(StyleUtils.getTextColor(activity), activity.findViewById<TextView>(R.id.tv_result).currentTextColor)
        assertEquals(activity.getColor(R.color.default_text_color), StyleUtils.getTextColor(activity))
    }

    @Test
    fun capitalShowsChineseNumerals() {
        tap("1", "2", "0", "3", "大写")
        // The empty tens place of 1203 is read as 零.
        assertEquals("壹仟贰佰零叁", result)
        activity.findViewById<Button>(R.id.button_clear).performClick()
        tap("1", "0", "0", "0", "0", "0", "0", "1", "大写")
        // A run of zeros inside 10000001 is read as a single 零.
        assertEquals("壹仟万零壹", result)
        activity.findViewById<Button>(R.id.button_clear).performClick()
        tap(*"1234567890123".map { it.toString() }.toTypedArray(), "大写")
        assertEquals("壹万贰仟叁佰肆拾伍亿陆仟柒佰捌拾玖万零壹佰贰拾叁", result)
    }

    @Test
    fun keysPlayTheirSoundAndVibrateOnceUnlessTurnedOff() {
        val pool = shadowOf(SoundVibrationTool.mSoundPool)
        // Cleared first so that only the sounds from the following tap are counted.
        pool.clearPlayed()
        tap("1")
        assertEquals(1, pool.getResourcePlaybacks(R.raw.nmc1).size)
        val vibrator = shadowOf(SoundVibrationTool.mVibrator)
        assertArrayEquals(longArrayOf(0, 0, 0, 100), vibrator.pattern)
        activity.findViewById<Button>(R.id.button_delete).performClick()
        assertTrue(pool.wasResourcePlayed(R.raw.fbd))

        pool.clearPlayed()
        // reset clears the recorded pattern, so the null at the end shows that no new vibration
        // started.
        ShadowVibrator.reset()
        AppConstant.getInstance().voice = false
        AppConstant.getInstance().vibration = false
        tap("2")
        assertFalse(pool.wasResourcePlayed(R.raw.nmc2))
        assertNull(vibrator.pattern)
    }

    private fun press(vararg keys: String): List<String> {
        // Slot 0 takes both the current value and the = result, and slot 1 takes the expression.
        // Both start empty, so a lone = leaves two empty strings.
        val shown = mutableListOf("", "")
        val p = SciencePresenter()
        p.setOnInputListener(object : SciencePresenter.InputListener {
            override fun onCurrentValue(value: String) { shown[0] = value }
            override fun onExpression(expression: String) { shown[1] = expression }
            override fun onEqualResult(result: String) { shown[0] = result }
            override fun onFunctionCapital() {}
        })
        keys.forEach { p.onDigitBtnClicked(it) }
        return shown
    }

    @Test
    fun evaluatorPrecedenceBracketsAndRoots() {
        assertEquals("7", press("1", "+", "2", "×", "3", "=")[0])
        // = closes the open bracket, and the expression shows it closed.
        assertEquals(listOf("14", "2×(3+4)="), press("2", "×", "(", "3", "+", "4", "="))
        // ExpressionHandler applies the leading minus to the whole power, so this is -(2^2).
        assertEquals("-4", press("-", "2", "^", "2", "=")[0])
        assertEquals("3", press("2√", "9", "=")[0])
        assertEquals("4", press("√", "1", "6", "=")[0])
        assertEquals("-2", press("3√", "-", "8", "=")[0])
        // x3 cubes the value, so 2 becomes 8.
        assertEquals("8", press("2", "x3", "=")[0])
        // The second decimal point is ignored, so the number stays 2.5.
        assertEquals(listOf("3.5", "1+2.5="), press("1", "+", "2", ".", "5", ".", "="))
        // a result in exponent form goes on as one number
        assertEquals("0", press("1", *Array(17) { "0" }, "+", "1", "=", "×", "0", "=")[0])
        assertEquals("0.5", press("5", "0", "%")[0])
    }

    @Test
    fun evaluatorFactorialRemainderAndLogs() {
        assertEquals("120", press("5", "!", "=")[0])
        // 123! gives a range message instead of a number. The next line shows that typing after it
        // starts a new expression.
        assertEquals("值太大了，超出范围", press("1", "2", "3", "!", "=")[0])
        assertEquals("5", press("1", "2", "3", "!", "=", "2", "+", "3", "=")[0])
        assertEquals("1", press("7", "mod", "3", "=")[0])
        // mod binds like ×, so this is 1 + (8 mod 3) = 3.
        assertEquals("3", press("1", "+", "8", "mod", "3", "=")[0])
        assertEquals("6", press("2", "×", "(", "7", "mod", "4", "=")[0])
        assertEquals("2", press("lg", "1", "0", "0", "=")[0])
        assertEquals("1", press("ln", "e", "=")[0])
    }

    @Test
    fun evaluatorDegreesAgainstRadians() {
        // In degree mode sin 30 is 0.5. In radian mode the same 30 is taken as radians.
        assertEquals("0.5", press("degrees", "sin", "3", "0", "=")[0])
        assertEquals("30", press("degrees", "sin-1", "0", ".", "5", "=")[0])
        assertEquals("-0.9880316241", press("Radians", "sin", "3", "0", "=")[0])
        // The function's bracket encloses π ÷ 4, so this is cot(π/4).
        assertEquals("1", press("Radians", "cot", "π", "÷", "4", "=")[0])
        assertEquals("90", press("degrees", "cot-1", "0", "=")[0])
        // acot(0) is a right angle: 90 in degrees, and π/2 rounded to ten places in radians.
        assertEquals("1.5707963268", press("Radians", "cot-1", "0", "=")[0])
    }

    @Test
    fun evaluatorComplexAndMalformedResults() {
        // A complex result is shown as it is returned, here 2*i for √-4.
        assertEquals("2*i", press("√", "-", "4", "=")[0])
        assertEquals("表达式错误", press("1", "÷", "0", "=")[0])
        // Empty brackets reach number() with nothing to parse.
        assertEquals("表达式错误", press("(", ")", "=")[0])
        assertEquals("表达式错误", press("0", "^", "(", "-", "0", ".", "5", "=")[0])
        assertEquals("表达式错误", press("0", "^", "(", "ln", "-", "1", "=")[0])
        // Nothing stands between the bracket and ×, so parsing fails.
        assertEquals("表达式错误", press("5", "+", "(", "×", "=")[0])
        assertEquals(listOf("", ""), press("="))
    }
}
