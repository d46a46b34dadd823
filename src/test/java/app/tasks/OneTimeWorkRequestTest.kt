package app.tasks

import androidx.work.ListenableWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class OneTimeWorkRequestTest {
    @Test
    fun requestBuiltForAWorkerCarriesItsIdSpecAndTags() {
        val first = OneTimeWorkRequest.Builder(ListenableWorker::class.java).build()
        val second = OneTimeWorkRequest.Builder(ListenableWorker::class.java).build()
        assertEquals(first.id.toString(), first.spec.id)
        assertEquals(ListenableWorker::class.java.name, first.spec.workerClassName)
        assertEquals(setOf(ListenableWorker::class.java.name), first.tags)
        assertNotEquals(first.id, second.id)
    }
}
