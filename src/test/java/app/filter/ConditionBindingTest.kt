/*
 * Checks that ValidatorFilter accepts input matching its regex and lets empty input through only
 * when its flag is true. It also checks that PredicateFilter decides empty input by its flag and
 * any other input by its predicate.
 */
package app.filter

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConditionBindingTest {
    @Test
    fun regexValidatorAcceptsOrRejectsAsBound() {
        val binding = ConditionBinding(ValidatorFilter(Regex("[0-9]{3}"), false), "code", "code_label")
        assertTrue(binding.condition.accepts("123"))
        assertFalse(binding.condition.accepts("12a"))
        assertFalse(binding.condition.accepts(""))
        // The same pattern with true accepts the empty string that the false binding rejected.
        assertTrue(ConditionBinding(ValidatorFilter(Regex("[0-9]{3}"), true), "code", "l").condition.accepts(""))
    }

    @Test
    fun predicateValidatorDecidesWithoutTheInput() {
        var valid = false
        val filter = PredicateFilter(true) { valid }
        assertTrue(filter.accepts(""))
        assertFalse(filter.accepts("x"))
        valid = true
        assertTrue(filter.accepts("x"))
        assertFalse(PredicateFilter(false) { false }.accepts(""))
    }
}
