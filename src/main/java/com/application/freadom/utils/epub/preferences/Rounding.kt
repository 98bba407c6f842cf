package com.application.freadom.utils.epub.preferences

import java.math.BigDecimal
import java.math.RoundingMode

/** [value] + [step], rounded to two decimals (1.1 + 0.1 gives 1.2, not 1.2000000000000002). */
fun addAndRound(value: Double, step: Double): Double =
    BigDecimal(value + step).setScale(2, RoundingMode.HALF_UP).toDouble()

/** [value] - [step], rounded to two decimals (1.0 - 0.1 gives 0.9). */
fun subtractAndRound(value: Double, step: Double): Double =
    BigDecimal(value - step).setScale(2, RoundingMode.HALF_UP).toDouble()
