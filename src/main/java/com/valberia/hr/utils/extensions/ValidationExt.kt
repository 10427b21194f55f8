package com.valberia.hr.utils.extensions

import android.text.TextUtils
import android.util.Patterns

fun validateOptionalEmail(email: String?): Boolean? {
    // An empty or null email passes; only a non-empty value is checked against the pattern.
    return if (TextUtils.isEmpty(email)) true else android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

/**
 * Luhn checksum: every second digit from the right is doubled, and the digit sum must be divisible by 10.
 */
fun validateBonusLinkId(bonusLinkId: String?): Boolean? {
    // Null input or any character other than a digit is not a valid identifier.
    if (bonusLinkId?.all { it.isDigit() } != true) return false
    val reverse = StringBuilder(bonusLinkId).reverse().toString()
    var sum = 0

    for (i in 0 until reverse.length) {
        if ((i + 1) % 2 == 0) {
            // Example: digit 7 doubles to 14, which counts as 1 + 4 = 5.
            var one = convertCharToInt(reverse[i]) * 2
            if (one.toString().length > 1) {
                // sum the two digits of the doubled value
                one = convertCharToInt(one.toString()[0]) + convertCharToInt(one.toString()[1])
            }
            sum += one
            continue
        }
        sum += convertCharToInt(reverse[i])
    }
    return sum % 10 == 0
}

fun convertCharToInt(character: Char?): Int {
    // Throws NumberFormatException for any non-digit character.
    return Integer.parseInt(character.toString())
}
