/*
 * Paging request pairing an optional start offset with a batch size.
 */
package circlet.platform.api

data class BatchInfo(val offset: String?, val batchSize: Int)
