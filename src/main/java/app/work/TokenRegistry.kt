/*
 * Keeps one shared LinkedHashMap holding IssueCollector values under tag ids and WorkIdHolder
 * values under WorkGenerationId keys. The tag methods lock on the map, while the work-id methods
 * take no lock themselves.
 */
package app.work

import errors.IssueCollector
import shared.DataModel
import app.tags.Tag
import workmodel.WorkGenerationId

class TokenRegistry(i: Int)  {
    val tokens = LinkedHashMap<Any?, Any?>()

    /**
     * Creates the collector on first use. Each call replaces its issues with the data's parsing
     * issues, or an empty list for null data, and notifies even when nothing changed.
     */
    fun getOrCreateData(
        data: DataModel?,
        tag: Tag
    ): IssueCollector =
        synchronized(tokens) {
            (tokens.getOrPut(tag.id) { IssueCollector() } as IssueCollector).apply {

                issues = data?.parsingIssues ?: emptyList()
                notifyChanged()
            }
        }

    /**
     * An unknown tag returns null and creates nothing.
     */
    fun get(
        data: DataModel?,
        tag: Tag
    ): IssueCollector? =
        synchronized(tokens) {
            (tokens[tag.id] as IssueCollector?)?.let {
                it.issues =
                   data?.parsingIssues ?: emptyList()
                it.notifyChanged()
                it
            }
        }

    fun remove(id: WorkGenerationId): WorkIdHolder? {
        return tokens.remove(id) as WorkIdHolder?
    }


    /**
     * Removes the holders whose id belongs to [workSpecId] and returns them.
     */
    fun removeByWorkSpecId(workSpecId: String): List<Any?> {
        // Matches are copied first and removed afterwards, because removing from tokens while
        // iterating it would throw ConcurrentModificationException. Keys that are not a
        // WorkGenerationId are skipped.
        val map = LinkedHashMap<Any?, Any?>()
        for ((key, value) in tokens) {
            if ((key as? WorkGenerationId)?.workSpecId == workSpecId) {
                map[key] = value
            }
        }
        for (key in map.keys) {
            tokens.remove(key)
        }
        return map.values.toList()
    }



    /**
     * Repeat calls with an equal id return the same holder.
     */
    fun getOrCreateToken(id: WorkGenerationId) =
        tokens.getOrPut(id) {
            WorkIdHolder(id)
        } as WorkIdHolder
}
