package com.dorvetix.core.tools

import android.content.Context
import com.dorvetix.R
import javax.inject.Inject

/**
 * Field checks for forms. The validateX(text, nullable) checks return a [FieldValidation]; with nullable true an
 * empty or null text passes. The isValidX checks return (valid, message) for the Compose fields.
 */
class FieldValidator @Inject constructor() {

    val restrictToLetters = Regex("^[\\p{L} '-]*$")
    val onlyDigitsRegex = Regex("^[0-9]*$")

    private val emailRegex = Regex(
        "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
    )
    private val numberRegex = Regex("^-?[0-9]+$")
    private val phoneRegex = Regex("^\\+?[0-9 ()-]{6,20}$")
    private val whatsappRegex = Regex("^\\+?[0-9]{8,15}$")
    private val strongPasswordRegex = Regex("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{6,20})")

    private fun empty(text: String?) = text == null || text.isEmpty()

    /** Empty text fails unless nullable; otherwise [check] decides, failing with [errorId]. */
    private fun validate(text: String?, nullable: Boolean, errorId: Int, check: (String) -> Boolean): FieldValidation {
        if (empty(text)) {
            return if (nullable) FieldValidation.Correct() else FieldValidation.WithError(R.string.field_not_null)
        }
        return if (check(text!!)) FieldValidation.Correct() else FieldValidation.WithError(errorId)
    }

    fun validateEmail(text: String?, nullable: Boolean): FieldValidation =
        validate(text, nullable, R.string.email_error) { emailRegex.matches(it) }

    fun validateEmail(text: String): Boolean = emailRegex.matches(text)

    fun validateOnlySpaces(text: String?, nullable: Boolean): FieldValidation =
        validate(text, nullable, R.string.field_not_only_spaces) { it.isNotBlank() }

    fun validateNumber(text: String?, nullable: Boolean): FieldValidation =
        validate(text, nullable, R.string.field_number) { numberRegex.matches(it) }

    fun validatePassword(text: String?, nullable: Boolean): FieldValidation =
        validate(text, nullable, R.string.password_validation) { it.length >= 4 }

    fun validatePhoneFormat(text: String?, nullable: Boolean): FieldValidation =
        validate(text, nullable, R.string.telephone_no_valido) { phoneRegex.matches(it) && it.count(Char::isDigit) >= 6 }

    fun validateWhatsapp(text: String?, nullable: Boolean): FieldValidation =
        validate(text, nullable, R.string.telephone_no_valido) { whatsappRegex.matches(it.replace(" ", "").replace("-", "")) }

    fun validateNull(text: String?): FieldValidation =
        if (empty(text)) FieldValidation.WithError(R.string.field_not_null) else FieldValidation.Correct()

    fun validateSameString(first: String?, second: String?): FieldValidation =
        if (first == second) FieldValidation.Correct()
        else FieldValidation.WithError(R.string.password_recovery_insert_error_validation_different)

    /** Null when the password holds a digit, a lower and an upper case letter and 6 to 20 characters. */
    fun validatePasswordStrength(text: String, context: Context): String? =
        if (strongPasswordRegex.matches(text)) null else context.getString(R.string.password_validation)

    fun isValidEmail(email: String, messageNotNull: String, messageNoValido: String): Pair<Boolean, String> = when {
        email.isBlank() -> false to messageNotNull
        !emailRegex.matches(email.trim()) -> false to messageNoValido
        else -> true to ""
    }

    /** CUIT/CUIL: 11 digits (dashes allowed) whose last one is the modulo-11 check digit of the first ten. */
    fun isValidCuitOrCuil(cuit: String, messageNull: String, messageNoValido: String): Pair<Boolean, String> {
        if (cuit.isBlank()) return false to messageNull
        val digits = cuit.trim().replace("-", "")
        if (!Regex("^[0-9]{11}$").matches(digits)) return false to messageNoValido
        val weights = intArrayOf(5, 4, 3, 2, 7, 6, 5, 4, 3, 2)
        val sum = weights.indices.sumOf { weights[it] * (digits[it] - '0') }
        val check = when (val r = 11 - sum % 11) {
            11 -> 0
            10 -> 9
            else -> r
        }
        return if (check == digits[10] - '0') true to "" else false to messageNoValido
    }

    /** Digits with at most one decimal separator, no longer than [limite] characters. */
    fun isValidNumber(number: String, limite: Int, messageNotNull: String, messageNoValido: String): Pair<Boolean, String> {
        val value = number.trim()
        return when {
            value.isEmpty() -> false to messageNotNull
            value.length > limite || !Regex("^[0-9]+([.,][0-9]+)?$").matches(value) -> false to messageNoValido
            else -> true to ""
        }
    }
}
