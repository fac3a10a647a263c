/*
 * Builds the key grid from KEYS at startup, one Button per string. Each tap plays feedback through
 * SoundVibrationTool and passes the key's text to the presenter. The presenter answers through the
 * InputListener methods, which write the expression and result views. Delete and clear are
 * separate layout buttons that call onClean with the presenter's own constants. SoundVibrationTool
 * is initialised in initView and released in onDestroy.
 */
package com.kc.calendar.happy.ui.calculator

import android.os.Bundle
import android.widget.Button
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import com.kc.calendar.happy.R
import com.kc.calendar.happy.ui.base.BaseWWActivity
import com.kc.calendar.happy.util.StatusBarUtil

/** The scientific calculator: one button per key that SciencePresenter handles. */
class HXCalculatorWWActivity : BaseWWActivity(), SciencePresenter.InputListener {
    private val presenter = SciencePresenter()
    private lateinit var tvExpression: TextView
    private lateinit var tvResult: TextView

    override fun setLayoutId(): Int = R.layout.hx_activity_calculator

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setPaddingSmart(this, findViewById(R.id.rl_top))
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text = "计算器"
        tvExpression = findViewById<TextView>(R.id.tv_expression)
        tvResult = findViewById<TextView>(R.id.tv_result)
        val color = StyleUtils.getTextColor(this)
        tvExpression.setTextColor(color)
        tvResult.setTextColor(color)
        presenter.setOnInputListener(this)
        SoundVibrationTool.init(this)
        val grid = findViewById<GridLayout>(R.id.gl_keys)
        for (key in KEYS) {
            val button = Button(this)
            button.text = key
            button.setTextColor(color)
            button.setOnClickListener {
                SoundVibrationTool.startSoundAndVibrator(key)
                presenter.onDigitBtnClicked(key)
            }
            grid.addView(button)
        }
        findViewById<Button>(R.id.button_delete).setOnClickListener {
            SoundVibrationTool.startSoundAndVibrator(R.id.button_delete)
            presenter.onClean(presenter.GRADUALLY_CLEAN)
        }
        findViewById<Button>(R.id.button_clear).setOnClickListener {
            SoundVibrationTool.startSoundAndVibrator(R.id.button_clear)
            presenter.onClean(presenter.ALL_CLEAN)
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        SoundVibrationTool.destory()
        super.onDestroy()
    }

    override fun onCurrentValue(value: String) {
        tvResult.text = value
    }

    override fun onExpression(expression: String) {
        tvExpression.text = expression
    }

    override fun onEqualResult(result: String) {
        tvResult.text = result
    }

    /** Shows the current number's whole part in Chinese capital numerals. */
    override fun onFunctionCapital() {
        // Uses the number being typed, or the current value when nothing is typed. Commas are
        // removed so the text parses, and an unparsable value leaves the display as it is.
        val number = presenter.currentNumber.ifEmpty { presenter.currentValue }.replace(",", "")
        val value = number.toBigDecimalOrNull() ?: return
        // Both the fraction and the sign are dropped: -12.7 shows as 壹拾贰.
        tvResult.text = toCapital(value.toBigInteger().abs().toString())
    }

    companion object {
        val KEYS = listOf(
            "sin", "cos", "tan", "cot", "Radians",
            "sin-1", "cos-1", "tan-1", "cot-1", "degrees",
            "x2", "x3", "^", "√", "2√",
            "3√", "!", "mod", "lg", "ln",
            "(", ")", "%", "+/-", "大写",
            "7", "8", "9", "÷", "e",
            "4", "5", "6", "×", "π",
            "1", "2", "3", "-", "+",
            "0", ".", "="
        )
        private const val DIGITS = "零壹贰叁肆伍陆柒捌玖"
        private val UNITS = arrayOf("", "拾", "佰", "仟")
        private val SECTIONS = arrayOf("", "万", "亿", "万")

        /**
         * 1203 → 壹仟贰佰零叁: sections of four digits under 万 and 亿, each run of zeros read as one 零;
         * above 亿 the digits read as a number of 亿 (1000100000000 → 壹万零壹亿).
         */
        fun toCapital(digits: String): String {
            // All zeros, or an empty string, gives 零.
            if (digits.trimStart('0').isEmpty()) return "零"
            // More than 16 digits come back unchanged.
            if (digits.length > 16) return digits
            val sb = StringBuilder()
            var zero = false
            val n = digits.length
            for (i in 0 until n) {
                val d = digits[i] - '0'
                val place = n - 1 - i
                if (d == 0) {
                    zero = true
                } else {
                    // A run of zeros between non-zero digits becomes a single 零; leading zeros add
                    // nothing, because sb is still empty.
                    if (zero && sb.isNotEmpty()) sb.append('零')
                    zero = false
                    sb.append(DIGITS[d]).append(UNITS[place % 4])
                }
                val span = if (place == 8) 7 else 3
                // A group's section name is added only if a digit in that group is non-zero. At
                // place 8 the look-back covers eight digits, so 亿 still follows a non-zero 万
                // group: 1000000000000 gives 壹万亿, not 壹万.
                if (place % 4 == 0 && place > 0 && digits.substring(maxOf(0, i - span), i + 1).any { it != '0' }) {
                    sb.append(SECTIONS[place / 4])
                }
            }
            return sb.toString()
        }
    }
}
