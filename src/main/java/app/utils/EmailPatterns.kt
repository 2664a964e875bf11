package app.utils

import android.util.Patterns
import java.util.regex.Pattern

/** The address pattern that EmailValidator matches whole e-mail addresses against. */
object EmailPatterns {
    val emailPattern: Pattern = Patterns.EMAIL_ADDRESS
}
