/*
 * The class is open and both fields are mutable, each starting at 0, the undefined answer.
 */
package ads

/** The user's consent answers: 0 undefined, 1 accepted, 2 denied (ccpa: 1 opted out, 2 opted in). */
open class ConsentData {
    var consentStatus = 0
    var ccpaStatus = 0
}
