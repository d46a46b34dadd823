/*
 * Holds one WorkGenerationId and, as a plain class, compares by identity.
 */
package app.work

import workmodel.WorkGenerationId

class WorkIdHolder(val id: WorkGenerationId) {

}
